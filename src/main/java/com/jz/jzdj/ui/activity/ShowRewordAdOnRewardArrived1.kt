/*
 * The reward-arrived counterpart of the helper-based builders, writing ad_status 3 alongside the
 * fixed ad_type 3. A missing adConfig gives an empty ad_id and desc.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.EventReporter

private class ShowRewordAdOnRewardArrived1(
    private val helper: WebviewJSBindHelper,
    private val ecpm: String
) :
    Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(p1: EventReporter.ParamMap) {
        p1.putParam(3, "ad_status")
        p1.putParam(helper.adConfig?.ad_id ?: "", "ad_id")
        p1.putParam(3, "ad_type")
        p1.putParam(ecpm, "ecpm")
        p1.putParam(helper.slot, "slot")
        p1.putParam(helper.adTask, "ad_task")
        p1.putParam(helper.adConfig?.desc ?: "", "desc")
    }

}
