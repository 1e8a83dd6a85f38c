/*
 * Fills a click event with the bean's id as "shortplay_id" and sets "scene" to "immersion_play".
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.log.EventReporter

class ShortPlayClickReporter(
    private val bean: TheaterDetailBean
) : (EventReporter.ParamMap) -> Unit {
    override fun invoke(param: EventReporter.ParamMap) {
        param.putParam(bean.id, "shortplay_id")
        param.putParam("immersion_play", "scene")
    }
}
