/*
 * Forwards a view callback to onAdShown on the wrapped listener and ignores the view.
 */
package com.jz.jzdj.app.adutil

import android.view.View

class DetailFeedLiveAdShownListener(
    private val listener: AdViewBuilder.AdEventListener,
) : (View) -> Unit {
    override fun invoke(view: View) {
        listener.onAdShown()
    }

}
