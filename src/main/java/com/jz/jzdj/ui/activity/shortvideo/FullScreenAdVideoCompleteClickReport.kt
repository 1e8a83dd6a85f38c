/*
 * Fills the given ParamMap with click fields for a full-screen video ad after playback ends. It
 * matches the show click report except that ad_status is 3, and it reads config, loaded ad and
 * theater when invoke runs.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter

/**
 * 全屏视频广告播放完毕点击上报
 */
internal class FullScreenAdVideoCompleteClickReport(private val activity: ShortVideoActivity2) : Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(reportClick: EventReporter.ParamMap) {
        reportClick.putParam(3, "ad_status")

        reportClick.putParam(activity.fullScreenAdConfig?.type ?: 0, "advert_type")
        reportClick.putParam(activity.fullScreenAdConfig?.ad_id ?: 0, "advert_id")
        reportClick.putParam(activity.fullScreenAdConfig?.trigger ?: 0, "scenario")
        reportClick.putParam(2, "complete")
        reportClick.putParam(System.currentTimeMillis(), "click_time")
        // Without a loaded ad or a showing ecpm, "0" is sent.
        reportClick.putParam(activity.fullScreenVideoAd?.let { it.mediationManager.getShowEcpm()?.ecpm } ?: "0", "ecpm")
        reportClick.putParam(activity.fullScreenAdConfig?.desc ?: "", "desc")
        reportClick.putParam(activity.theaterDetail?.id ?: 0, "theater_id")
    }
}
