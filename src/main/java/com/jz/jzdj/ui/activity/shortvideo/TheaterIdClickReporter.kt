/*
 * Fills a click event with the activity's theaterDetail id as "theater_id", or 0 when
 * theaterDetail is null.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter

class TheaterIdClickReporter(
    private val activity: ShortVideoActivity2
) : (EventReporter.ParamMap) -> Unit {

    override fun invoke(param: EventReporter.ParamMap) {
        param.putParam(
            activity.theaterDetail?.id ?: 0,
            "theater_id"
        )
    }
}
