package com.jz.jzdj.ui.fragment

import app.theater.item.TabListTheaterItem
import app.theater.item.TabListTheme
import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.EventReporter

/**
 * Parameters of a tap on a theater cover in a theme row: the same fields as the cover's show
 * event, with the position 1-based.
 */
class ThemeCoverClickReporter(
    private val theme: TabListTheme,
    private val theater: TabListTheaterItem,
    private val holder: BindingAdapter.BindingViewHolder
) : (EventReporter.ParamMap) -> Unit {
    override fun invoke(map: EventReporter.ParamMap) {
        map.putParam(theme.themeId, "theme_id")
        map.putParam(theater.id, "theater_id")
        map.putParam(holder.modelPosition + 1, "position")
    }
}
