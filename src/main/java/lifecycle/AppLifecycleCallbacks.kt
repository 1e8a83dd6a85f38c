/*
 * Turns activity lifecycle events into ActivityStack state: an activity joins the list on create
 * and leaves it on destroy, and the started count decides foreground and background. The start
 * that lifts the count from 0 to 1 tells every listener the app entered the foreground, and the
 * stop that brings it to 0 records the time and tells them it left. Each step also reaches
 * ActivityStack.callback with its number.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Registered by the Application; keeps [ActivityStack] up to date. */
class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.activities.add(activity)
        ActivityStack.callback?.invoke(activity, 0)
    }

    override fun onActivityStarted(activity: Activity) {
        ActivityStack.startedCount++
        if (ActivityStack.startedCount == 1) {
            val since = ActivityStack.backgroundSince
            // For example, a background entry at 10000 ms and a start at 13500 ms give 3500.
            // Before any stop, backgroundSince is still 0, so the first start reports 0.
            val duration = if (since > 0) System.currentTimeMillis() - since else 0L
            ActivityStack.listeners.forEach { it.onEnterForeground(activity, duration) }
        }
        ActivityStack.callback?.invoke(activity, 1)
    }

    override fun onActivityResumed(activity: Activity) {
        ActivityStack.callback?.invoke(activity, 2)
    }

    override fun onActivityPaused(activity: Activity) {
        ActivityStack.callback?.invoke(activity, 3)
    }

    override fun onActivityStopped(activity: Activity) {
        if (ActivityStack.startedCount > 0) ActivityStack.startedCount--
        if (ActivityStack.startedCount == 0) {
            ActivityStack.backgroundSince = System.currentTimeMillis()
            ActivityStack.listeners.forEach { it.onEnterBackground(activity) }
        }
        ActivityStack.callback?.invoke(activity, 4)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.activities.remove(activity)
        ActivityStack.callback?.invoke(activity, 5)
    }
}
