/*
 * On each return to the foreground, decides whether to open HotSplashActivity over the resumed
 * activity and publishes that decision on SplashExemptions.stateFlow. The background action
 * recorded by InBackgroundActionManager is read and then cleared, so an exempt action covers only
 * the next return.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.AdTimeConfig
import com.jz.jzdj.ui.activity.HotSplashActivity
import com.lib.base_module.util.InBackgroundActionManager
import lifecycle.ActivityStack.AppStateListener

class WarmStartCallback : AppStateListener {

    override fun onEnterForeground(activity: Activity, backgroundDuration: Long) {
        val backgroundAction = InBackgroundActionManager.getBackgroundAction()
        InBackgroundActionManager.markBackgroundAction("")
        val isExempt = when {
            !ConfigPresenter.isUmInit() -> true

            SplashExemptions.exemptActivities.contains(activity.javaClass) -> true

            SplashExemptions.exemptActions.contains(backgroundAction) -> true

            else -> {
                val isAd = ConfigPresenter.getConfig()
                    ?.ad_config
                    ?: AdTimeConfig()
                // Without a loaded config, a default AdTimeConfig supplies the interval. Example:
                // an interval of 5 exempts a duration of 4,999, and a duration of 5,000 shows the
                // splash.
                backgroundDuration < (isAd.warm_start_trigger_interval * 1000L)
            }
        }
        // true when the hot splash is shown
        SplashExemptions.stateFlow.tryEmit(!isExempt)
        if (isExempt) return
        activity.startActivity(Intent(activity, HotSplashActivity::class.java))
        // Both transition animations are set to 0, so the splash appears without an animated
        // transition.
        activity.overridePendingTransition(0, 0)
    }

    override fun onEnterBackground(activity: Activity) {}
}
