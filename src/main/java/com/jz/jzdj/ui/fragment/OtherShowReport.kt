/*
 * Each invocation writes three parameters into the given map, taking episode_num and shortplay_id
 * from the bean passed at construction.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventReporter.ParamMap

/** Show report with source "other". */
class OtherShowReport(
    private val bean: RecommendVideoBean
) : (ParamMap) -> Unit {
    override fun invoke(params: ParamMap) {
        params.putParam("other", "from")
        params.putParam(bean.num, "episode_num")
        params.putParam(bean.parent_id, "shortplay_id")
    }
}
