/*
 * Waits three seconds, then hides the activity's play controls; if the coroutine is cancelled
 * during the wait, the controls are not hidden.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import kotlinx.coroutines.delay

suspend fun ShortVideoActivity2.hideViewCountDown() {
    delay(3000)
    updatePlayControls(View.GONE)
}
