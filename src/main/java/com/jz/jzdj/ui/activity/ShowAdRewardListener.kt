/*
 * Listens to a reward video ad's lifecycle, reports exposure, click and finished-viewing events,
 * and answers the JavaScript callback with the welfare bean. The config bean and the ad supply
 * every event parameter, with defaults when either is null. The welfare bean's handle_type is set
 * just before it is serialized: 1 when a valid reward arrives and 2 when the ad closes. Both paths
 * reply on the same callback, so one ad may produce two replies, and the one from close carries 2.
 */
package com.jz.jzdj.ui.activity

import android.os.Bundle
import android.util.Log
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.WelfareJSBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.log.putScenario
import com.lib.common.ext.DialogUtils
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.JsResultCallback

class ShowAdRewardListener(
    private val bean: AdConfigBean?,
    private val ad: TTRewardVideoAd?,
    private val welfare: WelfareJSBean?,
    private val callback: JsResultCallback<String>?
) :
    TTRewardVideoAd.RewardAdInteractionListener {
    override fun onAdShow() {
        // The loading indicator is hidden only once the ad is actually on screen.
        DialogUtils.dismissLoadingExt()
        Log.i("TMe_GroMore_Info", "onAdShow")
        EventReporter.report(
            "ads_exposure", "", ActionType.EVENT_TYPE_CLICK
        ) {
            putParam(bean?.type ?: 0, "advert_type")
            putParam(bean?.ad_id ?: 0, "advert_id")
            // Passes scenario flag 2, as the click event also does; only the reward event passes
            // 1.
            putScenario(bean?.trigger ?: 0, 2)
            putParam(
                ad?.let { it.mediationManager?.showEcpm?.ecpm ?: "0" } ?: 0,
                "ecpm"
            )
            putParam(bean?.desc ?: "", "desc")
        }
    }

    override fun onAdVideoBarClick() {
        Log.i("TMe_GroMore_Info", "onAdVideoBarClick")
        EventReporter.report(
            "ads_click", "", ActionType.EVENT_TYPE_CLICK
        ) {
            putParam(bean?.type ?: 0, "advert_type")
            putParam(bean?.ad_id ?: 0, "advert_id")
            putScenario(bean?.trigger ?: 0, 2)
            putParam(
                ad?.let { it.mediationManager?.showEcpm?.ecpm ?: "0" } ?: 0,
                "ecpm"
            )
            putParam(bean?.desc ?: "", "desc")
        }
    }

    override fun onAdClose() {
        Log.i("TMe_GroMore_Info", "onAdClose")
        // handle_type 2 marks the close. It overwrites a 1 that onRewardArrived may have set on
        // the same welfare object.
        welfare?.handle_type = 2
        callback?.onSuccess(welfare.toJson())

    }

    override fun onVideoComplete() {
        Log.i("TMe_GroMore_Info", "onVideoComplete")
    }

    override fun onVideoError() {
        Log.i("TMe_GroMore_Info", "onVideoError")

    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extra: Bundle?) {
        Log.i("TMe_GroMore_Info", "onRewardArrived, extra: $extra")
        // An invalid reward reports nothing and sends no reply, so only onAdClose answers the
        // callback.
        if (!isRewardValid) {
            return
        }
        EventReporter.report(
            "ads_look_finish", "", ActionType.EVENT_TYPE_CLICK
        ) {
            putParam(bean?.type ?: 0, "advert_type")
            putParam(bean?.ad_id ?: 0, "advert_id")
            putScenario(bean?.trigger ?: 0, 1)
            putParam(
                ad?.let { it.mediationManager?.showEcpm?.ecpm ?: "0" } ?: 0,
                "ecpm"
            )
            putParam(bean?.desc ?: "", "desc")
        }
        // handle_type 1 marks a granted reward and is serialized straight away in the reply below.
        welfare?.handle_type = 1
        callback?.onSuccess(welfare.toJson())

    }

    override fun onSkippedVideo() {
        Log.i("TMe_GroMore_Info", "onSkippedVideo")
    }

    /**
     * Left empty, so reward handling happens only in onRewardArrived.
     */
    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String?,
        errorCode: Int,
        errorMsg: String?
    ) {

    }

}
