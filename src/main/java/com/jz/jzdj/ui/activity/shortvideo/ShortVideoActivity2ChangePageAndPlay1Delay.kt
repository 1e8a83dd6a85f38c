/*
 * Waits 300 ms, then re-enables both up and down swiping on the activity's layout manager, doing
 * nothing if the manager is null.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.image.AppLog2

internal class ShortVideoActivity2ChangePageAndPlay1Delay(private val activity: ShortVideoActivity2) {
    suspend fun run() {
        AppLog2.delay(300)
        val layoutManager = activity.layoutManager
        layoutManager?.stopDownEnabled = false
        layoutManager?.stopUpEnabled = false
    }
}
