package protectpkg

import lifecycle.RouteConfig
import startup.StartupTracker

/**
 * The route guard's verdict for the page being opened: [code] 100 means the guard is on and the
 * app's start (the splash page) has not run in this process, so a page was opened on its own, for
 * example re-created by the system after the process died. [target] is the page to start over
 * from (the route config's main page).
 */
class ProtectConfig {
    var code: Int = 0
    var enabled: Boolean = false
    var target: Class<*> = Any::class.java
}

/** The last verdict, filled by [init]. */
val config = ProtectConfig()

/** Reads the route config and the start state into [config]. */
fun init() {
    val route = RouteConfig.instance
    config.enabled = route?.useRouteGuard ?: false
    route?.mainActivity?.let { config.target = it }
    config.code = if (config.enabled && StartupTracker.info.stage == 0) 100 else 0
}
