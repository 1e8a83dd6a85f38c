package toast

import android.app.Application
import android.content.Context

/** Where toasts are shown from: the foreground activity when there is one, else the application. */
class ToastContext {
    var application: Application? = null

    fun foregroundContext(): Context? = ToastLifecycleCallbacks.instance?.foregroundActivity ?: application
}
