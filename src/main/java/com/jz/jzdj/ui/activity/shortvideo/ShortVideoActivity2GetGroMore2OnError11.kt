/*
 * Fills the report parameters for the reward video ad with fixed values ad_status 4, ad_type 3,
 * slot 2 and ecpm "0". ad_id and desc come from rewardAdConfig and theater_id from theaterDetail,
 * with empty strings or 0 when these are null. putParam takes the value first and the key second.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter

/**
 * 聚合激励视频加载失败埋点
 */
internal class ShortVideoActivity2GetGroMore2OnError11(private val activity: ShortVideoActivity2) : Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(`$this$reportStay`: EventReporter.ParamMap) {
        `$this$reportStay`.putParam(4, "ad_status")
        `$this$reportStay`.putParam(activity.rewardAdConfig?.ad_id ?: "", "ad_id")
        `$this$reportStay`.putParam(3, "ad_type")
        `$this$reportStay`.putParam("0", "ecpm")
        `$this$reportStay`.putParam(2, "slot")
        `$this$reportStay`.putParam(activity.rewardAdConfig?.desc ?: "", "desc")
        `$this$reportStay`.putParam(activity.theaterDetail?.id ?: 0, "theater_id")
    }
}
