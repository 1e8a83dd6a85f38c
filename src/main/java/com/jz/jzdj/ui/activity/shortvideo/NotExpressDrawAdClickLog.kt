/*
 * Builds the click-event parameters for a non-template draw ad on the drama detail page.
 * EventReporter calls it as a function on its ParamMap, and the activity's fields are read only at
 * that moment.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.ad.AppUtils2
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.jz.jzdj.log.EventReporter

/**
 * 详情页非模板渲染 draw 广告被点击时上报的参数，ecpm 取自 [ad]。
 */
class NotExpressDrawAdClickLog(
    private val activity: ShortVideoActivity2,
    private val ad: TTNativeAd,
) : (EventReporter.ParamMap) -> Unit {
    override fun invoke(p: EventReporter.ParamMap) {
        with(p) {
            putParam(2, "ad_status")
            putParam(activity.drawAdConfig?.ad_id ?: "", "ad_id")
            putParam(4, "ad_type")
            // ecpm comes from getNativeAdEcpm, which takes the TTNativeAd, instead of
            // getFeedAdEcpm.
            putParam(AppUtils2.getNativeAdEcpm(ad), "ecpm")
            putParam(10, "slot")
            putParam(activity.drawAdConfig?.desc ?: "", "desc")
            putParam(activity.theaterDetail?.id ?: 0, "theater_id")
        }
    }
}
