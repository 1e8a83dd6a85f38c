/*
 * Two-second countdown that asks the short video activity to show its full-screen ad when it
 * finishes; the per-second ticks do nothing.
 */
package app.shortvideo.playback

import android.os.CountDownTimer
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

/**
 * 倒计时结束后调用 showFullScreenAd。
 */
class ActivityFinishTimer(private val activity: ShortVideoActivity2) : CountDownTimer(2000, 1000) {
    override fun onFinish() {
        activity.showFullScreenAd()
    }

    override fun onTick(millisUntilFinished: Long) = Unit

}
