/*
 * Listens for app state changes; each switch to foreground or background launches LogReporter's
 * reportInternal with ReportFrom.Foreground or ReportFrom.Background, ignoring backgroundDuration.
 */
package app.image

import android.app.Activity
import com.jz.jzdj.log.LogReporter
import lifecycle.ActivityStack.AppStateListener

/**前后台上报*/
class ForegroundReporter : AppStateListener {

    override fun onEnterForeground(activity: Activity, backgroundDuration: Long) {
        LogReporter.launchIn(LogReporter::reportInternal, LogReporter.ReportFrom.Foreground)
    }

    override fun onEnterBackground(activity: Activity) {
        LogReporter.launchIn(LogReporter::reportInternal, LogReporter.ReportFrom.Background)
    }

}
