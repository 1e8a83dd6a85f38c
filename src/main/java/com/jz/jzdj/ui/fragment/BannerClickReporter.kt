package com.jz.jzdj.ui.fragment

import app.theater.item.TheaterBannerItem
import com.jz.jzdj.log.EventReporter

/**
 * Position is reported 1-based: the first banner, index 0, is sent as 1. A null target_id omits
 * shortplay_id.
 */
class BannerClickReporter(private val item: TheaterBannerItem, private val position: Int) :
    (EventReporter.ParamMap) -> Unit {
    override fun invoke(it: EventReporter.ParamMap) {
        val bannerId = item.target_id
        if (bannerId != null) {
            it.putParam(bannerId, "shortplay_id")
        }
        it.putParam(position + 1, "position")
    }
}
