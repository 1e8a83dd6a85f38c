/*
 * Fills a click event with the bean's id as "shortplay_id" and "immersion_play" as "scene". The
 * bean must be non-null when invoked, or !! throws.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.log.EventReporter

class ShortPlayClickReporterChecked(
    private val bean: TheaterDetailBean?
) : (EventReporter.ParamMap) -> Unit {
    override fun invoke(param: EventReporter.ParamMap) {
        param.putParam(bean!!.id, "shortplay_id")
        param.putParam("immersion_play", "scene")
    }
}
