/*
 * Builds and posts an ongoing "continue watching" notification from the mutable title, coverUrl,
 * continueId and episodeNumber fields, using custom RemoteViews whose padding and visible parts
 * vary by device maker. The constructor creates the channel on API 26+ and registers a
 * CancelReceiver bound to this instance, so the close button's CONTINUE_NOTIFICATION_CANCEL
 * broadcast reaches cancel(). Callers set the fields, then call showNotification; a changed cover
 * URL starts an asynchronous Glide load while the placeholder is shown, and the loaded bitmap
 * triggers a second showNotification on the main thread. Show and cancel share one fixed
 * notification id.
 */
package app.notify

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.ad.AppUtils2
import storagepkg.ChannelStore as ChannelChecker
import app.image.AppHelper
import app.channel.AppCallbacks
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jz.htdj.R
import com.jz.jzdj.ui.activity.MainActivity
import com.lib.common.util.TimeDateUtils
import java.util.Date

/** 上次观看通知构建与展示 */
internal class ContinueNotifier(private val context: Application) : Cancelable {
    private val notificationManager: NotificationManagerCompat =
        NotificationManagerCompat.from(context)
    /**
     * Reruns showNotification on the main thread once a cover arrives; its queue is cleared before
     * each post, so only the latest rerun stays pending.
     */
    private val mainHandler = Handler(Looper.getMainLooper()) // 主线程handler

    var title: String = ""
    var coverUrl: String? = null
    /**
     * A continueId of -1 or an episodeNumber of 0 means unset, and showNotification posts nothing
     * while either holds.
     */
    var continueId: Int = -1
    var episodeNumber: Int = 0

    // 封面图片
    private var coverBitmap: Bitmap? = null
    /**
     * URL whose bitmap coverBitmap currently holds; a mismatch with coverUrl makes
     * showNotification drop the bitmap and reload.
     */
    private var loadedCoverUrl: String? = null


    /**
     * One string resource serves as the channel id both when the channel is created and when
     * showNotification checks whether the user disabled it.
     */
    private val channelId = context.getString(R.string.notification_continue_channel_name)
    private val padding = AppHelper.intDpToPx(12)

    init {
        val receiver = CancelReceiver(this) // "我要关闭这条通知"的广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = AppUtils2.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(channelId, "上次播放", NotificationManager.IMPORTANCE_DEFAULT)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // A null sound keeps the channel silent even though the builder later requests
            // DEFAULT_ALL, since from API 26 the channel's settings decide.
            channel.setSound(null, null)
            channel.enableLights(true)
            channel.setShowBadge(true)
            channel.lightColor = Color.GREEN
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            manager.createNotificationChannel(channel)
        }
        TextUtils.isEmpty(AppUtils2.getSystemProperty("ro.miui.ui.version.name"))
        //动态注册广播通知
        val cancelNotificationIF = IntentFilter()
        cancelNotificationIF.addAction("CONTINUE_NOTIFICATION_CANCEL")

