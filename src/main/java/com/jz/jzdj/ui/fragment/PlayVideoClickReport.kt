package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventReporter.ParamMap

/** Click report with the current video's episode, short play id and time in seconds. */
class PlayVideoClickReport(private val fragment: VideoFragment) : (ParamMap) -> Unit {
    override fun invoke(params: ParamMap) {
        // episode_num and shortplay_id are skipped when there is no current video, but time is
        // always sent.
        fragment.currentVideo?.let {
            params.putParam(it.num,
            "episode_num")
        }
        fragment.currentVideo?.let { params.putParam(it.parent_id, "shortplay_id") }
        params.putParam(fragment.loadCount / 1000, "time")
    }
}
