/*
 * Fills the given ParamMap with stay fields for a full-screen video ad bar: ad_status 2, a fixed
 * ecpm of "0" and slot 18, plus config and theater values that fall back to 0 or "" when null.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter

/**
 * 全屏视频广告条点击停留上报
 */
internal class FullScreenAdVideoBarStayReport(private val activity: ShortVideoActivity2) : Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(reportStay: EventReporter.ParamMap) {
        reportStay.putParam(2, "ad_status")

        reportStay.putParam(activity.fullScreenAdConfig?.ad_id ?: "", "ad_id")
        reportStay.putParam(activity.fullScreenAdConfig?.type ?: 0, "ad_type")
        reportStay.putParam("0", "ecpm")
        reportStay.putParam(18, "slot")
        reportStay.putParam(activity.fullScreenAdConfig?.desc ?: "", "desc")
        reportStay.putParam(activity.theaterDetail?.id ?: 0, "theater_id")
    }
}
