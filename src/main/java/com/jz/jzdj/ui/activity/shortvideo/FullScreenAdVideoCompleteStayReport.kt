/*
 * Fills the given ParamMap with stay fields for a full-screen video ad after playback ends:
 * ad_status 3, a fixed ecpm of "0" and slot 18. The config's id and desc fall back to "", and type
 * and theater id fall back to 0.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter

/**
 * 全屏视频广告播放完毕停留上报
 */
internal class FullScreenAdVideoCompleteStayReport(private val activity: ShortVideoActivity2) : Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(reportStay: EventReporter.ParamMap) {
        reportStay.putParam(3, "ad_status")

        reportStay.putParam(activity.fullScreenAdConfig?.ad_id ?: "", "ad_id")
        reportStay.putParam(activity.fullScreenAdConfig?.type ?: 0, "ad_type")
        reportStay.putParam("0", "ecpm")
        reportStay.putParam(18, "slot")
        reportStay.putParam(activity.fullScreenAdConfig?.desc ?: "", "desc")
        reportStay.putParam(activity.theaterDetail?.id ?: 0, "theater_id")
    }
}
