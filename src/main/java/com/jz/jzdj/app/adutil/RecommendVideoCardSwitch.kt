/*
 * Hides the holder's card layout and shows its fallback layout. Each step is skipped when that
 * layout is null.
 */
package com.jz.jzdj.app.adutil

import android.view.View

class RecommendVideoCardSwitch(
    private val listener: AdViewBuilder.VideoRecommendHolder,
) : (View) -> Unit {
    override fun invoke(view: View) {
        listener.cardLayout?.visibility = View.GONE
        listener.fallbackLayout?.visibility = View.VISIBLE
    }

}
