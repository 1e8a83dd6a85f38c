package com.jz.jzdj.ui.fragment

import app.ad.AppUtils2
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.jz.jzdj.log.EventReporter

/**
 * 非模板广告 素材部分点击事件声明
 */
internal class NotExpressAdCreativeClickAction(
    private val fragment: VideoFragment,
    private val ad: TTNativeAd?
) : (EventReporter.ParamMap)->Unit  {
    /**
     * The parameters are identical to NotExpressAdClickedAction, so no value here distinguishes a
     * creative click.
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
