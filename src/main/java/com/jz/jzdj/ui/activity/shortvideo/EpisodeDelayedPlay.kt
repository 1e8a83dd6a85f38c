/*
 * Separates a single call from a quick repeat on the same episode. The first call waits 300 ms. If
 * no later call raised lastIndex by then, it shows the lock dialog or toggles playback; otherwise
 * it likes the item.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.image.AppLog2
import com.jz.jzdj.data.response.TheaterDetailItemBean

suspend fun ShortVideoActivity2.playEpisodeAfterDelay(
    index: Int,
    item: TheaterDetailItemBean?
) {
    // A call arriving before an earlier one's delay has ended pushes lastIndex past 1 and cancels
    // playJob instead of waiting.
    lastIndex++
    if (lastIndex == 1) {
        AppLog2.delay(300)
    } else playJob?.cancel()
    // If the page moved on during the wait, nothing else runs and the counter is reset.
    if(index != currentIndex){
        playJob?.cancel()
        lastIndex = 0
        return
    }
    if (lastIndex == 1) {
        if (!isEpisodeUnlocked(item?.num ?: 0)) {
            showLockDialog()
        } else if (videoEngine?.playbackState == 2 || videoEngine?.playbackState == 0) {
            if (isEpisodeUnlocked(item?.num ?: 0)) {
                videoEngine?.start()
            }
        } else if (videoEngine?.playbackState == 1) {
            videoEngine?.pause()
        }
        lastIndex = 0
    } else {
        item?.apply {
            if (!is_like) handleEpisodeClick(this, index)
        }
        lastIndex = 0
    }
}
