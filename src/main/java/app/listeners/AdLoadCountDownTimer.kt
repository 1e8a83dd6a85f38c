/*
 * Four-second countdown, ticking every second, that shows an ad-load failure toast when it ends.
 */
package app.listeners

import android.os.CountDownTimer
import toastpkg.ToastUtil

class AdLoadCountDownTimer : CountDownTimer(4000, 1000) {
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        ToastUtil.show("广告加载失败,请稍后再试")
    }
}
