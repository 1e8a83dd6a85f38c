/*
 * Builds the click event parameters for a reward video ad: type, id, scenario flag 2, ecpm and
 * desc, each with a default when the bean is null.
 */
package com.jz.jzdj.ui.activity

import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.log.putScenario

private class ShowAdOnAdVideoBarClick1(
    private val bean: AdConfigBean?,
    private val ad: TTRewardVideoAd?
) : Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(p1: EventReporter.ParamMap) {
        p1.putParam(bean?.type ?: 0, "advert_type")
        p1.putParam(bean?.ad_id ?: 0, "advert_id")
        // puts "scenario", "complete" and "click_time"
        p1.putScenario(bean?.trigger ?: 0, 2)
        // A null ad gives the Int 0. A present ad with any null link in
        // mediationManager.showEcpm.ecpm gives the String "0".
        p1.putParam(
            ad?.let { it.mediationManager?.showEcpm?.ecpm ?: "0" } ?: 0,
            "ecpm"
        )
        p1.putParam(bean?.desc ?: "", "desc")
    }

}
