/*
 * Once added to ActivityStack.listeners, copies its foreground and background notices into
 * foregroundFlow as true and false. The away duration is not used.
 */
package lifecycle

import android.app.Activity

/** Publishes the app's foreground state to [ActivityStack.foregroundFlow]. */
class ForegroundListener : ActivityStack.AppStateListener {
    override fun onEnterForeground(activity: Activity, backgroundDuration: Long) {
        ActivityStack.foregroundFlow.value = true
    }

    override fun onEnterBackground(activity: Activity) {
        ActivityStack.foregroundFlow.value = false
    }
}
