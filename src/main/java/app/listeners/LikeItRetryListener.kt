package app.listeners

import app.navigation.NavigationCallback2
import com.jz.jzdj.ui.fragment.MineLikeItFragment
import com.lib.base_module.router.RouterJump

class LikeItRetryListener(val fragment: MineLikeItFragment) : NavigationCallback2 {
    /**
     * The empty-state button opens main tab 1 instead of reloading; nothing happens once the
     * fragment has no activity.
     */
    override fun onRetry() {
        fragment.activity?.let { RouterJump.toMainTab(it, 1) }
    }
}
