/*
 * Fills a show-event parameter map with a fixed "theaterList" source tag plus the referenced
 * item's episode number and parent theater id.
 */
package com.jz.jzdj.ui.fragment

import app.theater.item.TheaterHotItem
import com.jz.jzdj.log.EventReporter
import kotlin.jvm.internal.Ref

class ReportShowParams(private val ref: Ref.ObjectRef<TheaterHotItem>) : (EventReporter.ParamMap)-> Unit{
    override fun invoke(map: EventReporter.ParamMap) {
        map.putParam("theaterList", "from")
        map.putParam(ref.element.num, "episode_num")
        map.putParam(ref.element.theaterParentId, "shortplay_id")
    }
}
