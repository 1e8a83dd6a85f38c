package com.lib.common.loadsir.core

import android.view.View
import android.view.ViewGroup
import com.lib.common.loadsir.callback.Callback

/** Puts a LoadLayout where a view stands in its parent, with the view as the success page. */
class TargetContext {

    /** Whether [target] can be wrapped: any view that has a parent. */
    override fun equals(other: Any?): Boolean = other is View && other.parent is ViewGroup

    override fun hashCode(): Int = javaClass.hashCode()

    fun replaceView(target: View, onReloadListener: Callback.OnReloadListener?): LoadLayout {
        val parent = target.parent as ViewGroup
        val index = parent.indexOfChild(target)
        val params = target.layoutParams
        parent.removeView(target)
        val loadLayout = LoadLayout(target.context, onReloadListener)
        loadLayout.setupSuccessLayout(target)
        parent.addView(loadLayout, index, params)
        return loadLayout
    }
}
