package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventReporter.ParamMap

/** Click report with theater id and theater number. */
class TheaterClickReport(
    private val theaterId: Int,
    private val theaterNumber: Int
) : (ParamMap) -> Unit {
    /**
     * Both ids are fixed at construction, so later changes to them are not reported.
     */
    override fun invoke(params: ParamMap) {
        params.putParam(theaterId, "theater_id")
        params.putParam(theaterNumber, "theater_number")
    }
}
