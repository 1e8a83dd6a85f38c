/*
 * Fills the parameter map for a reward ad event from the activity's reward ad config and current
 * play, plus an ecpm string passed in by the caller.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter

internal class GroMoreRewardReport(
    private val activity: ShortVideoActivity2,
    private val value: String,
) : (EventReporter.ParamMap) -> Unit {

    override fun invoke(params: EventReporter.ParamMap) {
        params.putParam(3, "ad_status")
        // A missing config gives an empty ad_id and desc, and a missing play gives theater_id 0,
        // so this never throws on null.
        params.putParam(activity.rewardAdConfig?.ad_id ?: "", "ad_id")
        params.putParam(3, "ad_type")
        params.putParam(value, "ecpm")
        params.putParam(2, "slot")
        params.putParam(activity.rewardAdConfig?.desc ?: "", "desc")
        params.putParam(activity.theaterDetail?.id ?: 0, "theater_id")
    }
}
