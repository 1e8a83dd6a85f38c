/*
 * Opens the app's routing screen when a push notification is tapped, passing the notification's
 * scheme and a push-source marker, then closes itself and its task.
 */
package com.jz.jzdj.ui.activity.push

import android.content.Intent
import android.util.Log
import com.alibaba.sdk.android.push.AndroidPopupActivity
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.ui.activity.MiddleActivity

class PopupPushActivity : AndroidPopupActivity() {

    override fun onSysNoticeOpened(title: String?, summary: String?, extMap: Map<String, String?>?) {
        // The scheme is an empty string when the extras map is null or has no "scheme" key.
        val scheme = extMap?.takeIf {
            it.containsKey("scheme")
        }?.get("scheme").orEmpty()

        if (LogSwitch.aliPushLog) {
            Log.d(
                "AliOfflinePushClick",
                "title:$title;content:$summary;extMap:$extMap;scheme:$scheme"
            )
        }

        startActivity(
            Intent(
                this@PopupPushActivity,
                MiddleActivity::class.java
            ).apply {
                // The key and source values come from MiddleActivity, which reads them back on
                // arrival.
                putExtra(MiddleActivity.Key.MIDDLE_SCHEME.value, scheme)
                putExtra(MiddleActivity.Key.FROM_SOURCE.value, MiddleActivity.Source.PUSH.value)
            })
        // This also removes the task, so the popup does not stay behind in recents.
        finishAndRemoveTask()

    }


}
