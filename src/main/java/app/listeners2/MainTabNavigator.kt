/*
 * Retry callback for MineLikeItFragment that jumps to main tab index 1.
 */
package app.listeners2

import app.navigation.NavigationCallback2
import com.jz.jzdj.ui.fragment.MineLikeItFragment
import com.lib.base_module.router.RouterJump

class MainTabNavigator(private val mineFragment: MineLikeItFragment) : NavigationCallback2 {
    override fun onRetry() {
        // Does nothing when the fragment is no longer attached to an activity.
        mineFragment.activity?.let {
            RouterJump.toMainTab(it, 1)
        }
    }
}
