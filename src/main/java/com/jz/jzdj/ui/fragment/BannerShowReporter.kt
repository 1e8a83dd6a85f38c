package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.vm.TheaterBannerItemVM
import com.jz.jzdj.log.EventReporter

/**
 * Always marks the source as theaterList; shortplay_id is added only when targetId is not null.
 */
class BannerShowReporter(private val item: TheaterBannerItemVM) : (EventReporter.ParamMap) -> Unit {
    override fun invoke(it: EventReporter.ParamMap) {
        it.putParam("theaterList", "from")
        val bannerId = item.targetId
        if (bannerId != null) {
            it.putParam(bannerId, "shortplay_id")
        }
    }
}
