/*
 * Fills the report parameters for a loaded reward video ad with fixed values ad_status 6, ad_type
 * 3 and slot 2. ecpm is read from ref when invoke runs, falling back to "0" if it is null. ad_id
 * and desc come from rewardAdConfig and theater_id from theaterDetail, with empty strings or 0
 * when absent.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter
import kotlin.jvm.internal.Ref

/**
 * 聚合激励视频加载成功埋点
 */
internal class ShortVideoActivity2GetGroMore2OnRewardVideoAdLoad1(private val activity: ShortVideoActivity2, private val ref: Ref.ObjectRef<String?>) :
    Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(`$this$reportStay`: EventReporter.ParamMap) {
        `$this$reportStay`.putParam(6, "ad_status")
        `$this$reportStay`.putParam(activity.rewardAdConfig?.ad_id ?: "", "ad_id")
        `$this$reportStay`.putParam(3, "ad_type")
        `$this$reportStay`.putParam(ref.element ?: "0", "ecpm")
        `$this$reportStay`.putParam(2, "slot")
        `$this$reportStay`.putParam(activity.rewardAdConfig?.desc ?: "", "desc")
        `$this$reportStay`.putParam(activity.theaterDetail?.id ?: 0, "theater_id")
    }
}
