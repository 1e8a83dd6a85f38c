/*
 * Retry callback for the hot-play theater fragment that jumps to main tab index 1.
 */
package app.listeners2

import app.navigation.NavigationCallback2
import com.jz.jzdj.ui.fragment.TheaterHotPlayFragment
import com.lib.base_module.router.RouterJump

class HotPlayNavigator(private val hotPlayFragment: TheaterHotPlayFragment) : NavigationCallback2 {
    override fun onRetry() {
        // Nothing happens once the fragment has no activity attached.
        hotPlayFragment.activity?.let {
            RouterJump.toMainTab(it, 1)
        }
    }
}
