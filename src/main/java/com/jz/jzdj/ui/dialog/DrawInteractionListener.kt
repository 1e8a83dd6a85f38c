/*
 * Reports click and exposure events for the dialog's native draw ad, building the same parameter
 * set from drawAdConfig and feedAd each time. Creative clicks are logged but not reported.
 */
package com.jz.jzdj.ui.dialog

import android.util.Log
import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter

class DrawInteractionListener(private val dialog: WelfareAdDialog) : TTNativeAd.AdInteractionListener {

    override fun onAdClicked(view: View?, ad: TTNativeAd?) {
        Log.i("TMe_GroMore_Info", "onAdClicked")
        EventReporter.report("ads_click", "", ActionType.EVENT_TYPE_CLICK) {
            // If drawAdConfig is null, the event still goes out with advert_type 0, advert_id 0,
            // scenario 0 and desc "".
            putParam(dialog.drawAdConfig?.type ?: 0, "advert_type")
            putParam(dialog.drawAdConfig?.ad_id ?: 0, "advert_id")
            putParam(dialog.drawAdConfig?.trigger ?: 0, "scenario")
            // complete is 2 for every click and exposure report, while RewardAdListener's reward
            // event sends 1.
            putParam(2, "complete")
            putParam(System.currentTimeMillis(), "click_time")
            // ecpm is Int 0 without feedAd but String "0" when the ad has no eCPM, so its type
            // varies.
            putParam(dialog.feedAd?.let { it.mediationManager?.showEcpm?.ecpm ?: "0" } ?: 0, "ecpm")
            putParam(dialog.drawAdConfig?.desc ?: "", "desc")
        }
    }

    /**
     * Logs only, so a creative click sends no ads_click event from this listener.
     */
    override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
        Log.i("TMe_GroMore_Info", "onAdCreativeClick")
    }

    override fun onAdShow(ad: TTNativeAd?) {
        Log.i("TMe_GroMore_Info", "onAdShow")
        // The exposure event is sent with ActionType.EVENT_TYPE_CLICK, the same action type as
        // clicks, so only the event name tells them apart.
        EventReporter.report("ads_exposure", "", ActionType.EVENT_TYPE_CLICK) {
            putParam(dialog.drawAdConfig?.type ?: 0, "advert_type")
            putParam(dialog.drawAdConfig?.ad_id ?: 0, "advert_id")
            putParam(dialog.drawAdConfig?.trigger ?: 0, "scenario")
            putParam(2, "complete")
            putParam(System.currentTimeMillis(), "click_time")
            putParam(dialog.feedAd?.let { it.mediationManager?.showEcpm?.ecpm ?: "0" } ?: 0, "ecpm")
            putParam(dialog.drawAdConfig?.desc ?: "", "desc")
        }
    }
}
