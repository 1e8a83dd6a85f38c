/*
 * Handles TheaterFragment updates by kind. Kind 0 rechecks whether any sub-fragment is scrolling
 * and changes the bottom area only when that result differs from refreshPending. Any other kind
 * takes a (command, payload) pair: to_player opens the player for the last-played theater and
 * reports an entry, and both it and the close commands reset the bottom area. Other commands are
 * ignored.
 */
package com.jz.jzdj.ui.fragment

import androidx.lifecycle.Observer
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import app.image.PageSourceTracker
import app.playback.LastPlayInfo

/**
 * 按 kind 分派的剧场页观察者。
 */
class TheaterObserver(
    private val kind: Int,
    private val owner: TheaterFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = owner
                val position = value as Int?
                var anyScrolling = false
                for (subFragment in fragment.subFragments) {
                    if (subFragment.isScrolling) {
                        anyScrolling = true
                        break
                    }
                }
                // Acts only on a change. With refreshPending false, a scroll start sets it true
                // and calls resetBottom(true). Further updates while scrolling do nothing, and
                // when all sub-fragments stop, showBottom(0) runs.
                if (anyScrolling != fragment.refreshPending) {
                    fragment.refreshPending = anyScrolling
                    if (!anyScrolling) {
                        fragment.showBottom(0)
                    } else {
                        fragment.resetBottom(true)
                    }
                }
            }
            else -> {
                val fragment = owner
                val action = value as Pair<*, *>
                when (action.first as String) {
                    "to_player" -> {
                        val theater = action.second as LastPlayInfo
                        ShortVideoActivity2.Launcher.launch(
                            theater.theaterId,
                            17,
                            num = theater.theaterNum,
                            progress = theater.duration,
                            fromLikeList = false
                        )
                        // The entry report is sent after launching, with TheaterLastPlayReporter
                        // built from the same theater.
                        val firstPageSource = PageSourceTracker.getFirstPageSource()
                        EventReporter.report(
                            "immersion_play_enter",
                            firstPageSource,
                            ActionType.EVENT_TYPE_SHOW,
                            TheaterLastPlayReporter(theater)
                        )
                        fragment.resetBottom(false)
                    }
                    "auto_close", "close" -> {
                        fragment.resetBottom(false)
                    }
                }
            }
        }
    }
}
