/*
 * On first access to the object, registers an ActivityStack app-state listener that stores the
 * current time in milliseconds under last_play_background_key whenever the app goes to the
 * background; returns to the foreground are received but store nothing.
 */
package app.playback

import android.app.Activity
import lifecycle.ActivityStack
import com.lib.common.util.SPUtils

object PlaybackBackgroundTracker {

    @JvmField
    val counter = 0

    init {
        val startTime = System.currentTimeMillis() / 1000
        val appStateCallback1 = object : ActivityStack.AppStateListener {
            override fun onEnterForeground(activity: Activity, backgroundDuration: Long) {
                val nowTime = System.currentTimeMillis() / 1000
            }

            override fun onEnterBackground(activity: Activity) {
                val time = System.currentTimeMillis()
                SPUtils.putValue("last_play_background_key", false, time)
            }
        }
        ActivityStack.listeners.add(appStateCallback1)
    }
}
