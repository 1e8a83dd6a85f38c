/*
 * Handles one tap on a video page, using fragment.pageState as a tap counter shared between
 * overlapping calls. The first call suspends for 300 ms. A call that arrives during that wait sees
 * a count of 2 or more, skips the wait, cancels loadJob and takes the like path. Every exit resets
 * the counter to 0.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import app.image.AppLog2

/** Counts taps: one tap toggles playback after 300 ms, more taps call observeCollect unless the video is liked. */
class PlayStateAction(
    private val fragment: VideoFragment,
    private val position: Int,
    private val bean: RecommendVideoBean?
) {
    suspend fun invokeSuspend() {
        fragment.pageState++
        if (fragment.pageState == 1) {
            AppLog2.delay(300L)
        } else {
            fragment.loadJob?.cancel()
        }
        // If the fragment moved to another item while this call waited, the tap is dropped.
        if (position != fragment.currentPosition) {
            fragment.loadJob?.cancel()
            fragment.pageState = 0
            return
        }
        if (fragment.pageState == 1) {
            // start when paused (2) or stopped (0), pause when playing (1)
            if (fragment.videoEngine?.playbackState != 2 &&
                fragment.videoEngine?.playbackState != 0
            ) {
                if (fragment.videoEngine?.playbackState == 1) {
                    fragment.videoEngine?.pause()
                }
                fragment.pageState = 0
                return
            }
            fragment.videoEngine?.start()
        } else {
            // A null bean also passes this check, so theaterLike is then called with null.
            if (bean?.is_like != 1) {
                VideoFragment.theaterLike(bean, fragment)
            }
        }
        fragment.pageState = 0
    }
}
