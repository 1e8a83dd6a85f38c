/*
 * Fills the given ParamMap with stay fields for a reward ad bar. It matches the reward show stay
 * report except that ad_status is 2, so ad_type 3, slot 2 and the constructor's ecpm are sent
 * unchanged.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter

/**
 * 激励广告条点击停留上报
 */
internal class GroMoreAdVideoBarStayReport(private val activity: ShortVideoActivity2, private val ecpm: String) : Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(reportStay: EventReporter.ParamMap) {
        reportStay.putParam(2, "ad_status")
        reportStay.putParam(activity.rewardAdConfig?.ad_id ?: "", "ad_id")
        reportStay.putParam(3, "ad_type")
        reportStay.putParam(ecpm, "ecpm")
        reportStay.putParam(2, "slot")
        reportStay.putParam(activity.rewardAdConfig?.desc ?: "", "desc")
        reportStay.putParam(activity.theaterDetail?.id ?: 0, "theater_id")
    }
}
