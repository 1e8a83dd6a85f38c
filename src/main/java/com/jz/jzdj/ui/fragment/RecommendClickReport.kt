package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventReporter.ParamMap

/** Click report with the short play id in the recommend scene. */
class RecommendClickReport(
    private val bean: RecommendVideoBean
) : (ParamMap) -> Unit {
    /**
     * Same params as EpisodeClickReport, except that episode_num is left out.
     */
    override fun invoke(params: ParamMap) {
        params.putParam(bean.parent_id, "shortplay_id")
        params.putParam("recommend", "scene")
    }
}
