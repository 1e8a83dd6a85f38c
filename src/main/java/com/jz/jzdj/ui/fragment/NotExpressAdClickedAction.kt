package com.jz.jzdj.ui.fragment

import app.ad.AppUtils2
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.jz.jzdj.log.EventReporter

/**
 * 非模板广告点击时 打点
 */
internal class NotExpressAdClickedAction(
    private val fragment: VideoFragment,
    private val ad: TTNativeAd?
) : (EventReporter.ParamMap)->Unit {

    /**
     * The fields match the feed template's onAdClick (ad_status 2, ad_type 1, slot 19), so both
     * click paths report alike.
     */
    override fun invoke(it: EventReporter.ParamMap) {
        it.put(2, "ad_status")
        it.put(fragment.feedAdConfig?.ad_id ?: "", "ad_id")
        it.put(1, "ad_type")
        it.put(AppUtils2.getNativeAdEcpm(ad), "ecpm")
        it.put(19, "slot")
        it.put(fragment.feedAdConfig?.desc ?: "", "desc")
    }
}
