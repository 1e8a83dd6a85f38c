/*
 * Event parameter filler that writes the theater id and number given at construction as
 * "theater_id" and "theater_number".
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter

class ShareSubmitReporter(
    private val theaterId: Int,
    private val theaterNumber: Int
) : (EventReporter.ParamMap) -> Unit {
    override fun invoke(param: EventReporter.ParamMap) {
        param.putParam(theaterId, "theater_id")
        param.putParam(theaterNumber, "theater_number")
    }
}
