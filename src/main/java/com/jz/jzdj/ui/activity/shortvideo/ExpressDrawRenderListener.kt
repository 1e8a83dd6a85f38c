/*
 * Handles the render and interaction callbacks of a template-rendered draw ad on the drama detail
 * page. The mediation SDK calls onRenderSuccess or onRenderFail after rendering, and onAdShow or
 * onAdClick when the user sees or taps the ad. Every callback logs through Log.e when
 * LogSwitch.adLogSwitch is on, and through AppLog2 otherwise. The show, click and fail callbacks
 * read drawAdConfig and theaterDetail from the activity when they fire, not when the listener is
 * built. On success the ad view moves into layout with a fade-in, then drawFeedAd is cleared and
 * loadDrawAd is called.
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
import com.jz.jzdj.log.putScenario
import app.image.AppLog2

/**
 * 详情页 draw 模板渲染广告的渲染监听：渲染成功后把 [ad] 的广告视图加入 [layout] 并淡入，
 * 同时上报展示、点击与渲染失败事件。
 */
class ExpressDrawRenderListener(
    private val ad: TTFeedAd,
    private val activity: ShortVideoActivity2,
    val layout: FrameLayout?
) : MediationExpressRenderListener {

    /**
     * A click sends two events, both with ad_status 2: ads_click with advert fields and scenario,
     * and action_ad with fixed ad_type 4 and slot 10.
     */
    override fun onAdClick() {
        if (LogSwitch.adLogSwitch) {
            Log.e("TMe_GroMore_Info", "详情页draw模板渲染 onAdClick")
        } else {
            AppLog2.debug("详情页draw模板渲染 onAdClick", "TMe_GroMore_Info")
        }
        // 点击：上报 ads_click 与 action_ad
        val ecpm = AppUtils2.getFeedAdEcpm(ad)
        // With no drawAdConfig, advert_id falls back to 0 here, while ad_id in action_ad falls
        // back to an empty string.
        EventReporter.report("ads_click", "page_drama_detail", ActionType.EVENT_TYPE_CLICK) {
            putParam(2, "ad_status")
            putParam(activity.drawAdConfig?.type ?: 0, "advert_type")
            putParam(activity.drawAdConfig?.ad_id ?: 0, "advert_id")
            // 写入 scenario 等参数
            putScenario(activity.drawAdConfig?.trigger ?: 0, 2)
            putParam(ecpm, "ecpm")
            putParam(activity.drawAdConfig?.desc ?: "", "desc")
            putParam(activity.theaterDetail?.id ?: 0, "theater_id")
        }
        EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION) {
            putParam(2, "ad_status")
            putParam(activity.drawAdConfig?.ad_id ?: "", "ad_id")
            putParam(4, "ad_type")
            putParam(ecpm, "ecpm")
            putParam(10, "slot")
            putParam(activity.drawAdConfig?.desc ?: "", "desc")
            putParam(activity.theaterDetail?.id ?: 0, "theater_id")
        }
    }

    /**
     * An exposure first advances the shared detail-page show counter, then reports ads_exposure
     * and action_ad with ad_status 1.
     */
    override fun onAdShow() {
        if (LogSwitch.adLogSwitch) {
            Log.e("TMe_GroMore_Info", "详情页draw模板渲染 onAdShow")
        } else {
            AppLog2.debug("详情页draw模板渲染 onAdShow", "TMe_GroMore_Info")
        }
        val ecpm = AppUtils2.getFeedAdEcpm(ad)
        // The counter only grows while it is below the interval, so it stops there: with an
        // interval of 3, a count of 2 becomes 3, and a count of 3 stays 3.
        if (ConfigPresenter.getDetailAdShowCount() < ConfigPresenter.getTheaterDetailPageVipShowInterval()) {
            ConfigPresenter.incrementDetailAdShowCount()
        }
        EventReporter.report("ads_exposure", "page_drama_detail", ActionType.EVENT_TYPE_CLICK) {
            putParam(1, "ad_status")
            putParam(activity.drawAdConfig?.type ?: 0, "advert_type")
            putParam(activity.drawAdConfig?.ad_id ?: 0, "advert_id")
            // 写入 scenario 等参数
            putScenario(activity.drawAdConfig?.trigger ?: 0, 2)
            putParam(ecpm, "ecpm")
            putParam(activity.drawAdConfig?.desc ?: "", "desc")
            putParam(activity.theaterDetail?.id ?: 0, "theater_id")
        }
        EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION) {
            putParam(1, "ad_status")
            putParam(activity.drawAdConfig?.ad_id ?: "", "ad_id")
            putParam(4, "ad_type")
            putParam(ecpm, "ecpm")
            putParam(10, "slot")
            putParam(activity.drawAdConfig?.desc ?: "", "desc")
            putParam(activity.theaterDetail?.id ?: 0, "theater_id")
        }
    }

    /**
     * A failure sends only action_ad with ad_status 4; layout and drawFeedAd are left as they are.
     */
    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        val logJson = "详情页draw模板渲染 onRenderFail调用 code:${code} msg:${msg}"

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
            putParam(activity.drawAdConfig?.ad_id ?: "", "ad_id")
            putParam(4, "ad_type")
            putParam(ecpm, "ecpm")
            putParam(10, "slot")
            putParam(activity.drawAdConfig?.desc ?: "", "desc")
            putParam(activity.theaterDetail?.id ?: 0, "theater_id")
        }
    }

    /**
     * The view and size parameters are ignored; the view to show comes from ad.getAdView().
     */
    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
        val logJson = "详情页draw模板渲染 onRenderSuccess调用"

        // 根据配置决定打印方式
        if (LogSwitch.adLogSwitch) {
            Log.e("TMe_GroMore_Info", logJson)
        } else {
            AppLog2.debug(logJson, "TMe_GroMore_Info")
        }

        // 获取draw模板原生广告对应的adView
        val adView = ad.getAdView()

        // 添加广告视图到布局
        adView?.let {
            // 判断广告有没有父控件(父布局不移除子布局就无法添加)
            val parent = it.parent
            // Android throws IllegalStateException when a view that still has a parent is added to
            // another group, so the view is detached first.
            if (parent != null) {
                val viewGroup = it.parent as ViewGroup
                viewGroup.removeView(it)
            }

            // With a null layout the view is only detached, but the cleanup below still runs.
            if (this.layout != null) {
                // 先设置为透明，准备淡入动画
                this.layout.setAlpha(0f)
                (activity.binding as ActivityShortVideoBinding).frameBottom.visibility = View.GONE
                // Alpha is 0 and frameBottom is hidden before the add, so the ad fades from 0 to 1
                // over 400 ms; the cast requires the activity's binding to be an
                // ActivityShortVideoBinding.
                this.layout.addView(it)
                // 添加淡入动画
                this.layout.animate().alpha(1f).setDuration(400L).start()
            }
        }
        // This runs on every success, even when adView was null.
        activity.drawFeedAd = null
        activity.loadDrawAd(false, null, -1)
    }
}
