/*
 * Reacts to the dialog's reward video callbacks. Exposure and bar clicks send ads_exposure and
 * ads_click reports, and show, close and error hide the loading indicator. A valid reward sends
 * ads_look_finish, marks the dialog data as completed, passes it to primaryCallback and dismisses
 * the dialog. The other callbacks only log, and onRewardVerify does nothing.
 */
package com.jz.jzdj.ui.dialog

import android.os.Bundle
import android.util.Log
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.lib.common.ext.DialogUtils

class RewardAdListener(private val dialog: WelfareAdDialog) : TTRewardVideoAd.RewardAdInteractionListener {
    override fun onAdShow() {
        // The loading indicator is dismissed once the video appears, and onAdClose and
        // onVideoError dismiss it too, so it is hidden whichever of these arrives.
        DialogUtils.dismissLoadingExt()
        Log.i("TMe_GroMore_Info", "onAdShow")
        EventReporter.report("ads_exposure", "", ActionType.EVENT_TYPE_CLICK) {
            putParam(dialog.rewardAdConfig?.type ?: 0, "advert_type")
            putParam(dialog.rewardAdConfig?.ad_id ?: 0, "advert_id")
            putParam(dialog.rewardAdConfig?.trigger ?: 0, "scenario")
            putParam(2, "complete")
            putParam(System.currentTimeMillis(), "click_time")
            putParam(dialog.rewardVideoAd?.let { it.mediationManager?.showEcpm?.ecpm ?: "0" } ?: 0, "ecpm")
            putParam(dialog.rewardAdConfig?.desc ?: "", "desc")
        }
    }

    override fun onAdVideoBarClick() {
        Log.i("TMe_GroMore_Info", "onAdVideoBarClick")
        EventReporter.report("ads_click", "", ActionType.EVENT_TYPE_CLICK) {
            putParam(dialog.rewardAdConfig?.type ?: 0, "advert_type")
            putParam(dialog.rewardAdConfig?.ad_id ?: 0, "advert_id")
            putParam(dialog.rewardAdConfig?.trigger ?: 0, "scenario")
            putParam(2, "complete")
            putParam(System.currentTimeMillis(), "click_time")
            putParam(dialog.rewardVideoAd?.let { it.mediationManager?.showEcpm?.ecpm ?: "0" } ?: 0, "ecpm")
            putParam(dialog.rewardAdConfig?.desc ?: "", "desc")
        }
    }

    override fun onAdClose() {
        DialogUtils.dismissLoadingExt()
        Log.i("TMe_GroMore_Info", "onAdClose")
    }

    override fun onVideoComplete() {
        Log.i("TMe_GroMore_Info", "onVideoComplete")
    }

    override fun onVideoError() {
        DialogUtils.dismissLoadingExt()
        Log.i("TMe_GroMore_Info", "onVideoError")
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extra: Bundle?) {
        //广告播放完成发放奖励
        Log.i("TMe_GroMore_Info", "onRewardArrived, extra: ${extra?.toString()}")
        // When isRewardValid is false, nothing is reported, primaryCallback is not called and the
        // dialog stays open.
        if (isRewardValid) {
            EventReporter.report("ads_look_finish", "", ActionType.EVENT_TYPE_CLICK) {
                putParam(dialog.rewardAdConfig?.type ?: 0, "advert_type")
                putParam(dialog.rewardAdConfig?.ad_id ?: 0, "advert_id")
                putParam(dialog.rewardAdConfig?.trigger ?: 0, "scenario")
                putParam(1, "complete") // 1播放完成
                putParam(System.currentTimeMillis(), "click_time")
                putParam(dialog.rewardVideoAd?.let { it.mediationManager?.showEcpm?.ecpm ?: "0" } ?: 0, "ecpm")
                putParam(dialog.rewardAdConfig?.desc ?: "", "desc")
            }
            // handle_type is set before primaryCallback so the callback receives the completed state.
            dialog.data.handle_type = 1 //看广告完成
            dialog.primaryCallback.invoke(dialog.data)
            // Dismiss only after primaryCallback has received data.
            dialog.dismiss()
        }
    }

    /**
     * A skip is only logged, and the dialog data changes only through a valid onRewardArrived.
     */
    override fun onSkippedVideo() {
        Log.i("TMe_GroMore_Info", "onSkippedVideo")
    }

    /**
     * Does nothing, and the reward path runs through onRewardArrived.
     */
    override fun onRewardVerify(
        rewardVerify: Boolean, rewardAmount: Int, rewardName: String?,
        errorCode: Int, errorMsg: String?
    ) {
    }
}
