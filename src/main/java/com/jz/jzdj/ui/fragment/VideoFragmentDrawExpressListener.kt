/*
 * Handles render and interaction callbacks for a template-rendered draw ad on the recommend page,
 * reporting each event with fields from the fragment's drawAdConfig and the ad's eCPM. Each
 * callback first logs its name, to Logcat when LogSwitch.adLogSwitch is on and to AppLog2
 * otherwise. On render success the ad's view is moved into adContainer, then the fragment's
 * drawFeedAd is cleared and loadDrawAd is called.
 */
package com.jz.jzdj.ui.fragment

import android.util.Log
import android.widget.FrameLayout
import app.ad.AppUtils2
import app.image.AppLog2
import app.image.reportStay
import app.image.reportClick
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import android.view.View
import android.view.ViewGroup

/**
 * feedAd supplies the eCPM and the rendered view; a null adContainer means a rendered view is
 * detached from its old parent but placed nowhere.
 */
class VideoFragmentDrawExpressListener(
    private val feedAd: TTFeedAd,
    private val videoFragment: VideoFragment,
    private val adContainer: FrameLayout?
) : MediationExpressRenderListener {


    override fun onAdClick() {
        val ecpm = AppUtils2.getFeedAdEcpm(feedAd)

        // Log.e takes the tag first, while AppLog2.log takes the message first and the tag second.
        if (LogSwitch.adLogSwitch) {
            Log.e("TMe_GroMore_Info", "推荐页draw模板渲染 onAdClick 调用+p2")
        }else{
            AppLog2.log("推荐页draw模板渲染 onAdClick 调用+p2", "TMe_GroMore_Info")
        }

        // Click events send ad_status 2, ad_type 4 and slot 1, with empty ad_id and desc when
        // drawAdConfig is null.
        EventReporter.report("action_ad", "page_recommand", ActionType.EVENT_TYPE_ACTION) {
            putParam(2, "ad_status")
            putParam(videoFragment.drawAdConfig?.ad_id ?: "", "ad_id")
            putParam(4, "ad_type")
            putParam(ecpm, "ecpm")
            putParam(1, "slot")
            putParam(videoFragment.drawAdConfig?.desc ?: "", "desc")
        }
    }

    override fun onAdShow() {

        if (LogSwitch.adLogSwitch) {
            Log.e("TMe_GroMore_Info", "推荐页draw模板渲染 onAdShow 调用+p2")
        }else{
            AppLog2.log("推荐页draw模板渲染 onAdShow 调用+p2", "TMe_GroMore_Info")
        }

        val ecpm = AppUtils2.getFeedAdEcpm(feedAd)

        // A show sends three reports: this reportClick block, an action_ad stay report, and a
        // page_recommand_action_feed_ad stay report with no parameters.
        AppLog2.reportClick("page_recommand") {
            putParam(1, "ad_status")
            putParam(videoFragment.drawAdConfig?.type ?: 0, "advert_type")
            // Here the id and scenario fall back to 0, not an empty string, when drawAdConfig is
            // null.
            putParam(videoFragment.drawAdConfig?.ad_id ?: 0, "advert_id")
            putParam(videoFragment.drawAdConfig?.trigger ?: 0, "scenario")
            putParam(2, "complete")
            putParam(2, "click_time")
            putParam(ecpm, "ecpm")
            putParam(videoFragment.drawAdConfig?.desc ?: "", "desc")
        }
        AppLog2.reportStay("action_ad", "page_recommand") {
            putParam(1, "ad_status")
            putParam(videoFragment.drawAdConfig?.ad_id ?: "", "ad_id")
            putParam(4, "ad_type")
            putParam(ecpm, "ecpm")
            putParam(1, "slot")
            putParam(videoFragment.drawAdConfig?.desc ?: "", "desc")
        }

        AppLog2.reportStay("page_recommand_action_feed_ad", "page_recommand", null)
    }

    override fun onRenderFail(view: View?, s: String?, i: Int) {
        val ecpm = AppUtils2.getFeedAdEcpm(feedAd)
        // A null msg prints as the text null through the string template.
        val message = "推荐页draw模板渲染 onRenderFail调用 code:$i msg:$s"
        if (LogSwitch.adLogSwitch) {
            Log.e("TMe_GroMore_Info", message)
        }else{
            AppLog2.log(message, "TMe_GroMore_Info")
        }
        // Render failure reuses the click fields but sends ad_status 4.
        EventReporter.report("action_ad", "page_recommand", ActionType.EVENT_TYPE_ACTION) {
            putParam(4, "ad_status")
            putParam(videoFragment.drawAdConfig?.ad_id ?: "", "ad_id")
            putParam(4, "ad_type")
            putParam(ecpm, "ecpm")
            putParam(1, "slot")
            putParam(videoFragment.drawAdConfig?.desc ?: "", "desc")
        }
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
        LogSwitch.logSwitch
        if (LogSwitch.adLogSwitch) {
            Log.e("TMe_GroMore_Info", "推荐页draw模板渲染 onRenderSuccess调用")
        }else{
            AppLog2.log("推荐页draw模板渲染 onRenderSuccess调用", "TMe_GroMore_Info")
        }
        // 先从旧的父布局移除，再放入容器
        val feedAdView = feedAd.adView
        if (feedAdView != null) {
            // A view can have only one parent, so addView would throw IllegalStateException while
            // it is still attached elsewhere.
            if (feedAdView.parent != null) {
                (feedAdView.parent as ViewGroup).removeView(feedAdView)
            }
            adContainer?.addView(feedAdView)
        }
        // The fragment's reference to this ad is dropped only after its view is in the container,
        // then loadDrawAd runs with false, null and -1.
        videoFragment.drawFeedAd=null
        videoFragment.loadDrawAd(false,null,-1)
    }

}
