package com.lib.common.loadsir.core

import android.view.View
import android.view.ViewGroup
import com.lib.common.loadsir.callback.Callback

/** Wraps a view in a LoadLayout, with the view as the success page, in its place in its parent if it has one. */
class TargetContext {

    /** Whether [target] can be wrapped: any view. */
    override fun equals(other: Any?): Boolean = other is View

    override fun hashCode(): Int = javaClass.hashCode()

    fun replaceView(target: View, onReloadListener: Callback.OnReloadListener?): LoadLayout {
        val parent = target.parent as ViewGroup?
        val index = parent?.indexOfChild(target) ?: 0
        val params = target.layoutParams
        parent?.removeView(target)
        val loadLayout = LoadLayout(target.context, onReloadListener)
        loadLayout.setupSuccessLayout(target)
        parent?.addView(loadLayout, index, params)
        return loadLayout
    }
}
