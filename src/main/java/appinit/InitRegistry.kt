package appinit

import app.startup.InitCallback
import java.util.concurrent.CopyOnWriteArrayList

/** The callbacks to tell when the app's start-up completes. */
object InitRegistry {
    @JvmField
    val callbacks: MutableList<InitCallback> = CopyOnWriteArrayList()
}
