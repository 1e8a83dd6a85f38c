/*
 * Fills a list row's click event with the play's parent id and the rank number that row shows.
 */
package com.jz.jzdj.ui.fragment

import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.EventReporter
import app.theater.item.TheaterHotItem

class ItemClickParams(private val item: TheaterHotItem, private val holder: BindingAdapter.BindingViewHolder): Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(p1: EventReporter.ParamMap) {
        p1.putParam(item.theaterParentId,"shortplay_id")
        // The first row (model position 0) reports position 4, matching the number drawn on it.
        p1.putParam(holder.modelPosition+4,"position")
    }
}
