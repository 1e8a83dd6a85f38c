/*
 * Handles template-render callbacks for a feed ad on the recommend page, reporting each event
 * through EventReporter with fields from the fragment's feedAdConfig, ad_type 1 and slot 19.
 * Logging follows adLogSwitch as in the draw listener. After a successful render the ad's view is
 * moved into adContainer, the fragment's feedAd is cleared and loadFeedAd is called.
 */
package com.jz.jzdj.ui.fragment

import android.util.Log
import android.widget.FrameLayout
import app.ad.AppUtils2
import app.image.AppLog2
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import android.view.View
import android.view.ViewGroup

/**
 * 推荐页信息流模板-feed
 */
class VideoFragmentFeedExpressListener(
    private val feedAd: TTFeedAd,
    private val videoFragment: VideoFragment,
    private val adContainer: FrameLayout?
) : MediationExpressRenderListener {
    override fun onAdClick() {
        val ecpm = AppUtils2.getFeedAdEcpm(feedAd)

        if (LogSwitch.adLogSwitch) {
            Log.e("TMe_GroMore_Info", "推荐页模板渲染feed onAdClick 调用")
        } else {
            AppLog2.log("推荐页模板渲染feed onAdClick 调用", "TMe_GroMore_Info")
        }
        // Clicks send ad_status 2; a null feedAdConfig gives empty ad_id and desc.
        EventReporter.report("action_ad", "page_recommand", ActionType.EVENT_TYPE_ACTION) {
            putParam(2, "ad_status")
            putParam(videoFragment.feedAdConfig?.ad_id ?: "", "ad_id")
            putParam(1, "ad_type")
            putParam(ecpm, "ecpm")
            putParam(19, "slot")
            putParam(videoFragment.feedAdConfig?.desc ?: "", "desc")
        }
    }

    override fun onAdShow() {
        if (LogSwitch.adLogSwitch) {
            Log.e("TMe_GroMore_Info", "推荐页模板渲染feed 调用+p2")
        } else {
            AppLog2.log("推荐页模板渲染feed 调用+p2", "TMe_GroMore_Info")
        }

        val ecpm = AppUtils2.getFeedAdEcpm(feedAd)

        // Both show reports go through EventReporter.report with EVENT_TYPE_ACTION; this one
        // carries ad_status 1.
        EventReporter.report("action_ad", "page_recommand", ActionType.EVENT_TYPE_ACTION) {
            putParam(1, "ad_status")
            putParam(videoFragment.feedAdConfig?.ad_id ?: "", "ad_id")
            putParam(1, "ad_type")
            putParam(ecpm, "ecpm")
            putParam(19, "slot")
            putParam(videoFragment.feedAdConfig?.desc ?: "", "desc")
        }

        // Passing null as the block sends the page_recommand_action_feed_ad event with no extra
        // parameters.
        EventReporter.report(
            "page_recommand_action_feed_ad",
            "page_recommand",
            ActionType.EVENT_TYPE_ACTION,
            null
        )
    }


    override fun onRenderFail(view: View?, s: String?, i: Int) {
        val ecpm = AppUtils2.getFeedAdEcpm(feedAd)
        val message = "推荐页模板渲染feed onRenderFail code:$i msg:$s"
        if (LogSwitch.adLogSwitch) {
            Log.e("TMe_GroMore_Info", message)
        } else {
            AppLog2.log(message, "TMe_GroMore_Info")
        }
        // Failures send ad_status 4 with the same other fields as a click.
        EventReporter.report("action_ad", "page_recommand", ActionType.EVENT_TYPE_ACTION) {
            putParam(4, "ad_status")
            putParam(videoFragment.feedAdConfig?.ad_id ?: "", "ad_id")
            putParam(1, "ad_type")
            putParam(ecpm, "ecpm")
            putParam(19, "slot")
            putParam(videoFragment.feedAdConfig?.desc ?: "", "desc")
        }
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
        LogSwitch.logSwitch
        if (LogSwitch.adLogSwitch) {
            Log.e("TMe_GroMore_Info", "推荐页模板渲染feed onRenderSuccess调用")
        } else {
            AppLog2.log("推荐页模板渲染feed onRenderSuccess调用", "TMe_GroMore_Info")
        }
        // 先从旧的父布局移除，再放入容器
        val feedAdView = feedAd.adView
        if (feedAdView != null) {
            // Removing the view from any current parent first keeps addView from throwing
            // IllegalStateException.
            if (feedAdView.parent != null) {
                (feedAdView.parent as ViewGroup).removeView(feedAdView)
            }
            adContainer?.addView(feedAdView)
        }

        // The fragment's feedAd is cleared only after the view is placed, then loadFeedAd runs
        // with false, null and -1.
        videoFragment.feedAd=null
        videoFragment.loadFeedAd(false,null,-1)
    }
}
