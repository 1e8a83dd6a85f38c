/*
 * Writes the same six fields, with identical values, as NotExpressAdClickedAction, for a tap on
 * the ad's creative area.
 */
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
     * putParam takes the value first and the key second.
     */
    override fun invoke(it: EventReporter.ParamMap) {
        it.putParam(2, "ad_status")
        // A null feedAdConfig yields empty strings instead of leaving keys out.
        it.putParam(fragment.feedAdConfig?.ad_id ?: "", "ad_id")
        it.putParam(1, "ad_type")
        it.putParam(AppUtils2.getNativeAdEcpm(ad), "ecpm")
        it.putParam(19, "slot")
        it.putParam(fragment.feedAdConfig?.desc ?: "", "desc")
    }
}
