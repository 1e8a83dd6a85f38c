package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventReporter.ParamMap

/** Click report with episode number and short play id in the recommend scene. */
class EpisodeClickReport(
    private val bean: RecommendVideoBean
) : (ParamMap) -> Unit {
    /**
     * Values are read from the bean at invoke time, and putParam takes the value before the key.
     */
    override fun invoke(params: ParamMap) {
        params.putParam(bean.num, "episode_num")
        params.putParam(bean.parent_id, "shortplay_id")
        params.putParam("recommend", "scene")
    }
}
