/*
 * Fills the parameters for the speed-choice show event on the drama detail page. The activity's
 * theaterId is written both as parent_element_id and as theater_id, and it is read each time the
 * function runs.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter.ParamMap

class SpeedControlShowParams(private val activity: ShortVideoActivity2) :
    (ParamMap) -> Unit {

    override fun invoke(params: ParamMap) {
        params.putParam("show", "action")
        params.putParam("page_drama_detail", "page")
        params.putParam("theater", "parent_element_type")
        params.putParam(activity.theaterId, "parent_element_id")
        params.putParam("speed_choose", "element_id")
        params.putParam(activity.theaterId, "theater_id")
    }
}
