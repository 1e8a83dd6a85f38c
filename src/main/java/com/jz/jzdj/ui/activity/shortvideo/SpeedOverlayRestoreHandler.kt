/*
 * Undoes the long-press speed: shows the play controls again, then reapplies and publishes the
 * view model's current rate. When that rate is unset, the saved rate is used.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.jz.jzdj.app.player.speed.SpeedController

class SpeedOverlayRestoreHandler(
    private val activity: ShortVideoActivity2
) : () -> Unit {

    override fun invoke() {
        activity.updatePlayControls(View.VISIBLE)

        val vm = activity.viewModel
        val engine = activity.videoEngine

        val rate = vm.currentSpeedRate
            ?: SpeedController.getSavedRate().also { saved ->
                vm.updateSpeedUi(saved)
            }

        engine?.let {
            SpeedController.applySpeed(it, rate)
        }

        vm.speedRateLiveData.value = rate

        val ui = SpeedController.getUiController()
        // mode is decremented, and the tip is hidden only when it reaches exactly 0, so from 2 it
        // stays shown.
        ui.mode--
        if (ui.mode == 0) {
            ui.tipView?.hide()
        }
    }
}
