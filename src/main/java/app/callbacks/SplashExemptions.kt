/*
 * Holds the state WarmStartCallback consults: activity classes and background action names that
 * suppress the hot splash, plus a flow that carries each foreground decision.
 */
package app.callbacks

import android.app.Activity
import com.jz.jzdj.ui.activity.MiddleActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.lib.dsbridge.ui.WebActivity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object SplashExemptions {
    /**
     * Replay 0 with one extra buffer slot and DROP_OLDEST means tryEmit never fails, late
     * subscribers get no past value, and a slow collector sees only the newest decision.
     */
    val stateFlow = MutableSharedFlow<Boolean>(0, 1, BufferOverflow.DROP_OLDEST)
    val exemptActivities = ArrayList<Class<out Activity>>()
    val exemptActions = ArrayList<String>()

    init {
        exemptActivities.add(SplashActivity::class.java)
        exemptActivities.add(MiddleActivity::class.java)

        //由app内部打开的web页面，不展示热启动
        exemptActivities.add(WebActivity::class.java)

        //app内部需要保活的切后台事件(进行系统拍照/跳转系统相册选取照片)
        exemptActions.add("action_pick_photo")
        exemptActions.add("action_take_photo")
    }
}
