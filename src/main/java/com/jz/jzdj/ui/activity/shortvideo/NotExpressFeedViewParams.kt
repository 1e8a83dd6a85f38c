/*
 * Fills a feed ad event map with ad_status 4 and ecpm 0. ad_id and desc come from feedAdConfig, or
 * are empty if it is null, and theater_id comes from theaterDetail, or is 0. As a (ParamMap) ->
 * Unit, it fits wherever that function type is expected.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter.ParamMap

class NotExpressFeedViewParams(private val activity: ShortVideoActivity2) :
    (ParamMap) -> Unit {

    override fun invoke(params: ParamMap) {
        params.putParam(4, "ad_status")
        params.putParam(activity.feedAdConfig?.ad_id ?: "", "ad_id")
        params.putParam(1, "ad_type")
        params.putParam(0, "ecpm")
        params.putParam(18, "slot")
        params.putParam(activity.feedAdConfig?.desc ?: "", "desc")
        params.putParam(activity.theaterDetail?.id ?: 0, "theater_id")
    }
}
