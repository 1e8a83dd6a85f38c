/*
 * Fills the given ParamMap with stay fields for a reward ad: ad_status 1, ad_type 3 and slot 2 are
 * literals, and ecpm comes from the constructor. The id, desc and theater id fall back to "" or 0.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter

/**
 * 激励广告展示停留上报
 */
internal class GroMoreAdShowStayReport(private val activity: ShortVideoActivity2, private val ecpm: String) : Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(reportStay: EventReporter.ParamMap) {
        reportStay.putParam(1, "ad_status")
        reportStay.putParam(activity.rewardAdConfig?.ad_id ?: "", "ad_id")
        reportStay.putParam(3, "ad_type")
        reportStay.putParam(ecpm, "ecpm")
        reportStay.putParam(2, "slot")
        reportStay.putParam(activity.rewardAdConfig?.desc ?: "", "desc")
        reportStay.putParam(activity.theaterDetail?.id ?: 0, "theater_id")
    }
}
