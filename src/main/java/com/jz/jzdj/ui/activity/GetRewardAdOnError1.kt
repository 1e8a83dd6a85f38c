/*
 * Fills the parameter map for a reward ad error event. Status 4, type 3 and ecpm "0" are fixed,
 * while ad id, slot, task and desc come from the helper.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.EventReporter

private class GetRewardAdOnError1(private val helper: WebviewJSBindHelper) :
    Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(p1: EventReporter.ParamMap) {
        p1.putParam(4, "ad_status")
        p1.putParam(helper.adConfig?.ad_id ?: "", "ad_id")
        p1.putParam(3, "ad_type")
        p1.putParam("0", "ecpm")
        p1.putParam(
            helper.slot,
            "slot"
        )
        p1.putParam(
            helper.adTask,
            "ad_task"
        )
        p1.putParam(helper.adConfig?.desc ?: "", "desc")
    }

}
