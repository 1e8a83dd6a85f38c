/*
 * Fills the given ParamMap with click fields for a reward ad whose reward arrived. Type, id,
 * scenario and desc come from the activity's rewardAdConfig, and the ecpm string comes from the
 * constructor.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter

/**
 * 激励广告发放到账点击上报
 */
internal class GroMoreAdRewardArrivedClickReport(private val activity: ShortVideoActivity2, private val ecpm: String) : Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(reportClick: EventReporter.ParamMap) {
        // part sets only "complete" (1), while ad_status is sent as the literal 3.
        val part = 1
        reportClick.putParam(3, "ad_status")

        reportClick.putParam(activity.rewardAdConfig?.type ?: 0, "advert_type")
        reportClick.putParam(activity.rewardAdConfig?.ad_id ?: 0, "advert_id")
        reportClick.putParam(activity.rewardAdConfig?.trigger ?: 0, "scenario")
        reportClick.putParam(part, "complete")
        reportClick.putParam(System.currentTimeMillis(), "click_time")
        reportClick.putParam(ecpm, "ecpm")

        reportClick.putParam(activity.rewardAdConfig?.desc ?: "", "desc")
        reportClick.putParam(activity.theaterDetail?.id ?: 0, "theater_id")
    }
}
