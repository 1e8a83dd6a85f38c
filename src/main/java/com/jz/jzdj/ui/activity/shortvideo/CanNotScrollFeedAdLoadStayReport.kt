/*
 * Fills the parameter map that CanNotScrollFeedAdListener reports after a feed ad load, using the
 * ecpm string the listener read from the first ad, or "0" if there was none.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter.ParamMap

internal class CanNotScrollFeedAdLoadStayReport(
    private val activity: ShortVideoActivity2,
    private val ecpm: String
) : Function1<ParamMap, Unit> {
    override fun invoke(it: ParamMap) {
        it.putParam(6, "ad_status") //广告调用状态
        it.putParam(activity.feedAdConfig?.ad_id ?: "", "ad_id") //广告id
        it.putParam(4, "ad_type") //广告类型
        it.putParam(ecpm, "ecpm") //收益
        it.putParam(18, "slot") //坑位
        it.putParam(activity.feedAdConfig?.desc ?: "", "desc") //广告内容
        it.putParam(activity.theaterDetail?.id ?: 0, "theater_id") //剧id
    }
}
