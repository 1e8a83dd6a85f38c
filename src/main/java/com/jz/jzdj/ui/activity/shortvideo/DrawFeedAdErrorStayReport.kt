/*
 * Fills the parameter map that DrawFeedAdListener.onError reports when the draw feed ad fails,
 * taking the ad id and description from the activity's drawAdConfig.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter.ParamMap

internal class DrawFeedAdErrorStayReport(
    private val activity: ShortVideoActivity2
) : Function1<ParamMap, Unit> {
    override fun invoke(it: ParamMap) {
        it.putParam(4, "ad_status") //广告调用状态
        it.putParam(activity.drawAdConfig?.ad_id ?: "", "ad_id") //广告id
        it.putParam(4, "ad_type") //广告类型
        // No ad came back, so ecpm is always the string "0".
        it.putParam("0", "ecpm") //收益
        it.putParam(10, "slot") //坑位
        it.putParam(activity.drawAdConfig?.desc ?: "", "desc") //广告内容
        it.putParam(activity.theaterDetail?.id ?: 0, "theater_id") //剧id
    }
}
