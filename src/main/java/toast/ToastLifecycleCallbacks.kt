/*
 * Once registered for activity lifecycle events, it records the last created or resumed activity.
 * ToastContext reads it through the static instance, and while instance is null it uses the
 * application.
 */
package toast

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Keeps (weakly) the activity in the foreground, for toasts to be shown from. */
class ToastLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    private var foreground: WeakReference<Activity>? = null

    /**
     * A finishing activity is skipped, and the weak reference lets a destroyed activity be
     * collected.
     */
    val foregroundActivity: Activity?
        get() = foreground?.get()?.takeUnless { it.isFinishing }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        foreground = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        foreground = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only if the destroyed activity is still the recorded one, so a newer activity's
        // entry survives.
        if (foreground?.get() === activity) foreground = null
    }

    companion object {
        @JvmStatic
        @Volatile
        var instance: ToastLifecycleCallbacks? = null
    }
}
