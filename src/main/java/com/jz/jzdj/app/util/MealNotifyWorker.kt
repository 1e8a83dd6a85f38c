/*
 * Runs as a WorkManager task that posts at most one meal reward notification per meal window.
 * doWork returns success without posting when notifications are disabled, when the "config" input
 * is missing or is not valid JSON, or when the current time lies outside every window. Windows
 * come from JSMealConfigBean.mealTime as offsets added to today's parsed date. The last
 * notification time, stored in SPUtils, stops a second notice within the same window. When it does
 * notify, it posts a high-priority notification that opens MiddleActivity with the meal route,
 * reports a show event and stores the current time.
 */
package com.jz.jzdj.app.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.collection.ArraySet
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.ad.AppUtils2
import com.blankj.utilcode.util.NotificationUtils
import com.google.gson.JsonParseException
import com.jz.htdj.R
import com.jz.jzdj.data.response.JSMealConfigBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.MiddleActivity
import com.lib.base_module.router.RouterJump
import com.lib.base_module.util.BitmapUtils
import com.lib.common.ext.gson
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import app.image.PageSourceTracker

class MealNotifyWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    /**
     * Holds the channel ids already created by this worker instance, so this instance registers
     * the channel at most once.
     */
    @JvmField
    val createdChannels = ArraySet<String>()

    override fun doWork(): Result {

        // Returning success instead of failure or retry means WorkManager does not rerun a run
        // that was skipped.
        if (!NotificationUtils.areNotificationsEnabled()) return Result.success()


        // Notification channels exist only from Android O onward, so older versions post without
        // registering one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!createdChannels.contains(NOTIFICATION_ID)) {
                val mChannel = NotificationChannel(
                    NOTIFICATION_ID,
                    "饭补提醒",
                    NotificationManager.IMPORTANCE_HIGH
                )
                val notificationManagerCompat: NotificationManagerCompat =
                    NotificationManagerCompat.from(applicationContext)
                notificationManagerCompat.createNotificationChannel(mChannel)
                mChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                createdChannels.add(NOTIFICATION_ID)
            }
        }

        val configTime = inputData.getString("config") ?: return Result.success()

        val configBean = try {
            gson.fromJson(configTime, JSMealConfigBean::class.java)
        } catch (e: JsonParseException) {
            null
        } ?: return Result.success()

        // Each mealTime entry is read as [start, end], so every entry needs at least two elements.
        val mealTime = configBean.mealTime.map {
            Pair(it[0], it[1])
        }
        val coin = configBean.coin

        val today = TimeDateUtils.formatDate(
            System.currentTimeMillis()
        )
        // todayTime is the parsed value of today's formatted date, and every mealTime offset is
        // added to it.
        val todayTime =
            TimeDateUtils.DATETIME_FORMATER_DATA.parse(today)!!.time

        // 实际的饭点时间列表
        val realMealTimeArray: List<Pair<Long, Long>> =
            mealTime.map {
                (it.first + todayTime) to (it.second + todayTime)
            }

        // 当前是否在饭点时间段内
        val now = System.currentTimeMillis()
        // Windows are start-inclusive and end-exclusive, and the first match wins. For example,
        // offsets [39600000, 46800000] on a base of T give the window [T+39600000, T+46800000), so
        // now = T+46800000 does not match.
        val atIndex = realMealTimeArray.indexOfFirst { it.first <= now && now < it.second }
        if (atIndex == -1) {
            return Result.success()
        }

        val atIndexStartTime = realMealTimeArray[atIndex].first

        // A stored time at or after the window start counts as already notified. For a window
        // starting at 1000, unNotifyTime is 999: a stored 1000 or later skips, while 999 or the
        // default 0 notifies.
        val unNotifyTime = atIndexStartTime - 1
        // 这里饭点是否已经推送
        val storedValue =
            SPUtils.getValue(NOTIFY_LAST_TIME, true, 0L)
        if (storedValue > unNotifyTime) {
            return Result.success()
        }


        val intent = Intent(applicationContext, MiddleActivity::class.java)
        intent.action = "meal_notification_jump_MiddleActivity"
        val scheme = RouterJump.getRouteURL(
            "/app/meal", mapOf("source" to "2"))
        intent.putExtra(
            MiddleActivity.Key.MIDDLE_SCHEME.value,scheme)
        intent.putExtra(MiddleActivity.Key.FROM_SOURCE.value, MiddleActivity.Source.MEAL_NOTIFICATION.value)
        val pendingIntent = AppUtils2.getActivityPendingIntent(applicationContext,0,intent)
        val builder = NotificationCompat.Builder(applicationContext, NOTIFICATION_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapUtils.getBitmapFromDrawable(applicationContext,R.mipmap.ic_meal_notification_coin))
            .setContentTitle("火棠免费短剧 领饭补")
            .setContentText("边吃饭边刷剧，领饭补+${coin}金币")
            .setContentIntent(pendingIntent)
            .setWhen(System.currentTimeMillis())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()

        val notificationManagerCompat = NotificationManagerCompat.from(applicationContext)
        // The fixed id 1001 means a new meal notification replaces an earlier one that is still
        // showing.
        notificationManagerCompat.notify(1001, builder)

        val pageSource = PageSourceTracker.getFirstPageSource()
        EventReporter.report("notification_food_view", pageSource, ActionType.EVENT_TYPE_SHOW, null)

        // The time is stored only after posting and reporting, so a run that throws before this
        // line leaves the window eligible for the next run.
        SPUtils.putValue(NOTIFY_LAST_TIME,true, now)

        return Result.success()
    }


    companion object {
        private const val NOTIFY_LAST_TIME = "meal_notify_last_time"
        private const val NOTIFICATION_ID = "meal_notification_channel_id"
    }
}
