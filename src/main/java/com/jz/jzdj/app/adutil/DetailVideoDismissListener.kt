/*
 * Forwards a view callback to onDismiss on the wrapped callback and ignores the view.
 */
package com.jz.jzdj.app.adutil

import android.view.View

class DetailVideoDismissListener(
    private val listener: AdViewBuilder.DismissCallback,
) : (View) -> Unit {
    override fun invoke(view: View) {
        listener.onDismiss()
    }

}
