/*
 * Fills the report parameters for the last played show: source theaterList, its episode number,
 * and the show id.
 */
package com.jz.jzdj.ui.fragment

import app.playback.LastPlayInfo
import com.jz.jzdj.log.EventReporter

class LastPlayReporter(private val info: LastPlayInfo) : (EventReporter.ParamMap) -> Unit {
    override fun invoke(it: EventReporter.ParamMap) {
        it.putParam("theaterList", "from")
        it.putParam(info.theaterNum, "episode_num")
        it.putParam(info.theaterId, "shortplay_id")
    }
}
