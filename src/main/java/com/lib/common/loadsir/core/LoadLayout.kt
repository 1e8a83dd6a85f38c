/*
 * Keeps one state page per Callback class for a single piece of content. setupSuccessLayout adds
 * the content and marks it current. setupCallback registers copies of state pages where a copy can
 * be made. showCallback swaps the visible page, inflating a state page the first time it is shown.
 */
package com.lib.common.loadsir.core

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.lib.common.loadsir.callback.Callback
import com.lib.common.loadsir.callback.SuccessCallback

/** Holds a page's content and its state pages, showing one of them at a time. */
class LoadLayout(context: Context, private val onReloadListener: Callback.OnReloadListener?) : FrameLayout(context) {

    private val callbacks = LinkedHashMap<Class<out Callback>, Callback>()

    var currentCallback: Class<out Callback>? = null
        private set

    fun setupSuccessLayout(view: View) {
        val success = SuccessCallback(view, context, onReloadListener)
        callbacks[SuccessCallback::class.java] = success
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        currentCallback = SuccessCallback::class.java
    }

    fun setupCallback(callback: Callback) {
        val own = callback.copy()
        own.setCallback(null, context, onReloadListener)
        // Keyed by class, so a second callback of the same class replaces the first.
        callbacks[callback.javaClass] = own
    }

    /** Shows the page of [callbackClass]; the content view stays in place, hidden, under the others. */
    fun showCallback(callbackClass: Class<out Callback>) {
        val callback = callbacks[callbackClass]
            ?: throw IllegalArgumentException("The Callback (${callbackClass.name}) is not registered")
        if (currentCallback == callbackClass) return
        val successView = callbacks[SuccessCallback::class.java]?.getRootView()
        // Remove the previous state page, keep the content view.
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            if (child !== successView) removeViewAt(i)
        }
        if (callbackClass == SuccessCallback::class.java) {
            successView?.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the content measured and laid out under the state
            // page.
            successView?.visibility = View.INVISIBLE
            val view = callback.getRootView()
            (view.parent as? android.view.ViewGroup)?.removeView(view)
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        currentCallback = callbackClass
    }
}
