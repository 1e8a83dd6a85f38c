/*
 * Single entry point that sends a PushBean through one shared PushNotificationBuilder: set
 * pushBean, then call show. show builds an intent to SplashActivity with the push in a "push_data"
 * bundle and posts the notification. Because all pushes share one builder, its cover cache and
 * pending refresh carry across pushes.
 */
package app.push.notify

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import app.ad.AppUtils2
import com.jz.jzdj.app.push.PushBean
import com.jz.jzdj.ui.activity.SplashActivity
import java.io.IOException

object PushNotifier {
    /**
     * This must be set before show, which copies it into the builder.
     */
    lateinit var pushBean: PushBean

    @SuppressLint("StaticFieldLeak")
    val instance = PushNotificationBuilder(AppUtils2.getAppContext())

    fun show() {
        try {
            val builder = instance

            builder.pushBean = pushBean
            val intent = Intent(
                AppUtils2.getAppContext(),
                SplashActivity::class.java
            )
            intent.setAction("push_notification")
            val bundle = Bundle()
            bundle.putSerializable("push_msg", pushBean)
            intent.putExtra("push_data", bundle)
            builder.launchIntent = intent
            builder.showNotification()
        } catch (e: IOException) {
        }
    }
}
