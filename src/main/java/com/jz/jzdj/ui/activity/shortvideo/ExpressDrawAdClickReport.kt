/*
 * Fills a click event's parameter map for the draw ad from drawAdConfig, the caller's ecpm and the
 * current time.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter.ParamMap

internal class ExpressDrawAdClickReport(
    private val activity: ShortVideoActivity2,
    private val ecpm: String
) : Function1<ParamMap, Unit> {
    override fun invoke(it: ParamMap) {
        it.putParam(2, "ad_status") //点击
        it.putParam(activity.drawAdConfig?.type ?: 0, "advert_type")
        it.putParam(activity.drawAdConfig?.ad_id ?: 0, "advert_id")
        // The config's trigger is sent under the key scenario, and its type under advert_type,
        // each falling back to 0 when drawAdConfig is null.
        it.putParam(activity.drawAdConfig?.trigger ?: 0, "scenario")
        it.putParam(2, "complete")
        // This is epoch milliseconds taken when this function runs.
        it.putParam(System.currentTimeMillis(), "click_time")
        it.putParam(ecpm, "ecpm") //收益
        it.putParam(activity.drawAdConfig?.desc ?: "", "desc") //广告内容
        it.putParam(activity.theaterDetail?.id ?: 0, "theater_id") //剧id
    }
}
