package eventreport

import adtrace.AdEventListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The listeners of the ad events, registered during the ad set-up: prepare() once they are
 * registered, then init() starts each of them.
 */
object EventReporter {
    @JvmField
    val reporters: MutableList<AdEventListener> = CopyOnWriteArrayList()

    /** true after prepare(); init() starts the listeners only then. */
    @Volatile
    var prepared: Boolean = false
        private set

    @JvmStatic
    fun prepare() {
        prepared = true
    }

    @JvmStatic
    fun init() {
        if (!prepared) return
        reporters.forEach { it.init() }
    }
}
