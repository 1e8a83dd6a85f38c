/*
 * Fills an EventReporter parameter map with click fields for a non-template ad, taking ad_id and
 * desc from the fragment's feedAdConfig and ecpm from the ad.
 */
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

    override fun invoke(it: EventReporter.ParamMap) {
        it.putParam(2, "ad_status")
        // When feedAdConfig is null the keys are still sent, with empty strings for ad_id and
        // desc.
        it.putParam(fragment.feedAdConfig?.ad_id ?: "", "ad_id")
        it.putParam(1, "ad_type")
        it.putParam(AppUtils2.getNativeAdEcpm(ad), "ecpm")
        it.putParam(19, "slot")
        it.putParam(fragment.feedAdConfig?.desc ?: "", "desc")
    }
}
