package com.lib.common.loadsir.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/**
 * One state page of a LoadLayout (loading, empty, error...): its layout comes from
 * [onCreateView]. A tap on the page asks for a reload unless [onReloadEvent] handles it.
 */
abstract class Callback {

    private var rootView: View? = null
    protected var context: Context? = null
    private var onReloadListener: OnReloadListener? = null

    /** The layout resource of this state page; 0 when the page is given as a view instead. */
    protected abstract fun onCreateView(): Int

    /** True when the tap was handled here and no reload should follow. */
    protected open fun onReloadEvent(context: Context?, view: View?): Boolean = false

    internal fun setCallback(view: View?, context: Context, listener: OnReloadListener?): Callback {
        this.rootView = view
        this.context = context
        this.onReloadListener = listener
        return this
    }

    /** The page view, inflated on first use. */
    fun getRootView(): View {
        val existing = rootView
        if (existing != null) return existing
        val ctx = context ?: throw IllegalStateException("Callback ${javaClass.name} has no context")
        val view = LayoutInflater.from(ctx).inflate(onCreateView(), null)
        view.setOnClickListener { v ->
            if (!onReloadEvent(context, v)) onReloadListener?.onReload(v)
        }
        rootView = view
        return view
    }

    /**
     * A fresh instance for another page, so that pages never share a view; a callback without a
     * no-argument constructor is used as it is.
     */
    internal fun copy(): Callback = try {
        javaClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    } catch (e: ReflectiveOperationException) {
        this
    }

    fun interface OnReloadListener {
        fun onReload(v: View)
    }
}
