/*
 * Switches playback to SpeedController.longPressSpeed. It cancels any pending hideViewJob, hides
 * the play controls and resumes the video if needed. It then applies the speed when an engine
 * exists, shows the tip in group and publishes the rate.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.SpeedController

class SpeedOverlayDismissHandler(
    private val activity: ShortVideoActivity2,
    private val group: ViewGroup
) : () -> Unit {

    override fun invoke() {
        activity.hideViewJob?.cancel()
        activity.updatePlayControls(View.GONE)
        activity.resumeVideoIfNeeded()

        val vm = activity.viewModel
        val engine = activity.videoEngine

        val target = SpeedController.longPressSpeed

        engine?.let {
            SpeedController.applySpeed(it, target)
        }

        SpeedController.showTip(group, target, true)
        vm.speedRateLiveData.value = target
    }
}
