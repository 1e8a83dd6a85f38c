/*
 * Fills an EventReporter.ParamMap with the reward ad's fields, read from the dialog at call time;
 * a missing config gives 0 or an empty string.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.log.EventReporter

class AdInfoReport(private val dialog: WelfareAdDialog) : Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(params: EventReporter.ParamMap) {
        params.putParam(dialog.rewardAdConfig?.type ?: 0, "advert_type")
        params.putParam(dialog.rewardAdConfig?.ad_id ?: 0, "advert_id")
        params.putParam(dialog.rewardAdConfig?.trigger ?: 0, "scenario")
        params.putParam(2, "complete")
        params.putParam(System.currentTimeMillis(), "click_time")
        // The eCPM comes from the ad's mediation manager when invoke runs, not when this reporter
        // is built.
        params.putParam(dialog.rewardVideoAd?.let { it.mediationManager?.showEcpm?.ecpm ?: "0" } ?: 0, "ecpm")
        params.putParam(dialog.rewardAdConfig?.desc ?: "", "desc")
    }
}
