/*
 * On retry, it goes from the history screen to main tab index 1 through RouterJump.
 */
package app.listeners

import app.navigation.NavigationCallback2
import com.jz.jzdj.ui.activity.MineHistoryActivity
import com.lib.base_module.router.RouterJump

class MineHistoryMainTabListener(val activity: MineHistoryActivity) : NavigationCallback2 {
    override fun onRetry() {
        RouterJump.toMainTab(activity, 1)
    }
}
