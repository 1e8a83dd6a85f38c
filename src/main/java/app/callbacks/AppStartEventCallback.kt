/*
 * Reports an "app_start" event when an activity comes back to the foreground after a background
 * duration of at least 30,000, unless ConfigPresenter.isUmInit() is false or the activity's class
 * is in ExemptActivityList. A timestamp shared on AppLog2 limits reports to one per 10 seconds of
 * wall-clock time.
 */
package app.callbacks

import android.app.Activity
import com.jz.jzdj.app.config.ConfigPresenter
import app.image.AppLog2
import app.image.reportEvent
import app.image.PageSourceTracker
import lifecycle.ActivityStack.AppStateListener

class AppStartEventCallback: AppStateListener {
    override fun onEnterForeground(activity: Activity, backgroundDuration: Long) {
        if(!ConfigPresenter.isUmInit()){
            return
        }
        //判断是否是豁免Activity
        if(ExemptActivityList.activities.contains(activity.javaClass)){
            return
        }
        if (backgroundDuration >= 30 * 1000){
            val pageSource = PageSourceTracker.getFirstPageSource()
            //没有来源时，依然上报
                val currentTime = System.currentTimeMillis()
                val lastStartLogTime = AppLog2.lastStartLogTime
                // Example: a return 8,000 ms after the last report is skipped, and
                // lastStartLogTime is updated only when a report is actually sent.
                if (currentTime - lastStartLogTime >= 10 * 1000){
                    AppLog2.lastStartLogTime = System.currentTimeMillis()
                    AppLog2.reportEvent( "app_start", pageSource, null)
                }
        }
    }
    override fun onEnterBackground(activity: Activity) {

    }

}
