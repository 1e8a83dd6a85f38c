/*
 * Fills an ad event's parameter map from the config bean, falling back to 0 or an empty string for
 * each field when the bean is null.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.log.putScenario

class GetAdInfo1(private val bean: AdConfigBean?) :
    Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(p1: EventReporter.ParamMap) {
        p1.putParam(bean?.type ?: 0, "advert_type")
        p1.putParam(bean?.ad_id ?: 0, "advert_id")
        // puts "scenario", "complete" and "click_time"
        p1.putScenario(bean?.trigger ?: 0, 2)
        // Ecpm is always 0 here, while the show and click builders read it from the loaded ad.
        p1.putParam(0, "ecpm")
        p1.putParam(bean?.desc ?: "", "desc")
    }

}
