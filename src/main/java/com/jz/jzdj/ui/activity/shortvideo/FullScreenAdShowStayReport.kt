/*
 * Fills the given ParamMap with stay fields for a full-screen video ad from the activity's config
 * and theater. Unlike the click report, the id goes under "ad_id" with an empty-string fallback,
 * and ecpm is the fixed string "0".
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter

/**
 * 全屏视频广告展示停留上报
 */
internal class FullScreenAdShowStayReport(private val activity: ShortVideoActivity2) : Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(reportStay: EventReporter.ParamMap) {
        reportStay.putParam(1, "ad_status")

        reportStay.putParam(activity.fullScreenAdConfig?.ad_id ?: "", "ad_id")
        reportStay.putParam(activity.fullScreenAdConfig?.type ?: 0, "ad_type")
        reportStay.putParam("0", "ecpm")
        reportStay.putParam(18, "slot")
        reportStay.putParam(activity.fullScreenAdConfig?.desc ?: "", "desc")
        reportStay.putParam(activity.theaterDetail?.id ?: 0, "theater_id")
    }
}
