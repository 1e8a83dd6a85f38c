/*
 * Reacts to the detail page's bottom express ad. Render success moves the ad view into frameTop,
 * show and click send exposure and click reports, and render failure sends a failure report. Each
 * report reads bottomAdConfig, the theater id and the ecpm from bottomExpressAd's mediation data;
 * the ecpm falls back to "0" when any link is null. onAdShow clears bottomExpressAd and calls
 * loadBottomAd(false), so every exposure starts a fresh request. The "action_ad" report sends
 * ad_status 1 for show, 2 for click and 4 for render failure, with ad_type 1 and slot 13 each
 * time.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import app.image.printLog
import ext.setViewVisible

/**
 * 详情页底部 feed 模板广告的交互回调（曝光 / 点击 / 渲染）。
 */
internal class BottomAdInteractionListener(
    private val activity: ShortVideoActivity2,
) : TTNativeExpressAd.ExpressAdInteractionListener {

    override fun onAdClicked(view: View, type: Int) {
        if (LogSwitch.logSwitch) {
            Log.e("TMe_GroMore_Info", "详情页底部feed模板渲染 onAdClick")
        } else {
            "详情页底部feed模板渲染 onAdClick".printLog("TMe_GroMore_Info")
        }
        val currentAd = activity.bottomExpressAd
        // The ecpm is read once and shared by both click reports, so they always agree.
        val ecpm = currentAd?.mediationManager?.showEcpm?.ecpm ?: "0"
        EventReporter.report(
            "ads_click",
            "page_drama_detail",
            ActionType.EVENT_TYPE_CLICK,
        ) {
            // Here ad_status and complete both send 2, while the exposure report sends ad_status 1
            // and complete 2.
            val adStatus = 2
            putParam(adStatus, "ad_status")
            putParam(activity.bottomAdConfig?.type ?: 0, "advert_type")
            putParam(activity.bottomAdConfig?.ad_id ?: 0, "advert_id")
            putParam(activity.bottomAdConfig?.trigger ?: 0, "scenario")
            putParam(adStatus, "complete")
            putParam(System.currentTimeMillis(), "click_time")
            putParam(ecpm, "ecpm")
            putParam(activity.bottomAdConfig?.desc.orEmpty(), "desc")
            putParam(activity.theaterDetail?.id ?: 0, "theater_id")
        }

        EventReporter.report(
            "action_ad",
            "page_drama_detail",
            ActionType.EVENT_TYPE_ACTION,
        ) {
            putParam(2, "ad_status")
            // ad_id falls back to an empty string, whereas advert_id in the ads_click report falls
            // back to 0. A missing config therefore sends different value types in the two events.
            val id = activity.bottomAdConfig?.ad_id ?: ""
            putParam(id, "ad_id")
            putParam(1, "ad_type")
            putParam(ecpm, "ecpm")
            putParam(13, "slot")
            putParam(activity.bottomAdConfig?.desc.orEmpty(), "desc")
            putParam(activity.theaterDetail?.id ?: 0, "theater_id")
        }
    }

    override fun onAdShow(view: View, type: Int) {
        if (LogSwitch.logSwitch) {
            Log.e("TMe_GroMore_Info", "详情页底部feed模板渲染 onAdShow")
        } else {
            "详情页底部feed模板渲染 onAdShow".printLog("TMe_GroMore_Info")
        }
        // The ecpm must be read before bottomExpressAd is cleared below. After that, this chain
        // would always yield "0".
        val ecpm = activity.bottomExpressAd?.mediationManager?.showEcpm?.ecpm ?: "0"
        Log.e("onAdShow", "showEcpm:$ecpm")
        // 销毁广告，让它重新请求
        activity.bottomExpressAd = null
        activity.loadBottomAd(false)
        EventReporter.report(
            "ads_exposure",
            "page_drama_detail",
            ActionType.EVENT_TYPE_CLICK,
        ) {
            val adStatus = 1
            putParam(adStatus, "ad_status")
            putParam(activity.bottomAdConfig?.type ?: 0, "advert_type")
            putParam(activity.bottomAdConfig?.ad_id ?: 0, "advert_id")
            putParam(activity.bottomAdConfig?.trigger ?: 0, "scenario")
            putParam(2, "complete")
            // In this exposure report, click_time holds the moment of exposure.
            putParam(System.currentTimeMillis(), "click_time")
            putParam(ecpm, "ecpm")
            putParam(activity.bottomAdConfig?.desc.orEmpty(), "desc")
            putParam(activity.theaterDetail?.id ?: 0, "theater_id")
        }

        EventReporter.report(
            "action_ad",
            "page_drama_detail",
            ActionType.EVENT_TYPE_ACTION,
        ) {
            putParam(1, "ad_status")
            val id = activity.bottomAdConfig?.ad_id ?: ""
            putParam(id, "ad_id")
            putParam(1, "ad_type")
            putParam(ecpm, "ecpm")
            putParam(13, "slot")
            putParam(activity.bottomAdConfig?.desc.orEmpty(), "desc")
            putParam(activity.theaterDetail?.id ?: 0, "theater_id")
        }
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        val message = "详情页底部feed模板渲染 onRenderFail调用 code:$code msg$msg"
        if (LogSwitch.logSwitch) {
            Log.e("TMe_GroMore_Info", message)
        } else {
            message.printLog("TMe_GroMore_Info")
        }
        // A render failure sends only the action_ad report with status 4. No ads_exposure or
        // ads_click event is sent, and the views are left as they were.
        val ecpm = activity.bottomExpressAd?.mediationManager?.showEcpm?.ecpm ?: "0"
        EventReporter.report(
            "action_ad",
            "page_drama_detail",
            ActionType.EVENT_TYPE_ACTION,
        ) {
            putParam(4, "ad_status")
            val id = activity.bottomAdConfig?.ad_id ?: ""
            putParam(id, "ad_id")
            putParam(1, "ad_type")
            putParam(ecpm, "ecpm")
            putParam(13, "slot")
            putParam(activity.bottomAdConfig?.desc.orEmpty(), "desc")
            putParam(activity.theaterDetail?.id ?: 0, "theater_id")
        }
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        if (LogSwitch.logSwitch) {
            Log.e("TMe_GroMore_Info", "详情页底部feed模板渲染 onRenderSuccess")
        } else {
            "详情页底部feed模板渲染 onRenderSuccess".printLog("TMe_GroMore_Info")
        }
        // Nothing is attached when bottomExpressAd is null (for example after onAdShow cleared it)
        // or has no expressAdView. In that case the return leaves onRenderSuccess entirely.
        activity.bottomExpressAd?.let { bean ->
            val expressView = bean.expressAdView ?: return
            // The view is detached from its old parent first, because Android throws
            // IllegalStateException when a view that already has a parent is added to another one.
            if (expressView.parent != null) {
                (expressView.parent as ViewGroup).removeView(expressView)
            }
            // When frameTop is null, the ad is not attached, yet imageSecond is still made
            // visible.
            activity.binding.frameTop?.removeAllViews()
            activity.binding.frameTop?.addView(expressView)
            activity.binding.imageSecond.setViewVisible(true)
        }
    }
}
