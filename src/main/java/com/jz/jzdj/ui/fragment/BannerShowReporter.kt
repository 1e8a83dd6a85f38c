package com.jz.jzdj.ui.fragment

import app.theater.item.TheaterBannerItem
import com.jz.jzdj.log.EventReporter

/**
 * Always marks the source as theaterList; shortplay_id is added only when target_id is not null.
 */
class BannerShowReporter(private val item: TheaterBannerItem) : (EventReporter.ParamMap) -> Unit {
    override fun invoke(it: EventReporter.ParamMap) {
        it.putParam("theaterList", "from")
        val bannerId = item.target_id
        if (bannerId != null) {
            it.putParam(bannerId, "shortplay_id")
        }
    }
}
