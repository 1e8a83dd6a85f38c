package com.jz.jzdj.ui.fragment

import app.playback.LastPlayInfo
import com.jz.jzdj.log.EventReporter

/**
 * Parameters of the player-enter event sent from the theater page's last-play bar.
 */
class TheaterLastPlayReporter(private val info: LastPlayInfo) : (EventReporter.ParamMap) -> Unit {
    override fun invoke(map: EventReporter.ParamMap) {
        map.putParam("theaterList", "from")
        map.putParam(info.theaterNum, "episode_num")
        map.putParam(info.theaterId, "shortplay_id")
    }
}
