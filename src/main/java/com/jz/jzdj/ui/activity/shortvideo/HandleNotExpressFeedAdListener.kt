/*
 * Handles the SDK callbacks for a self-rendered feed ad on the drama detail page. Each callback
 * logs a line, then reports an "action_ad" event whose ad_id and desc come from the activity's
 * feedAdConfig and whose theater_id comes from theaterDetail. A click also locks the activity's
 * list and stops the shared AdViewBuilder countdown. A show raises a stored detail-ad show
 * counter, but only up to the VIP show interval.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.ad.AppUtils2
import android.util.Log
import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.adutil.AdViewBuilder
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import app.image.AppLog2

class HandleNotExpressFeedAdListener(private val activity: ShortVideoActivity2) :
    TTNativeAd.AdInteractionListener {

    override fun onAdClicked(view: View?, ad: TTNativeAd) {
        // Logs to Logcat when LogSwitch.logSwitch is on and through AppLog2 otherwise; every
        // callback here repeats this pattern.
        if (LogSwitch.logSwitch) {
            Log.e("TMe_GroMore_Info", "详情页feed自渲染 onAdClick调用")
        } else {
            AppLog2.printLog("详情页feed自渲染 onAdClick调用", "TMe_GroMore_Info")
        }
        // Clears both layout manager flags on click, and nothing in this listener sets them back;
        // a null layoutManager skips this.
        activity.layoutManager?.scrollEnabled = false
        activity.layoutManager?.touchEnabled = false
        //倒计时
        AdViewBuilder.countdownText?.text = ""
        AdViewBuilder.countDownTimer?.cancel()

        // A click is reported with ad_status 2; a missing config gives an empty ad_id and desc,
        // and a missing detail gives theater_id 0.
        EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION) {
            putParam(2, "ad_status")
            putParam(activity.feedAdConfig?.ad_id ?: "", "ad_id")
            putParam(1, "ad_type")
            putParam(AppUtils2.getNativeAdEcpm(ad), "ecpm")
            putParam(18, "slot")
            putParam(activity.feedAdConfig?.desc ?: "", "desc")
            putParam(activity.theaterDetail?.id ?: 0, "theater_id")
        }
    }


    /**
     * Sends the same payload as onAdClicked but leaves scrolling and the countdown untouched.
     */
    override fun onAdCreativeClick(view: View?, ad: TTNativeAd) {
        if (LogSwitch.logSwitch) {
            Log.e("TMe_GroMore_Info", "详情页feed自渲染 onAdCreativeClick调用")
        } else {
            AppLog2.printLog("详情页feed自渲染 onAdCreativeClick调用", "TMe_GroMore_Info")
        }
        EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION) {
            putParam(2, "ad_status")
            putParam(activity.feedAdConfig?.ad_id ?: "", "ad_id")
            putParam(1, "ad_type")
            putParam(AppUtils2.getNativeAdEcpm(ad), "ecpm")
            putParam(18, "slot")
            putParam(activity.feedAdConfig?.desc ?: "", "desc")
            putParam(activity.theaterDetail?.id ?: 0, "theater_id")
        }
    }

    override fun onAdShow(ad: TTNativeAd?) {
        if (LogSwitch.logSwitch) {
            Log.e("TMe_GroMore_Info", "详情页feed自渲染 onAdShow调用")
        } else {
            AppLog2.printLog("详情页feed自渲染 onAdShow调用", "TMe_GroMore_Info")
        }
        val ecpm = AppUtils2.getNativeAdEcpm(ad)
        // The counter only grows while it is below the interval, so it stops at that value: with
        // an interval of 3, counts 0, 1 and 2 are raised and 3 stays 3.
        if (ConfigPresenter.getDetailAdShowCount() <
            ConfigPresenter.getTheaterDetailPageVipShowInterval()
        ) {
            ConfigPresenter.incrementDetailAdShowCount()
        }
        EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION) {
            // A show uses ad_status 1, which sets it apart from the click events' 2.
            putParam(1, "ad_status")
            putParam(activity.feedAdConfig?.ad_id ?: "", "ad_id")
            putParam(1, "ad_type")
            putParam(ecpm, "ecpm")
            putParam(18, "slot")
            putParam(activity.feedAdConfig?.desc ?: "", "desc")
            putParam(activity.theaterDetail?.id ?: 0, "theater_id")
        }
    }

}
