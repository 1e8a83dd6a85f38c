/*
 * On retry, it leaves the collection screen and goes to main tab index 1 through RouterJump.
 */
package app.listeners

import app.navigation.NavigationCallback2
import com.jz.jzdj.ui.activity.MineCollectActivity
import com.lib.base_module.router.RouterJump

class MineCollectMainTabListener(val activity: MineCollectActivity) : NavigationCallback2 {
    override fun onRetry() {
        RouterJump.toMainTab(activity, 1)
    }
}
