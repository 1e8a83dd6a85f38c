/*
 * Fills the given ParamMap with click fields for a reward ad, reading rewardAdConfig and
 * theaterDetail from the activity when invoke runs. The ecpm string is fixed at construction and
 * is sent as given.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter

/**
 * 激励广告点击上报
 */
internal class GroMoreAdShowClickReport(private val activity: ShortVideoActivity2, private val ecpm: String) : Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(reportClick: EventReporter.ParamMap) {
        reportClick.putParam(1, "ad_status")

        // Each config field falls back to 0 when rewardAdConfig is null.
        reportClick.putParam(activity.rewardAdConfig?.type ?: 0, "advert_type")
        reportClick.putParam(activity.rewardAdConfig?.ad_id ?: 0, "advert_id")
        reportClick.putParam(activity.rewardAdConfig?.trigger ?: 0, "scenario")
        reportClick.putParam(2, "complete")
        reportClick.putParam(System.currentTimeMillis(), "click_time")
        reportClick.putParam(ecpm, "ecpm")
        reportClick.putParam(activity.rewardAdConfig?.desc ?: "", "desc")
        reportClick.putParam(activity.theaterDetail?.id ?: 0, "theater_id")
    }
}
