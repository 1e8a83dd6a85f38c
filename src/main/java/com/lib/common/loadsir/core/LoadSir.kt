package com.lib.common.loadsir.core

import android.view.View
import com.lib.common.loadsir.callback.Callback

/**
 * The app-wide state pages (set once at start-up through [builder]) and the way pages register
 * their content to get a LoadService.
 */
class LoadSir private constructor() {

    var builder: Builder = Builder()

    /** The app-wide configuration. */
    val config: Builder
        get() = builder

    /** Wraps [target] in a LoadLayout with the app-wide state pages. */
    fun register(target: View, onReloadListener: Callback.OnReloadListener?): LoadService<*> {
        val targetContext = builder.targetContextList.firstOrNull { it.equals(target) }
            ?: throw IllegalArgumentException("No TargetContext fit it")
        val loadLayout = targetContext.replaceView(target, onReloadListener)
        return LoadService<Any>(loadLayout, builder)
    }

    class Builder {
        val callbacks: MutableList<Callback> = ArrayList()
        lateinit var emptyCallback: Callback
        lateinit var loadingCallback: Callback
        lateinit var errorCallback: Callback
        /** The page shown first. */
        var defaultCallback: Class<out Callback>? = null
        val targetContextList: MutableList<TargetContext> = mutableListOf(TargetContext())
    }

    companion object {
        private val instance by lazy { LoadSir() }

        @JvmStatic
        fun getDefault(): LoadSir = instance
    }
}
