/*
 * Writes a week of meal reminders into the device calendar. Existing events are first cleared
 * through RewardAdProvider.deleteCalendarEvents. Then, for each of seven days starting today,
 * every meal offset is added to that day's midnight and passed to addEventToCalendar. That helper
 * resolves a calendar id, creating a local calendar account when none is found. It then inserts a
 * ten-minute event with the fixed title that checkNotificationSwitch searches for, plus an alert
 * reminder for that event. The deletion runs before any insert.
 */
package com.jz.jzdj.ui.activity

import android.content.ContentUris
import android.content.ContentValues
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import app.ad.RewardAdProvider
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.JSMealConfigBean
import com.lib.common.util.TimeDateUtils
import java.util.Calendar
import java.util.TimeZone

suspend fun openNotificationSwitch(activity: BaseActivity<*, *>, bean: JSMealConfigBean) {

    //1清空事件
    with(RewardAdProvider) { activity.deleteCalendarEvents() }
    val strTodayDate = TimeDateUtils.formatDate(System.currentTimeMillis())
    val nowTime = TimeDateUtils.DATETIME_FORMATER_DATA.parse(strTodayDate)!!.time //当日0时0分
    // Only the first element of each mealTime entry is used, as a millisecond offset added to
    // midnight.
    val times = bean.mealTime.map { it.first() }
    //计算一周
    (0..6).forEach {
        // For example, day 2 gives 2*24*3600*1000 = 172,800,000 ms. A 12:00 offset of 43,200,000
        // then lands at nowTime + 216,000,000, which is noon two days ahead.
        val intervalStep = (it*24*3600*1000L)
        val targetTimes = (times.map { it+nowTime+intervalStep })
        targetTimes.forEach {
            addEventToCalendar(activity,it)
        }
    }

}
/**
 * Each call looks the calendar id up again, so one call inserts one event and one reminder.
 */
private fun addEventToCalendar(activity: BaseActivity<*,*>, eventTime: Long) {
    activity?.let { activity ->
        var calId = with(RewardAdProvider) { activity.findCalendarId() }
        // A negative id means no usable calendar was found, so one is created under a fixed local
        // account.
        if (calId < 0) {
            //addCalendarAccount
            val timeZone = TimeZone.getDefault()
            val value = ContentValues()
            value.put(CalendarContract.Calendars.NAME, "boohee")
            value.put(CalendarContract.Calendars.ACCOUNT_NAME, "BOOHEE@boohee.com")
            value.put(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.boohee")
            value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "BOOHEE账户")
            value.put(CalendarContract.Calendars.VISIBLE, 1)
            value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
            value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            value.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
            value.put(CalendarContract.Calendars.OWNER_ACCOUNT, "BOOHEE@boohee.com")
            value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)

            var calendarUri = Uri.parse("content://com.android.calendar/calendars")
            // The calendar provider accepts inserts into Calendars only from a sync adapter that
            // names its account, so these parameters must match the account values stored above.
            calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "BOOHEE@boohee.com")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.boohee")
                .build()
            val result = activity.contentResolver?.insert(calendarUri, value)
            // A null insert result becomes -1, and the lookup is then skipped.
            val id = if (result == null) -1L else ContentUris.parseId(result)
            if (id >= 0) {
                calId = with(RewardAdProvider) { activity.findCalendarId() }
            }
        }
        // If still no calendar exists, the event is silently dropped and no reminder is written.
        if (calId < 0) {
            return
        }
        val mCalendar = Calendar.getInstance()
        mCalendar.timeInMillis = eventTime
        val start: Long = mCalendar.time.time
        // The end time is the start plus 600,000 ms, so each event lasts ten minutes.
        mCalendar.timeInMillis = start + 10 * 60 * 1000
        val end: Long = mCalendar.time.time
        val event = ContentValues()
        event.put(CalendarContract.Events.TITLE, ("火棠免费短剧喊你领饭补啦"))
        event.put(CalendarContract.Events.DESCRIPTION, "火棠免费短剧喊你领饭补啦")
        event.put(CalendarContract.Events.CALENDAR_ID, calId)
        //使用毫秒计时方式
        event.put(CalendarContract.Events.DTSTART, start)
        event.put(CalendarContract.Events.DTEND, end)
        event.put(CalendarContract.Events.HAS_ALARM, 1)
        event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai")
        // If the event insert fails, the function returns here and no reminder row is created.
        val newEvent = activity.contentResolver?.insert(Uri.parse("content://com.android.calendar/events"), event)
            ?: return
        // 事件提醒的设定
        val values = ContentValues()
        // The reminder is tied to the id parsed from the new event's URI.
        values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent))
        // Zero minutes with an alert method fires the alert at the event's start time.
        values.put(CalendarContract.Reminders.MINUTES, 0)
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        activity.contentResolver?.insert(Uri.parse("content://com.android.calendar/reminders"), values)
    }

}
