/*
 * Fills the parameters of the slide popup show event with the current play id and the id of the
 * play it jumps to.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter

internal class SlidePopJumpReport(
    private val activity: ShortVideoActivity2,
    private val jumpTheaterId: Int,
) : (EventReporter.ParamMap) -> Unit {

    override fun invoke(params: EventReporter.ParamMap) {
        params.putParam(activity.theaterId, "from_theater_id")
        params.putParam(jumpTheaterId, "jump_theater_id")
    }
}
