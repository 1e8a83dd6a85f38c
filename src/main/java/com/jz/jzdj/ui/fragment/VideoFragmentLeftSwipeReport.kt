/*
 * Fills an event's parameters for one video: from is set to other, plus episode_num and
 * shortplay_id; putParam takes the value, then the key.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventReporter

class VideoFragmentLeftSwipeReport(private val bean: RecommendVideoBean) :
    (EventReporter.ParamMap) -> Unit {
    override fun invoke(map: EventReporter.ParamMap) {
        map.putParam("other", "from")
        map.putParam(bean.num, "episode_num")
        map.putParam(bean.parent_id, "shortplay_id")
    }
}
