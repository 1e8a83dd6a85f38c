/*
 * Reports to a JS callback whether the meal reminder is on, as a JSBean with code 200 and data "1"
 * or "0". The notification permission is checked first, then the read and write calendar
 * permissions, and finally the calendar itself. Any failed step takes the shared "off" path. That
 * path answers "0" and cancels the unique WorkManager work named "meal". The answer is "1" only
 * when the calendar holds an event with the fixed title that starts today.
 */
package com.jz.jzdj.ui.activity

import android.Manifest
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import androidx.work.WorkManager
import app.ad.AppUtils2
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.toJson
import com.lib.common.util.TimeDateUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.JsResultCallback
import kotlinx.coroutines.Dispatchers

suspend fun checkNotificationSwitch(activity: BaseActivity<*, *>, callback: JsResultCallback<String>?) {
    // This is the shared "off" result. It is reused for both permission failures and for a missing
    // event, so each of them also cancels the "meal" work.
    val switchCloseResult: () -> Unit = {
        val json = JSBean(200, "0").toJson()
        callback?.onSuccess(json)
        WorkManager.getInstance(activity).cancelUniqueWork("meal")
    }
    //1.通知权限
    if (!activity.checkNotificationPermission(false)) {
        switchCloseResult.invoke()
        return
    }

    //申请日历权限
    //2.日历权限
    if (!activity.checkPermissions(
            arrayOf(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            ),
            false
        )
    ) {
        switchCloseResult.invoke()
        return
    }

    //3.是否开启
    val hasCalendar =AppUtils2.withContext(Dispatchers.IO) {
        // The flag stays false unless a matching event is found; use closes the cursor whether or
        // not the loop breaks.
        var hasCalendar = false
        activity?.let {
            // There is no projection, selection or sort, so every event row the provider returns
            // is scanned in its own order.
            it.contentResolver?.query(Uri.parse("content://com.android.calendar/events"), null, null, null, null)
                ?.use { cursor ->
                    if (cursor != null && cursor.count > 0) {
                        cursor.moveToFirst()
                        while (!cursor.isAfterLast) {
                            val accountNameColumnIndex = cursor.getColumnIndex(CalendarContract.Events.TITLE)
                            if(accountNameColumnIndex<0){
                                continue
                            }
                            val eventName = cursor.getString(accountNameColumnIndex)
                            val realEventName = "火棠免费短剧喊你领饭补啦"
                            // A row matches only when its title equals the title that
                            // openNotificationSwitch writes.
                            if (!TextUtils.isEmpty(realEventName) && realEventName == eventName) {
                                val eventStartTimeColumnIndex = cursor.getColumnIndex(CalendarContract.Events.DTSTART)
                                if(eventStartTimeColumnIndex<0){
                                    continue
                                }
                                val eventTimeMis = cursor.getLong(eventStartTimeColumnIndex)
                                // A matching event from another day is skipped; the first one
                                // starting today sets the flag and breaks out of the scan.
                                if (TimeDateUtils.isToday(eventTimeMis)) {
                                    hasCalendar = true
                                    break
                                }
                            }
                            cursor.moveToNext()
                        }
                    }
                }
        }
        hasCalendar
    }

    if(hasCalendar){
        val json = JSBean(200, "1").toJson()
        callback?.onSuccess(json)
    }else{
        switchCloseResult.invoke()
    }
}
