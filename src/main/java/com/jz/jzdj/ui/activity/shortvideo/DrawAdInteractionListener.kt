/*
 * Reports analytics for a self-rendered feed ad on the drama detail page. A click or a creative
 * click sends an "action_ad" event and an "ads_click" event. A show first raises the detail ad
 * show counter, up to a cap, and then sends "ads_exposure" and "action_ad". Every parameter is
 * read from the activity's drawAdConfig and theaterDetail when the event is built, and any missing
 * value falls back to 0 or "". Each callback first logs to Logcat or to AppLog2, depending on
 * LogSwitch.adLogSwitch.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.ad.AppUtils2
import android.util.Log
import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import app.image.AppLog2

/**
 * 详情页 Draw 自渲染广告 Feed TTNativeAd 广告交互监听器
 *
 * 监听广告的展示和点击事件，适配自渲染 Feed 广告（TTFeedAd 里的 TTNativeAd）。
 */
class DrawAdInteractionListener(
    private val activity: ShortVideoActivity2,
    private val ad: TTFeedAd?
) : TTNativeAd.AdInteractionListener {

    /**
     * The ad parameter shadows the constructor field, so a bare ad inside the lambdas means the
     * TTNativeAd passed to this callback. The TTFeedAd field is reached only through
     * this@DrawAdInteractionListener.
     */
    override fun onAdClicked(view: View?, ad: TTNativeAd?) {
        if (LogSwitch.adLogSwitch) {
            Log.e("TMe_GroMore_Info", "详情页draw自渲染 onAdClick调用")
        } else {
            AppLog2.log("详情页draw自渲染 onAdClick调用", "TMe_GroMore_Info")
        }
        EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION) {
            val theaterId = activity.theaterDetail?.id ?: 0

            // ad_status 2 is sent by both click handlers and 1 by onAdShow, which is how clicks
            // and exposures are told apart in action_ad.
            putParam(2, "ad_status")
            // A missing ad_id becomes "" here but 0 as advert_id in ads_click, so the two events
            // use different empty defaults for the same config.
            putParam((activity.drawAdConfig?.ad_id ?: ""), "ad_id") // 广告id
            putParam(4, "ad_type")
            putParam(AppUtils2.getNativeAdEcpm(ad), "ecpm") // 广告ecpm
            putParam(10, "slot")
            putParam((activity.drawAdConfig?.desc ?: ""), "desc")
            putParam(theaterId, "theater_id") // 短剧id
        }
        EventReporter.report("ads_click", "page_drama_detail", ActionType.EVENT_TYPE_CLICK) { // 广告点击事件
            val theaterId = activity.theaterDetail?.id ?: 0
            val tspot = activity.drawAdConfig?.trigger ?: 0

            putParam(2, "ad_status")
            putParam(activity.drawAdConfig?.type ?: 0, "advert_type") // 广告位类型
            putParam(activity.drawAdConfig?.ad_id ?: 0, "advert_id") // 广告位id
            putParam(tspot, "scenario")
            putParam(2, "complete")
            putParam(System.currentTimeMillis(), "click_time")
            putParam((this@DrawAdInteractionListener.ad?.mediationManager?.showEcpm?.ecpm ?: "0"), "ecpm") // 广告ECPM
            putParam(activity.drawAdConfig?.desc ?: "", "desc")
            putParam(theaterId, "theater_id") // 短剧id
        }
    }

    /**
     * Sends the same two events with the same parameters as onAdClicked, so a creative click is
     * recorded the same way as a plain click.
     */
    override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
        if (LogSwitch.adLogSwitch) {
            Log.e("TMe_GroMore_Info", "详情页draw自渲染 onAdCreativeClick调用")
        } else {
            AppLog2.log("详情页draw自渲染 onAdCreativeClick调用", "TMe_GroMore_Info")
        }
        EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION) {
            putParam(2, "ad_status")
            val theaterId = activity.theaterDetail?.id ?: 0

            putParam(activity.drawAdConfig?.ad_id ?: "", "ad_id") // 广告id
            putParam(4, "ad_type")
            putParam(AppUtils2.getNativeAdEcpm(ad), "ecpm") // 广告ecpm
            putParam(10, "slot")
            putParam((activity.drawAdConfig?.desc ?: ""), "desc")
            putParam(theaterId, "theater_id") // 短剧id
        }
        EventReporter.report("ads_click", "page_drama_detail", ActionType.EVENT_TYPE_CLICK) { // 广告点击事件
            val theaterId = activity.theaterDetail?.id ?: 0
            val tspot = activity.drawAdConfig?.trigger ?: 0

            putParam(2, "ad_status")
            putParam(activity.drawAdConfig?.type ?: 0, "advert_type") // 广告位类型
            putParam(activity.drawAdConfig?.ad_id ?: 0, "advert_id") // 广告位id
            putParam(tspot, "scenario")
            putParam(2, "complete")
            putParam(System.currentTimeMillis(), "click_time")
            putParam((this@DrawAdInteractionListener.ad?.mediationManager?.showEcpm?.ecpm ?: "0"), "ecpm") // 广告ECPM
            putParam(activity.drawAdConfig?.desc ?: "", "desc")
            putParam(theaterId, "theater_id") // 短剧id
        }
    }

    override fun onAdShow(ad: TTNativeAd?) {
        if (LogSwitch.adLogSwitch) {
            Log.e("TMe_GroMore_Info", "详情页draw自渲染 onAdShow调用")
        } else {
            AppLog2.log("详情页draw自渲染 onAdShow调用", "TMe_GroMore_Info")
        }
        // Computed once and shared by both events below, while the click handlers look up the ecpm
        // separately for each event.
        val ecpm = AppUtils2.getNativeAdEcpm(ad)

        // 自渲染广告展示：上报曝光统计并更新计数器
        if (ConfigPresenter.getDetailAdShowCount() < ConfigPresenter.getTheaterDetailPageVipShowInterval()) {
            ConfigPresenter.incrementDetailAdShowCount()
        }

        // Sent with EVENT_TYPE_CLICK and a click_time field, which here holds the time of the
        // show.
        EventReporter.report("ads_exposure", "page_drama_detail", ActionType.EVENT_TYPE_CLICK) { // 广告曝光事件
            val theaterId = activity.theaterDetail?.id ?: 0
            val tspot = activity.drawAdConfig?.trigger ?: 0

            putParam(1, "ad_status")
            putParam(activity.drawAdConfig?.type ?: 0, "advert_type") // 广告位类型
            putParam(activity.drawAdConfig?.ad_id ?: 0, "advert_id") // 广告位id
            putParam(tspot, "scenario")
            putParam(2, "complete")
            putParam(System.currentTimeMillis(), "click_time")
            putParam(ecpm ?: "0", "ecpm") // 广告ECPM
            putParam(activity.drawAdConfig?.desc ?: "", "desc")
            putParam(theaterId, "theater_id") // 短剧id
        }
        EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION) {
            val theaterId = activity.theaterDetail?.id ?: 0

            putParam(1, "ad_status")
            putParam(activity.drawAdConfig?.ad_id ?: "", "ad_id") // 广告id
            putParam(4, "ad_type")
            putParam(ecpm, "ecpm") // 广告ecpm
            putParam(10, "slot")
            putParam((activity.drawAdConfig?.desc ?: ""), "desc")
            putParam(theaterId, "theater_id") // 短剧id
        }
    }
}
