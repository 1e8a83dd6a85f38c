/*
 * Fills an EventReporter.ParamMap with a fixed draw-ad payload: ad_status 4, ad_type 4, slot 1,
 * ecpm as the string "0", and ad_id and desc from drawAdConfig, empty when absent.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventReporter

class DrawViewReport(val fragment: VideoFragment) : Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(params: EventReporter.ParamMap) {
        //stay
        params.putParam(4, "ad_status")
        params.putParam(fragment.drawAdConfig?.ad_id?:"", "ad_id")
        params.putParam(4, "ad_type")
        params.putParam("0","ecpm")
        params.putParam(1, "slot")
        params.putParam(fragment.drawAdConfig?.desc?:"","desc")
    }
}
