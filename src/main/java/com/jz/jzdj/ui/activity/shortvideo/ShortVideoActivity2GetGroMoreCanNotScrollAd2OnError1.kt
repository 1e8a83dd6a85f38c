/*
 * Fills the report parameters for the non-scrollable feed ad with fixed values ad_status 4,
 * ad_type 4, slot 18 and ecpm "0". ad_id and desc come from feedAdConfig and theater_id from
 * theaterDetail, with empty strings or 0 when these are null. putParam takes the value first and
 * the key second.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter

/**
 * 聚合不可滑动广告加载失败埋点
 */
internal class ShortVideoActivity2GetGroMoreCanNotScrollAd2OnError1(private val activity: ShortVideoActivity2) : Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(`$this$reportStay`: EventReporter.ParamMap) {
        `$this$reportStay`.putParam(4, "ad_status")
        `$this$reportStay`.putParam(activity.feedAdConfig?.ad_id ?: "", "ad_id")
        `$this$reportStay`.putParam(4, "ad_type")
        `$this$reportStay`.putParam("0", "ecpm")
        `$this$reportStay`.putParam(18, "slot")
        `$this$reportStay`.putParam(activity.feedAdConfig?.desc ?: "", "desc")
        `$this$reportStay`.putParam(activity.theaterDetail?.id ?: 0, "theater_id")
    }
}
