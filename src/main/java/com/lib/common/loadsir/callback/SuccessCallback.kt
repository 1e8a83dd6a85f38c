package com.lib.common.loadsir.callback

import android.content.Context
import android.view.View

/** The page's own content, shown when loading succeeded. */
class SuccessCallback(view: View, context: Context, listener: OnReloadListener?) : Callback() {
    init {
        setCallback(view, context, listener)
    }

    override fun onCreateView(): Int = 0
}
