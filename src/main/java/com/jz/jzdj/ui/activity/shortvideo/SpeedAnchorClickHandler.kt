/*
 * Click handler that opens the speed popup below the tapped anchor, offset by -45 dp and -4 dp. It
 * reports the popup as shown and keeps it in the activity's speedDialog. A chosen rate goes to
 * SpeedRateSelectAction, built with the same activity and group.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.image.AppHelper
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.app.player.speed.SpeedPopup
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter

class SpeedAnchorClickHandler(
    private val activity: ShortVideoActivity2,
    private val group: ViewGroup
) : (View) -> Unit {

    override fun invoke(anchor: View) {
        val vm = activity.viewModel

        // With no current rate in the view model, the saved rate is loaded and pushed to the speed
        // UI before the popup opens with it.
        val current = vm.currentSpeedRate
            ?: SpeedController.getSavedRate().also { rate ->
                vm.updateSpeedUi(rate)
            }

        val popup = SpeedPopup(
            activity,
            current,
            SpeedRateSelectAction(activity, group)
        )

        popup.showAsDropDown(
            anchor,
            AppHelper.intDpToPx(-45),
            AppHelper.intDpToPx(-4),
            Gravity.BOTTOM
        )

        EventReporter.report(
            "pop_double_speed_view",
            "page_drama_detail",
            ActionType.EVENT_TYPE_SHOW,
            SpeedControlShowParams(activity)
        )

        activity.speedDialog = popup
    }
}
