/*
 * Fills stay event parameters for a clicked detail-page feed ad. It reads feedAdConfig instead of
 * drawAdConfig and sends slot 18 and ad_type 1.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.ad.AppUtils2
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.jz.jzdj.log.EventReporter

/**
 * 详情页信息流自渲染广告 stay（点击）事件上报。
 */
internal class FeedAdClickStayLambda(
    private val activity: ShortVideoActivity2,
    private val ad: TTNativeAd?
) : Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(p: EventReporter.ParamMap) {
        p.putParam(2, "ad_status")
        p.putParam(activity.feedAdConfig?.ad_id ?: "", "ad_id")
        p.putParam(1, "ad_type")
        // The ecpm is taken from the ad given to the constructor, which may be null.
        p.putParam(AppUtils2.getNativeAdEcpm(ad), "ecpm")
        p.putParam(18, "slot")
        p.putParam(activity.feedAdConfig?.desc ?: "", "desc")
        p.putParam(activity.theaterDetail?.id ?: 0, "theater_id")
    }
}
