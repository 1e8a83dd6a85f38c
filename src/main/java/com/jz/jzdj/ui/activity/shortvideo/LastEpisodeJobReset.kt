/*
 * Clears lastEpisodeJob once a 2000 ms delay has passed.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.image.AppLog2

suspend fun ShortVideoActivity2.resetLastEpisodeJobAfterDelay() {
    AppLog2.delay(2000)
    lastEpisodeJob = null
}
