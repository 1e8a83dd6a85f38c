package com.jz.jzdj.ui.fragment

import app.theater.item.TheaterBannerItem
import com.jz.jzdj.log.EventReporter

/**
 * Parameters of the "immersion_play_enter" event sent when a theater banner opens the player.
 */
class TheaterBannerEnterReport(
    private val data: TheaterBannerItem
) : Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(params: EventReporter.ParamMap) {
        params.putParam("theater_banner", "from")
        params.putParam(data.target_id ?: "", "shortplay_id")
    }
}
