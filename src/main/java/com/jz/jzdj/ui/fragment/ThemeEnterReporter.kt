package com.jz.jzdj.ui.fragment

import app.theater.item.TabListTheaterItem
import com.jz.jzdj.log.EventReporter

/**
 * Parameters of the player-enter event sent when a theater of a theme row is opened.
 */
class ThemeEnterReporter(private val theater: TabListTheaterItem) : (EventReporter.ParamMap) -> Unit {
    override fun invoke(map: EventReporter.ParamMap) {
        map.putParam("theaterList", "from")
        map.putParam(theater.id, "shortplay_id")
    }
}
