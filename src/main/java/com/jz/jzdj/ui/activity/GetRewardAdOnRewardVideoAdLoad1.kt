/*
 * Fills the parameter map for a reward video load event: status 6, type 3, the ecpm passed in as a
 * string, and the slot, task and config fields from the helper.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.EventReporter

private class GetRewardAdOnRewardVideoAdLoad1(
    private val helper: WebviewJSBindHelper,
    private val ecpm: String
) : Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(p1: EventReporter.ParamMap) {
        p1.putParam(6, "ad_status")
        p1.putParam(helper.adConfig?.ad_id ?: "", "ad_id")
        p1.putParam(3, "ad_type")
        p1.putParam(ecpm, "ecpm")
        p1.putParam(helper.slot,"slot")
        p1.putParam(helper.adTask,"ad_task")
        p1.putParam(helper.adConfig?.desc?:"","desc")
    }

}
