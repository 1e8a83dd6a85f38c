/*
 * Receives callbacks from the push SDK's MessageReceiver. A data message with non-empty content is
 * parsed with fastjson into a PushBean and handed to PushNotifier, which shows a local
 * notification. A tap on a notification that has no action parses its extra string into PushData
 * and opens MiddleActivity with that scheme and a push source. The remaining callbacks only log
 * what arrived. The only state shared across callbacks is PushNotifier.pushBean, which onMessage
 * replaces on each parsed message.
 */
package com.jz.jzdj.app.push

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.google.gson.JsonSyntaxException
import com.jz.jzdj.data.response.PushData
import com.jz.jzdj.ui.activity.MiddleActivity
import com.lib.common.ext.gson
import app.image.AppLog2
import app.push.notify.PushNotifier

/**
 * 消息接收服务
 */
class AliPushReceiver : MessageReceiver() {
    // 消息接收部分的LOG_TAG
    @JvmField
    val logTag: String = AliPushReceiver::class.java.name

    // 消息接收服务
    override fun onMessage(context: Context, cPushMessage: CPushMessage) {
        AppLog2.logD(
            "onMessage, messageId:" + cPushMessage.messageId + ", title: " + cPushMessage.title +
                    ", content:" + cPushMessage.content, logTag
        )
        try {
            // Null or empty content is skipped, so no notification is shown and the previously
            // stored bean stays in place.
            if (!TextUtils.isEmpty(cPushMessage.content)) {
                val parseObject =
                    JSON.parseObject(cPushMessage.content, PushBean::class.java)
                // show() reads the bean from PushNotifier.pushBean, so the bean must be
                // stored there before show() is called.
                PushNotifier.pushBean = parseObject
                PushNotifier.show()
            }
        } catch (e: Exception) {
            // Any parse or display failure is only logged, so a malformed message is dropped and
            // the exception never leaves the callback.
            Log.e("onMessage, messageId", e.message.toString())
        }
    }

    // 通知接收服务
    override fun onNotification(context: Context, title: String, summary: String, extraMap: Map<String, String>) {
        AppLog2.logD("Receive notification, title: $title, summary: $summary, extraMap: $extraMap", logTag)
    }

    // 无动作通知点击回调
    override fun onNotificationClickedWithNoAction(context: Context, title: String, summary: String, extraMap: String) {
        AppLog2.logD(
            "onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary +
                    ", extraMap:" + extraMap, logTag
        )
        // Malformed JSON yields a null bean instead of an exception, and the code below turns that
        // into an empty scheme.
        val bean = try {
            gson.fromJson(extraMap, PushData::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
        // With no bean or no scheme, MiddleActivity still starts, but it receives an empty string
        // as the scheme.
        val scheme = bean?.scheme ?: ""
        val from = MiddleActivity.Source.PUSH
        val intent = Intent(context, MiddleActivity::class.java)
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, while an Activity context keeps the default flags.
        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        intent.putExtra(MiddleActivity.Key.MIDDLE_SCHEME.value, scheme)
        intent.putExtra(MiddleActivity.Key.FROM_SOURCE.value, from.value)
        context.startActivity(intent)
    }

    // 通知删除回调
    override fun onNotificationRemoved(context: Context?, messageId: String?) {
        AppLog2.logD("onNotificationRemoved", logTag)
    }

    // 通知打开回调
    override fun onNotificationOpened(context: Context, title: String, summary: String, extraMap: String) {
        AppLog2.logD("onNotificationOpened, title: $title, summary: $summary, extraMap:$extraMap", logTag)
    }

    // 应用内通知接收回调
    override fun onNotificationReceivedInApp(
        context: Context?,
        title: String,
        summary: String,
        extraMap: Map<String, String>,
        openType: Int,
        openActivity: String,
        openUrl: String
    ) {
        AppLog2.logD(
            "onNotificationReceivedInApp, title: $title" +
                    ", summary: $summary" +
                    ", extraMap:$extraMap" +
                    ", openType:$openType" +
                    ", openActivity:$openActivity" +
                    ", openUrl:$openUrl", logTag
        )
    }


}
