/*
 * Answers the pending JavaScript callback with a success JSON when the pin-widget broadcast
 * arrives, then clears it so it fires at most once. The toast shows even when no callback is
 * waiting.
 */
package com.jz.jzdj.app.widgetprovider

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.JsResultCallback
import toastpkg.ToastUtil

class PinWidgetCallbackReceiver : BroadcastReceiver() {
    companion object {
        @JvmStatic
        var pendingCallback: JsResultCallback<String>? = null
    }

    override fun onReceive(context: Context, intent: Intent) {
        ToastUtil.show("您已添加成功")
        pendingCallback?.apply {
            onSuccess(JSBean(200, "success").toJson())
            pendingCallback = null
        }
    }
}
