/*
 * Fills the parameter map for an ad shown event from the config bean and the loaded ad, passing
 * scenario flag 2 and the ecpm that the ad reports.
 */
package com.jz.jzdj.ui.activity

import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.log.putScenario

private class ShowAdOnAdShow1(
    private val bean: AdConfigBean?,
    private val ad: TTRewardVideoAd?
) : Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(p1: EventReporter.ParamMap) {
        p1.putParam(bean?.type ?: 0, "advert_type")
        p1.putParam(bean?.ad_id ?: 0, "advert_id")
        // puts "scenario", "complete" and "click_time"
        p1.putScenario(bean?.trigger ?: 0, 2)
        // With no ad the ecpm is the Int 0. With an ad that has no mediation ecpm it is the String
        // "0", so the value's type depends on the case.
        p1.putParam(
            ad?.let { it.mediationManager?.showEcpm?.ecpm ?: "0" } ?: 0,
            "ecpm"
        )
        p1.putParam(bean?.desc ?: "", "desc")
    }
}
