package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventReporter.ParamMap
import kotlin.jvm.internal.Ref

/** Show report from the home recommend list; the episode number is read from a shared counter. */
class HomeRecommendShowReport(
    private val episodeRef: Ref.IntRef,
    private val bean: RecommendVideoBean
) : (ParamMap) -> Unit {
    override fun invoke(params: ParamMap) {
        params.putParam("home_recommend", "from")
        // The counter is read when invoked, not when constructed, so later changes to episodeRef
        // are reported.
        params.putParam(episodeRef.element, "episode_num")
        params.putParam(bean.parent_id, "shortplay_id")
    }
}
