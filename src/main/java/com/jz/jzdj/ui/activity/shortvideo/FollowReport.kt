/*
 * Adds the current play's id and a fixed scene to the parameters of a follow click report.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter

internal class FollowReport(
    private val activity: ShortVideoActivity2,
) : (EventReporter.ParamMap) -> Unit {

    override fun invoke(params: EventReporter.ParamMap) {
        // Throws if theaterDetail is null when the report runs.
        params.putParam(activity.theaterDetail!!.id, "shortplay_id")
        params.putParam("immersion_play", "scene")
    }
}
