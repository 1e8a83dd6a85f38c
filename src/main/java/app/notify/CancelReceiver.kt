/*
 * Receives broadcasts and, only for the CONTINUE_NOTIFICATION_CANCEL action, asks the injected
 * Cancelable to cancel; any other action is ignored.
 */
package app.notify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** 广播接收者，用于处理通知取消事件 */
class CancelReceiver(private val helper: Cancelable) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "CONTINUE_NOTIFICATION_CANCEL") {
            helper.cancel()
        }
    }
}
