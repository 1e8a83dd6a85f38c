package com.jz.jzdj.ui.fragment

import app.theater.item.TheaterBannerItem
import com.jz.jzdj.log.EventReporter

/**
 * Parameters of the theater page's "theater_banner_click" event: which banner target was tapped,
 * and at which carousel position.
 */
class TheaterBannerClickReport(
    private val data: TheaterBannerItem,
    private val position: Int
) : Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(params: EventReporter.ParamMap) {
        params.putParam("click", "action")
        params.putParam("page_theater", "page")
        params.putParam("banner", "element_type")
        params.putParam(data.target_id ?: "", "element_id")
        params.putParam(position, "position")
    }
}