        // RECEIVER_NOT_EXPORTED, available from API 33, keeps other apps from delivering this
        // action to the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // android 13
            context.registerReceiver(receiver, cancelNotificationIF, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, cancelNotificationIF)
        }
    }

    // 构建高亮文本的辅助方法
    fun buildTitleSpan(content: String): SpannableString {
        val spannableString = SpannableString(content)
        val currentNightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_YES -> {
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ffffff")),
                    0,
                    content.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            } // 深色模式下使用白色文本

            else -> {
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#333333")),
                    0,
                    content.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            } // 其余模式使用深色文本
        }
        return spannableString
    }

    fun loadCover() {
        // Nothing to fetch for a null or empty URL, so the placeholder stays.
        if (coverUrl.isNullOrEmpty()) return
        // Captured at request time: if a load for URL A finishes after coverUrl became B, A
        // differs from B and the bitmap is discarded.
        val requestUrl = coverUrl
        try {
            Glide.with(context)
                .asBitmap()
                .load(requestUrl)
                .into(object : CustomTarget<Bitmap>(120, 120) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Makes the URL check and the paired writes of coverBitmap and
                        // loadedCoverUrl one step for any code synchronizing on the notifier.
                        synchronized(this@ContinueNotifier) {
                            // 仅在封面地址未变化时使用加载结果
                            if (requestUrl == coverUrl) {
                                coverBitmap = resource
                                loadedCoverUrl = coverUrl
                                // Drops any rerun still queued, so back-to-back loads lead to a
                                // single showNotification.
                                mainHandler.removeCallbacksAndMessages(null)
                                mainHandler.post {
                                    showNotification()
                                }
                            }
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Suppresses the lint check on notify(), which needs POST_NOTIFICATIONS from API 33; the
     * enabled check below returns early when notifications are off.
     */
    @SuppressLint("MissingPermission")
    fun showNotification() {
        if (!notificationManager.areNotificationsEnabled()) return
        if (!ChannelChecker.isChannelEnabled(channelId)) return
        // Every field must be set: continueId 42 with episodeNumber 0 still posts nothing. A null
        // coverUrl passes this check and just shows the placeholder.
        if (continueId == -1 || coverUrl == "" || title == "" || episodeNumber == 0) {
            return
        }
        var remoteViews = RemoteViews(context.packageName, R.layout.player_notification_layout)
        // && binds tighter than ||, so padding is removed on every Xiaomi device, but on Huawei
        // EMUI and vivo only above API 30.
        if (AppCallbacks.isXiaomi() || AppCallbacks.isEmui() && "HUAWEI".equals(Build.MANUFACTURER, ignoreCase = true) && Build.VERSION.SDK_INT > 30 || "vivo".equals(Build.MANUFACTURER, ignoreCase = true) && Build.VERSION.SDK_INT > 30) {
            // 设置 LinearLayout 的 padding 0dp
            remoteViews.setViewPadding(R.id.ll_ntf, 0, 0, 0, 0)
        }

        // Xiaomi on API 31+ hides the small icon and its spacer.
        if (AppCallbacks.isXiaomi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            remoteViews.setViewVisibility(R.id.iv_small_icon, View.GONE)
            remoteViews.setViewVisibility(R.id.space_name_8, View.GONE)
        }
        // vivo and Honor drop the top row; Honor then gets 12dp vertical padding instead.
        if ("vivo".equals(Build.MANUFACTURER, ignoreCase = true) || AppCallbacks.isHonor()) {
            remoteViews.setViewVisibility(R.id.ll_top, View.GONE)
        }
        if (AppCallbacks.isHonor()) {
            remoteViews.setViewPadding(R.id.ll_ntf, 0, padding, 0, padding)
        }
        //取消按钮
        val cancelIntent = Intent("CONTINUE_NOTIFICATION_CANCEL")
        // The close button sends the action the constructor's receiver listens for, which ends in
        // cancel().
        remoteViews.setOnClickPendingIntent(R.id.btn_close, AppUtils2.getBroadcastPendingIntent(context, cancelIntent))
        remoteViews.setTextViewText(R.id.tv_title, buildTitleSpan(title))
        remoteViews.setTextViewText(R.id.tv_summary, buildTitleSpan("观看至第 ${episodeNumber} 集"))
        val nowTime = System.currentTimeMillis()
        val timeStr = TimeDateUtils.HOUR_MIN_FORMAT.format(Date(nowTime))
        remoteViews.setTextViewText(R.id.tv_timestamp, timeStr)
        // 加载封面
        if (coverUrl != loadedCoverUrl) {
            loadedCoverUrl = null
            coverBitmap = null
            if (!coverUrl.isNullOrEmpty()) {
                loadCover()
            }
        }

        if (coverBitmap != null) {
            remoteViews.setImageViewBitmap(R.id.iv_cover, coverBitmap)
        } else {
            remoteViews.setImageViewResource(R.id.iv_cover, R.mipmap.img_empty_placeholder_3_to_4)
        }

        // Tapping opens MainActivity with key_continue_id and key_continue_num; setOngoing blocks
        // swipe-dismiss, while setAutoCancel removes the notification on tap.
        val builder = NotificationCompat.Builder(context, channelId).setContentIntent(
            AppUtils2.getActivityPendingIntent(
                context, R.id.pending_request_code_continue_player, Intent(
                    context, MainActivity::class.java
                ).putExtra("key_continue_id", continueId).putExtra("key_continue_num", episodeNumber)
            )
        ).setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(null as Bitmap?).setCustomContentView(remoteViews).setWhen(System.currentTimeMillis())
            .setOngoing(true).setShowWhen(true).setTicker(title).setCategory(NotificationCompat.CATEGORY_TRANSPORT)
            .setDefaults(NotificationCompat.DEFAULT_ALL).setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_MAX).setAutoCancel(true)

        // Only Xiaomi, vivo and OPPO get an expanded layout; elsewhere only the collapsed view is
        // set.
        if (AppCallbacks.isXiaomi() || "vivo".equals(
                Build.MANUFACTURER, ignoreCase = true
            ) || "OPPO".equals(Build.MANUFACTURER, ignoreCase = true)
        ) {
            var bigRemoteViews = RemoteViews(context.packageName, R.layout.player_notification_big_layout)
            if ("xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)) {
                bigRemoteViews.setViewPadding(R.id.ll_ntf, 0, 0, 0, 0)
            } else if ("vivo".equals(Build.MANUFACTURER, ignoreCase = true) && Build.VERSION.SDK_INT > 30) {
                // 设置 LinearLayout 的 padding 0dp
                bigRemoteViews.setViewPadding(R.id.ll_ntf, 0, 0, 0, 0)
            }
            //大图界面，取消按钮
            val cancelIntent1 = Intent("CONTINUE_NOTIFICATION_CANCEL")
            bigRemoteViews.setOnClickPendingIntent(
                R.id.btn_close, AppUtils2.getBroadcastPendingIntent(
                    context, cancelIntent1
                )
            )

            bigRemoteViews.setTextViewText(R.id.tv_title, buildTitleSpan(title))
            bigRemoteViews.setTextViewText(R.id.tv_summary, buildTitleSpan("观看至第 ${episodeNumber} 集"))
            // 加载封面
            if (coverUrl != loadedCoverUrl) {
                loadedCoverUrl = null
                coverBitmap = null
                if (!coverUrl.isNullOrEmpty()) {
                    loadCover()
                }
            }
            if (coverBitmap != null) {
                bigRemoteViews.setImageViewBitmap(
                    R.id.iv_cover,
                    coverBitmap
                )
            } else {
                bigRemoteViews.setImageViewResource(
                    R.id.iv_cover, R.mipmap.img_empty_placeholder_3_to_4
                )
            }
            builder.setCustomBigContentView(bigRemoteViews)
        }
        // The fixed id makes each show replace the previous continue notification instead of
        // adding another.
        notificationManager.notify(R.id.notification_continue_id, builder.build())
    }

    override fun cancel() {
        // Uses the same id as notify, so it removes what showNotification last posted; with
        // nothing shown it does nothing.
        notificationManager.cancel(R.id.notification_continue_id)
    }

}
