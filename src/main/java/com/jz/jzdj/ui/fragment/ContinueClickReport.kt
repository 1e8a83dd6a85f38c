package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventReporter.ParamMap

/** Show report sent on continue click, with source "other". */
class ContinueClickReport(
    private val bean: RecommendVideoBean
) : (ParamMap) -> Unit {
    /**
     * Values are read from the bean when invoked, and episode_num comes from bean.num.
     */
    override fun invoke(params: ParamMap) {
        params.putParam("other", "from")
        params.putParam(bean.num, "episode_num")
        params.putParam(bean.parent_id, "shortplay_id")
    }
}
