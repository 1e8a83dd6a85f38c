/*
 * Handles the render and interaction callbacks of a template-rendered feed ad on the drama detail
 * page. It follows the draw listener, but reads feedAdConfig and reports only action_ad, with
 * ad_type 1 and slot 18. Logging goes to Log.e when LogSwitch.adLogSwitch is on, and to AppLog2
 * otherwise. On render success the ad view moves into layout with a fade-in, then drawFeedAd is
 * cleared and loadCanNotScrollFeedAd is called.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.ad.AppUtils2
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import app.image.AppLog2

class ExpressFeedRenderListener(
    private val ad: TTFeedAd,
    private val activity: ShortVideoActivity2,
    val layout: FrameLayout?
) : MediationExpressRenderListener {

    /**
     * A click sends one action_ad event with ad_status 2; no ads_click event is sent.
     */
    override fun onAdClick() {
        if (LogSwitch.adLogSwitch) {
            Log.e("TMe_GroMore_Info", "详情页feed模板渲染 onAdClick")
        } else {
            AppLog2.debug("详情页feed模板渲染 onAdClick", "TMe_GroMore_Info")
        }
        // 点击：上报 action_ad
        val ecpm = AppUtils2.getFeedAdEcpm(ad)
        EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION) {
            putParam(2, "ad_status")
            putParam(activity.feedAdConfig?.ad_id ?: "", "ad_id")
            putParam(1, "ad_type")
            putParam(ecpm, "ecpm")
            putParam(18, "slot")
            putParam(activity.feedAdConfig?.desc ?: "", "desc")
            putParam(activity.theaterDetail?.id ?: 0, "theater_id")
        }
    }

    override fun onAdShow() {
        if (LogSwitch.adLogSwitch) {
            Log.e("TMe_GroMore_Info", "详情页feed模板渲染 onAdShow")
        } else {
            AppLog2.debug("详情页feed模板渲染 onAdShow", "TMe_GroMore_Info")
        }
        // 初始化 ecpm
        val ecpm = AppUtils2.getFeedAdEcpm(ad)
        // This uses the same capped show counter as the draw listener: with an interval of 3, a
        // count of 2 becomes 3, and the count then stays at 3.
        if (ConfigPresenter.getDetailAdShowCount() < ConfigPresenter.getTheaterDetailPageVipShowInterval()) {
            ConfigPresenter.incrementDetailAdShowCount()
        }
        EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION) {
            putParam(1, "ad_status")
            putParam(activity.feedAdConfig?.ad_id ?: "", "ad_id")
            putParam(1, "ad_type")
            putParam(ecpm, "ecpm")
            putParam(18, "slot")
            putParam(activity.feedAdConfig?.desc ?: "", "desc")
            putParam(activity.theaterDetail?.id ?: 0, "theater_id")
        }
    }

    /**
     * A failure reports ad_status 4 and leaves layout and drawFeedAd untouched.
     */
    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        val logJson = "详情页feed模板渲染 onRenderFail调用 code:${code} msg:${msg}"

        // 根据配置决定打印方式
        if (LogSwitch.adLogSwitch) {
            Log.e("TMe_GroMore_Info", logJson)
        } else {
            AppLog2.debug(logJson, "TMe_GroMore_Info")
        }

        // 上报
        val ecpm = AppUtils2.getFeedAdEcpm(ad)
        EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION) {
            putParam(4, "ad_status")
            putParam(activity.feedAdConfig?.ad_id ?: "", "ad_id")
            putParam(1, "ad_type")
            putParam(ecpm, "ecpm")
            putParam(18, "slot")
            putParam(activity.feedAdConfig?.desc ?: "", "desc")
            putParam(activity.theaterDetail?.id ?: 0, "theater_id")
        }
    }

    /**
     * The view, width and height parameters are unused; the view to show comes from
     * ad.getAdView().
     */
    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
        val logJson = "详情页feed模板渲染 onRenderSuccess调用"

        // 根据配置决定打印方式
        if (LogSwitch.adLogSwitch) {
            Log.e("TMe_GroMore_Info", logJson)
        } else {
            AppLog2.debug(logJson, "TMe_GroMore_Info")
        }

        // 获取feed模板原生广告对应的adView
        val adView = ad.getAdView()

        // 添加广告视图到布局
        adView?.let {
            // 判断广告有没有父控件(父布局不移除子布局就无法添加)
            val parent = it.parent
            // The view must be detached from any parent before addView, or Android throws
            // IllegalStateException.
            if (parent != null) {
                val viewGroup = it.parent as ViewGroup
                viewGroup.removeView(it)
            }
            // If layout is null the view is only detached, and the cleanup below still runs.
            if (this.layout != null) {
                // 先设置为透明，准备淡入动画
                this.layout.setAlpha(0f)
                (activity.binding as ActivityShortVideoBinding).frameBottom.visibility = View.GONE
                // The view is added while alpha is 0 and frameBottom is hidden, then fades to
                // alpha 1 over 400 ms; the cast requires an ActivityShortVideoBinding.
                this.layout.addView(it)
                // 添加淡入动画
                this.layout.animate().alpha(1f).setDuration(400L).start()
            }
        }
        // This clears the activity's drawFeedAd field, the same field the draw listener clears,
        // and runs even when adView was null.
        activity.drawFeedAd = null
        activity.loadCanNotScrollFeedAd(false, null, -1)
    }
}
