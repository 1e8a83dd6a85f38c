package com.jz.jzdj.ui.fragment

import app.theater.item.TabListTheaterItem
import com.jz.jzdj.log.EventReporter

/**
 * Parameters of a tap on a theater of a sub list: the same fields as the cover's show event.
 */
class TheaterWaterfallClickReporter(
    private val fragment: TheaterSubListFragment,
    private val item: TabListTheaterItem
) : (EventReporter.ParamMap) -> Unit {
    override fun invoke(map: EventReporter.ParamMap) {
        map.putParam(fragment.viewModel.theaterId, "classification_id")
        map.putParam(item.id, "theater_id")
        map.putParam(item.index, "position")
    }
}
