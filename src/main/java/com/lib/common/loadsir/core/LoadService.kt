package com.lib.common.loadsir.core

import com.lib.common.loadsir.callback.Callback

/** The state switch of one page: its LoadLayout set up with the builder's state pages. */
class LoadService<T>(val loadLayout: LoadLayout, builder: LoadSir.Builder) {

    init {
        builder.callbacks.forEach { loadLayout.setupCallback(it) }
        builder.defaultCallback?.let { loadLayout.showCallback(it) }
    }

    fun showCallback(callbackClass: Class<out Callback>) {
        loadLayout.showCallback(callbackClass)
    }

    fun showSuccess() = loadLayout.showCallback(com.lib.common.loadsir.callback.SuccessCallback::class.java)
}
