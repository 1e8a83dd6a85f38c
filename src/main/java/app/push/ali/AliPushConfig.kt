/*
 * Sets up the push SDK with the given application, key and secret through PushServiceFactory. On
 * Android 8.0 and later it then registers a high-importance notification channel with the ID "2"
 * that has red lights and vibration. The channel step uses only the application's
 * NotificationManager, so it runs the same whatever the SDK init does.
 */
package app.push.ali

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import app.image.AppLog2
import com.alibaba.sdk.android.push.noonesdk.PushInitConfig
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory

/**
 * 阿里云推送配置
 */
object AliPushConfig {

    var lastAppKey: String? = null
    fun init(application: Application,appKey:String,appSecret:String) {
        PushServiceFactory.init(
            PushInitConfig.Builder()
                .application(application)
                .appKey(appKey)
                .appSecret(appSecret)
                .build()
        )

        AppLog2.D(" PushServiceFactory init", "AliPushConfig")

        // Notification channels exist only from API 26 (O). Older versions skip this block and
        // post notifications without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            // 通知渠道的ID
            val desc2 = "2"

            // 创建通知渠道
            val conversationNotificationChannel =
                NotificationChannel(desc2, "推送通知", importance)
            // 展示指示灯
            conversationNotificationChannel.enableLights(true)
            conversationNotificationChannel.lightColor = Color.RED
            // 震动
            conversationNotificationChannel.enableVibration(true)
            // The pattern alternates off and on durations in milliseconds. It waits 100 ms,
            // vibrates 200 ms, pauses 300 ms, and so on through the list.
            conversationNotificationChannel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

            // 创建通知渠道
            val nm = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose ID already exists only updates its name and description.
            // Calling init again therefore does not reset lights or vibration the user may have
            // changed.
            nm.createNotificationChannel(conversationNotificationChannel)
        }
    }
}
