/*
 * Four-second countdown that shows an ad-load failure toast when it runs out; the ticks do
 * nothing.
 */
package app.shortvideo.playback

import android.os.CountDownTimer
import toastpkg.ToastUtil

/**
 * 广告加载超时计时，结束时提示加载失败。
 */
class AdLoadTimer : CountDownTimer(4000, 1000) {
    override fun onFinish() {
        ToastUtil.show("广告加载失败,请稍后再试")
    }

    override fun onTick(millisUntilFinished: Long) = Unit

}
