/*
 * Fills an event parameter map from fullScreenAdConfig and the activity's theater id, and it
 * differs from FullScreenAdLoadStayReport only in ad_status.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter.ParamMap

internal class FullScreenAdErrorStayReport(
    private val activity: ShortVideoActivity2
) : Function1<ParamMap, Unit> {
    override fun invoke(it: ParamMap) {
        it.putParam(4, "ad_status") //广告调用状态
        it.putParam(activity.fullScreenAdConfig?.ad_id ?: "", "ad_id") //广告id
        it.putParam(activity.fullScreenAdConfig?.type ?: 0, "ad_type") //广告类型
        // The ecpm is the fixed string "0", and null config fields become "" or 0.
        it.putParam("0", "ecpm") //收益
        it.putParam(18, "slot") //坑位
        it.putParam(activity.fullScreenAdConfig?.desc ?: "", "desc") //广告内容
        it.putParam(activity.theaterDetail?.id ?: 0, "theater_id") //剧id
    }
}
