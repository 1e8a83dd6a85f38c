/*
 * Forwards a view callback to onAdClicked on the wrapped listener and ignores the view.
 */
package com.jz.jzdj.app.adutil

import android.view.View

class DetailFeedVideoAdClickedListener(
    private val listener: AdViewBuilder.AdEventListener,
) : (View) -> Unit {
    override fun invoke(view: View) {
        listener.onAdClicked()
    }
}
