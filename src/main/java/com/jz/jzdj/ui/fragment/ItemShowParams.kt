/*
 * Fills the immersion-play-enter event with a fixed source tag, the episode number and the play's
 * parent id.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventReporter
import app.theater.item.TheaterHotItem

class ItemShowParams(private val item: TheaterHotItem): Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(p1: EventReporter.ParamMap) {
        p1.putParam("theaterList","from")
        p1.putParam(item.num,"episode_num")
        p1.putParam(item.theaterParentId,"shortplay_id")
    }
}
