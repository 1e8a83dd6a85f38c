/*
 * Pauses playback and keeps only the items in playItems whose itemType is 0. It then restarts play
 * at the item whose episode number matches num. The adapter first gets the emptied list and then,
 * after 200 ms, the refilled one. After that, the top frame is cleared, the recycler scrolls and
 * playEpisode runs.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.image.AppLog2

suspend fun ShortVideoActivity2.removeAdItemAndPlay(
    num: Int
) {
    pauseVideo()

    // For a negative num, fall back to the episode of a neighbouring item
    val finalNum = if (num < 0) {
        // A neighbour exists only when currentIndex > 0: the next item if there is one, else the
        // previous one. At index 0 a negative num is kept.
        val neighbor = if (currentIndex > 0) {
            if (currentIndex + 1 < playItems.size) {
                playItems[currentIndex + 1]
            } else {
                playItems[currentIndex - 1]
            }
        } else {
            null
        }
        // A neighbour without a bean or num yields -1.
        if (neighbor != null) neighbor.detailBean?.num ?: -1 else num
    } else {
        num
    }

    val realItems = playItems.filter {
        it.itemType == 0
    }

    playItems.clear()
    adapter?.models = playItems

    AppLog2.delay(200)

    playItems.addAll(realItems)
    adapter?.models = playItems

    // If nothing matches, position stays 0; if several match, the last one wins.
    var position = 0
    playItems.forEachIndexed { index, item ->
        if (item.itemType == 0 &&
            item.detailBean?.num == finalNum
        ) {
            position = index
        }
    }

    AppLog2.logDebug(
        "changePageAndPlay:${position}",
        "vipChange"
    )

    binding.frameTop.removeAllViews()

    binding.recyclerList.scrollToPosition(position)

    playEpisode(position, scrollToTop = true)
}
