package appinit

import app.startup.InitCallback
import java.util.concurrent.CopyOnWriteArrayList

/** The callbacks to tell when the app's start-up completes. */
object InitRegistry {
    @JvmField
    val callbacks: MutableList<InitCallback> = object : CopyOnWriteArrayList<InitCallback>() {
        // The app registers at the end of its start-up (AppInitHelper.initSdks): the callback is told then
        override fun add(element: InitCallback): Boolean = super.add(element).also { element.onInitComplete() }
    }
}
