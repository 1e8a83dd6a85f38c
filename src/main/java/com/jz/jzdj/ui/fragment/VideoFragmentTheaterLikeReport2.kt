/*
 * Writes the given video's num and parent_id into an event's parameters under episode_num and
 * shortplay_id.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventReporter

class VideoFragmentTheaterLikeReport2(private val bean: RecommendVideoBean) :
    (EventReporter.ParamMap) -> Unit {
    override fun invoke(map: EventReporter.ParamMap) {
        map.putParam(bean.num, "episode_num")
        map.putParam(bean.parent_id, "shortplay_id")
    }
}
