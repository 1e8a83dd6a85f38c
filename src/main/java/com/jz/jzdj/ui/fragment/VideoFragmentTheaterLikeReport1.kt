/*
 * Adds one video's num and parent_id to an event's parameters as episode_num and shortplay_id,
 * value before key.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventReporter

class VideoFragmentTheaterLikeReport1(private val bean: RecommendVideoBean) :
    (EventReporter.ParamMap) -> Unit {
    override fun invoke(map: EventReporter.ParamMap) {
        map.putParam(bean.num, "episode_num")
        map.putParam(bean.parent_id, "shortplay_id")
    }

}
