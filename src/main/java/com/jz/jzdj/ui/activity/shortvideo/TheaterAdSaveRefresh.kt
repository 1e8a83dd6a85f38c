/*
 * Shows a toast when refresh is set and then plays the episode at position. It scrolls the list
 * there first unless that position is already the current one.
 */
package com.jz.jzdj.ui.activity.shortvideo

import kotlin.jvm.internal.Ref

internal fun ShortVideoActivity2.theaterAdSaveRefresh(
    count: Int,
    refresh: Boolean,
    index: Ref.IntRef,
    position: Int
) {
    if (count <= 1) {
        if (refresh) {
            showKbToast()
        }
    } else {
        if (index.element + count - 1 > theaterDetail!!.current_num) {
            theaterDetail!!.current_num
        }
        if (refresh) {
            showKbToast()
        }
    }

    // The position is already current, so the list does not need to scroll.
    if (currentIndex == position) {
        playEpisode(position, true)
        return
    }
    binding.recyclerList.scrollToPosition(position)
    playEpisode(position, true)
}
