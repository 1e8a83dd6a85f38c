/*
 * Fills an EventReporter.ParamMap from the dialog's drawAdConfig at call time, with complete fixed
 * at 2 and missing fields falling back to 0 or an empty string.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.log.EventReporter

class DrawAdReport(private val dialog: WelfareAdDialog) : Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(params: EventReporter.ParamMap) {
        params.putParam(dialog.drawAdConfig?.type ?: 0, "advert_type")
        params.putParam(dialog.drawAdConfig?.ad_id ?: 0, "advert_id")
        params.putParam(dialog.drawAdConfig?.trigger ?: 0, "scenario")
        params.putParam(2, "complete")
        params.putParam(System.currentTimeMillis(), "click_time")
        // ecpm is always Int 0 here, while the draw listeners read it from feedAd.
        params.putParam(0, "ecpm")
        params.putParam(dialog.drawAdConfig?.desc ?: "", "desc")
    }
}
