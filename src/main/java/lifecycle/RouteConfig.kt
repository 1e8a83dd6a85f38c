package lifecycle

import android.app.Application

/** The router's app-wide settings, set once by the Application. */
class RouteConfig(val application: Application) {
    var mainActivity: Class<*>? = null
    var useRouteGuard: Boolean = false
    val extras: MutableMap<String, String> = HashMap()

    companion object {
        @JvmStatic
        var instance: RouteConfig? = null
    }
}
