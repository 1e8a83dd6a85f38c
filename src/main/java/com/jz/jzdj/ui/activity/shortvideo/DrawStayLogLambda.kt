/*
 * Fills the stay event parameters for the draw ad slot. It sends ad_status 4, ad_type 4, slot 10
 * and a fixed ecpm of 0, and reads the id, desc and theater id from the activity at call time.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter

/**
 * 详情页 Draw 广告 stay 事件参数。
 */
internal class DrawStayLogLambda(
    private val activity: ShortVideoActivity2
) : Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(p: EventReporter.ParamMap) {
        p.putParam(4, "ad_status")
        p.putParam(activity.drawAdConfig?.ad_id ?: "", "ad_id")
        p.putParam(4, "ad_type")
        p.putParam(0, "ecpm")
        p.putParam(10, "slot")
        p.putParam(activity.drawAdConfig?.desc ?: "", "desc")
        p.putParam(activity.theaterDetail?.id ?: 0, "theater_id")
    }
}
