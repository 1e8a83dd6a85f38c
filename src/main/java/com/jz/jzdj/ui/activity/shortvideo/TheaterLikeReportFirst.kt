/*
 * Adds the episode number and its parent play id from the given episode bean to a report's
 * parameter map.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.EventReporter

internal class TheaterLikeReportFirst(
    private val bean: TheaterDetailItemBean,
) : (EventReporter.ParamMap) -> Unit {

    override fun invoke(params: EventReporter.ParamMap) {
        params.putParam(bean.num, "episode_num")
        params.putParam(bean.parent_id, "shortplay_id")
    }
}
