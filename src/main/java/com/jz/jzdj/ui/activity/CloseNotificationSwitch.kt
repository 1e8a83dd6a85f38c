/*
 * Turns the meal reminder off for a JS caller. Calendar events are deleted on the IO dispatcher,
 * but only if the calendar permissions are held. The callback gets "success" in every case,
 * whether or not any deletion ran.
 */
package com.jz.jzdj.ui.activity

import android.Manifest
import app.ad.RewardAdProvider
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.JsResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun closeNotificationSwitch(activity: BaseActivity<*, *>, callback: JsResultCallback<String>?) {
    // The second argument here is true, whereas checkNotificationSwitch passes false for the same
    // permissions.
    val hasPermission = activity.checkPermissions(
        arrayOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        ),
        true
    )
    if (hasPermission) {
        withContext(Dispatchers.IO) {
            with(RewardAdProvider) { activity.deleteCalendarEvents() }
        }
    }

    // This is reached even when permission was refused, so the JS side cannot tell whether events
    // were removed.
    val json = JSBean(200, "success").toJson()
    callback?.onSuccess(json)
}
