/*
 * Fills a play event with the current item's episode number and parent id, when an item exists,
 * and with unusedCount divided by 1000 as "time".
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventReporter

class PlayVideoReporter(
    private val activity: ShortVideoActivity2
) : (EventReporter.ParamMap) -> Unit {
    override fun invoke(param: EventReporter.ParamMap) {
        activity.currentItem?.let { item ->
            param.putParam(item.num, "episode_num")
        }

        activity.currentItem?.let {
            param.putParam(it.parent_id, "shortplay_id")
        }

        // For example, an unusedCount of 5000 is reported as 5.
        param.putParam(
            activity.unusedCount / 1000,
            "time"
        )
    }
}
