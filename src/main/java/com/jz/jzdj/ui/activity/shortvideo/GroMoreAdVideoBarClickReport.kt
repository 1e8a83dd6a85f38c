/*
 * Fills the given ParamMap with click fields for a reward ad bar from the activity's
 * rewardAdConfig and theaterDetail, plus the constructor's ecpm string, and null sources give 0 or
 * "".
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter

/**
 * 激励广告条点击上报
 */
internal class GroMoreAdVideoBarClickReport(private val activity: ShortVideoActivity2, private val ecpm: String) : Function1<EventReporter.ParamMap, Unit> {

    override fun invoke(reportClick: EventReporter.ParamMap) {
        // part sets both "ad_status" and "complete", so each is sent as 2.
        val part = 2
        reportClick.putParam(part, "ad_status")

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
