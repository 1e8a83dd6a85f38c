/*
 * Event parameter filler that writes "immersion_play" under the "from" key.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter

object ImmersionFromReporter : (EventReporter.ParamMap) -> Unit {
    override fun invoke(param: EventReporter.ParamMap) {
        param.putParam("immersion_play", "from")
    }
}
