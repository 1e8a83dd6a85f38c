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
    /**
     * Same fields as the express draw click's action_ad, except ecpm comes from getNativeAdEcpm
     * because ad is a TTNativeAd.
     */
    override fun invoke(p: EventReporter.ParamMap) {
        with(p) {
            add(2, "ad_status")
            add(activity.drawAdConfig?.ad_id ?: "", "ad_id")
            add(4, "ad_type")
            add(AppUtils2.getNativeAdEcpm(ad), "ecpm")
            add(10, "slot")
            add(activity.drawAdConfig?.desc ?: "", "desc")
            add(activity.theaterDetail?.id ?: 0, "theater_id")
        }
    }
}
