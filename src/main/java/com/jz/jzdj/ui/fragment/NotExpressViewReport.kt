/*
 * Fills an EventReporter.ParamMap with the feed ad's fixed payload: ad_status 4, ad_type 1, slot
 * 19, ecpm as the string "0", and ad_id and desc from feedAdConfig, empty when absent.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventReporter

class NotExpressViewReport (val fragment: VideoFragment): Function1<EventReporter.ParamMap,Unit>{
    override fun invoke(params: EventReporter.ParamMap) {
        //stay
        params.putParam(4, "ad_status")
        params.putParam(fragment.feedAdConfig?.ad_id?:"", "ad_id")
        params.putParam(1, "ad_type")
        params.putParam("0","ecpm")
        params.putParam(19, "slot")
        params.putParam(fragment.feedAdConfig?.desc?:"","desc")
    }
}
