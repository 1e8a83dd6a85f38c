/*
 * Runs when a SpeedRate is chosen: it first asks the activity's viewModel to apply the rate to
 * videoEngine with the given view group, then reports the click event.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter

class SpeedRateSelectAction(
    private val activity: ShortVideoActivity2,
    private val group: ViewGroup
) :
    (SpeedRate) -> Unit {

    override fun invoke(rate: SpeedRate) {
        // Inside run, viewModel, videoEngine, theaterId and currentItem are all read from the
        // activity.
        activity.run {
            viewModel.changeSpeed(videoEngine, rate, group)
            EventReporter.report("pop_double_speed_click", "page_drama_detail", ActionType.EVENT_TYPE_CLICK) {
                putParam("click", "action")
                putParam("page_drama_detail", "page")
                putParam("theater", "parent_element_type")
                putParam(theaterId, "parent_element_id")
                putParam("speed_choose", "element_id")
                putParam(theaterId, "theater_id")
                // Uses the current item's num as the episode number, or 0 when no item is current.
                putParam(currentItem?.num ?: 0, "theater_number")
                // The numeric rate is sent as text in click_type.
                putParam(rate.rate.toString(), "click_type")
            }
        }
    }
}
