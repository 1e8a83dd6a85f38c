/*
 * Builds and posts an ongoing custom-layout notification for a PushBean. Every device gets a
 * collapsed view; Xiaomi, vivo and OPPO also get an expanded view, and each view shows title,
 * summary, time and cover. The constructor creates the channel, and callers must set pushBean and
 * launchIntent before calling showNotification. The cover loads asynchronously with Glide. The
 * first call shows a placeholder and starts the load; when the bitmap arrives for the
 * still-current image URL, it is cached and showNotification runs again on the main thread. That
 * second post uses the same push_id, so it replaces the first notification.
 */
package app.push.notify

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.ad.AppUtils2
import app.channel.AppCallbacks
import app.device.ApiLevelCheck
import app.image.AppHelper
import com.bumptech.glide.Glide
import com.jz.htdj.R
import com.jz.jzdj.app.push.PushBean
import com.lib.common.util.TimeDateUtils
import storagepkg.ChannelStore
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.util.Date

/**
 * 通知栏显示样式构造器
 */
class PushNotificationBuilder(application: Application) {
    /**
     * This is the application context. It supplies resources, the package name, the Glide request
     * and the pending intents.
     */
    private val context: Context = application
    private val compat: NotificationManagerCompat
    /**
     * This holds the bitmap of the last loaded cover. It is used only while currentImageUrl
     * matches pushBean.img.
     */
    private var cachedBitmap: Bitmap? = null
    /**
     * This is the URL whose bitmap is in cachedBitmap. The Glide callback sets both together, and
     * showNotification clears both together when the image URL changes.
     */
    private var currentImageUrl: String? = null
    /**
     * This must be assigned before showNotification runs or a cover load completes. Otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var pushBean: PushBean
    private val compatChecker = ApiLevelCheck()
    /**
     * This main-thread handler reposts showNotification after a cover loads. Its queue is emptied
     * first, so a burst of loads leads to a single refresh.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * This is the notification's content intent. showNotification dereferences it with !!, so it
     * must be non-null before that call.
     */
    var launchIntent: Intent? = null
    private val channelId: String
    /**
     * This is 12 dp in pixels, used as the top and bottom padding of the root container on Honor
     * devices.
     */
    private val padding: Int = AppHelper.intDpToPx(12)


    init {
        compat = NotificationManagerCompat.from(application)
        // The channel ID comes from a string resource. The channel and every notification built
        // here share it.
        channelId = application.getString(R.string.notification_continue_channel_name)

        // On 8.0+ the channel's settings, not the builder's defaults or priority, decide how
        // notifications behave. Because the channel's sound is null, DEFAULT_ALL later adds no
        // sound there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建 Notification Channel (Android 8.0+)
            val manager: NotificationManager = AppUtils2.getAppContext()
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel: NotificationChannel = NotificationChannel(
                channelId,
                "上次播放",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
            channel.setSound(null, null) // 关闭渠道声音
            channel.enableLights(true)
            channel.setShowBadge(true)
            channel.setLightColor(Color.GREEN)
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * Wraps the whole text in a white span in night mode and a #333333 span otherwise, so the
     * custom layout stays readable on either theme. uiMode is masked with UI_MODE_NIGHT_MASK
     * because the field also packs the UI type. Empty text yields a zero-length span.
     */
    private fun colorize(text: String): SpannableString {
        val spannable = SpannableString(text)
        val mode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (mode == Configuration.UI_MODE_NIGHT_YES) {
            // 黑夜模式
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#ffffff")),
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        } else {
            // 白天模式
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#333333")),
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        return spannable
    }


    /**
     * Requests the URL as a 120×120 bitmap. The result is kept only if pushBean.img still equals
     * this URL when it arrives, so a slow load for an earlier push cannot put its image on a newer
     * one. Empty URLs are ignored.
     */
    private fun loadCoverImage(url: String) {
        if (url.isEmpty()) return

        try {
            val requestBuilder = Glide.with(context)
                .asBitmap()
                .load(url)
            requestBuilder.into(object : CustomTarget<Bitmap>(120, 120) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // This locks on the builder itself; inside the anonymous target, a bare `this`
                    // would be the target.
                    synchronized(this@PushNotificationBuilder) {
                        if (pushBean.img == url) {
                            cachedBitmap = resource
                            currentImageUrl = url
                            // Clears any pending refresh before posting a new one, so only the
                            // latest refresh runs.
                            mainHandler.removeCallbacksAndMessages(null)
                            // 封面加载完成后刷新通知
                            mainHandler.post(Runnable {
                                // On this pass currentImageUrl equals pushBean.img.
                                // showNotification therefore uses cachedBitmap and skips the
                                // cache-reset block.
                                showNotification()
                            })
                        }
                    }
                }

                // Clearing the target does nothing; cachedBitmap keeps its last value.
                override fun onLoadCleared(drawable: Drawable?) {}
            })
        } catch (e: Exception) {
            // Errors while starting the request are only printed. The notification keeps showing
            // the placeholder.
            e.printStackTrace()
        }
    }

    /**
     * Fills both views from pushBean and posts them under push_id. It returns without posting if
     * notifications are disabled for the app or ChannelStore reports this channel disabled.
     */
    @SuppressLint("MissingPermission")
    fun showNotification() {
        if (!compat.areNotificationsEnabled() ) {
            // 用户未开启通知权限
            return
        }
        if (!ChannelStore.isChannelEnabled(channelId)) {
            // 渠道被关闭
            return
        }
        // Tweaks to the collapsed view follow. They depend on manufacturer, ROM and SDK level; a
        // later padding call replaces an earlier one.
        val collapsed = RemoteViews(
            context.packageName,
            R.layout.default_notification_layout
        )
        // Xiaomi, Huawei EMUI above Android 11 (R) and vivo above Android 11 get zero padding on
        // the root container.
        if (AppCallbacks.isXiaomi()) {
            collapsed.setViewPadding(R.id.ll_ntf, 0, 0, 0, 0)
        } else if (AppCallbacks.isEmui() && "HUAWEI".equals(Build.MANUFACTURER, ignoreCase = true) && Build.VERSION.SDK_INT > Build.VERSION_CODES.R
        ) {
            collapsed.setViewPadding(R.id.ll_ntf, 0, 0, 0, 0)
        } else if ("vivo".equals(Build.MANUFACTURER, ignoreCase = true) && Build.VERSION.SDK_INT > Build.VERSION_CODES.R
        ) {
            collapsed.setViewPadding(R.id.ll_ntf, 0, 0, 0, 0)
        }
        // On Xiaomi with Android 12 (S) or later, the small icon and the spacer beside it are
        // hidden.
        if (AppCallbacks.isXiaomi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            collapsed.setViewVisibility(R.id.iv_small_icon, View.GONE)
            collapsed.setViewVisibility(R.id.space_name_8, View.GONE)
        }
        if ("vivo".equals(Build.MANUFACTURER, ignoreCase = true) || AppCallbacks.isHonor()
        ) {
            collapsed.setViewVisibility(R.id.ll_top, View.GONE)
        }
        // Honor gets 12 dp vertical padding, which overrides any padding set above.
        if (AppCallbacks.isHonor()) {
            collapsed.setViewPadding(R.id.ll_ntf, 0, padding, 0, padding)
        }
        // The close button sends a CONTINUE_NOTIFICATION_CANCEL broadcast through AppUtils2's
        // pending-intent helper.
        val intent1 = Intent("CONTINUE_NOTIFICATION_CANCEL")
        collapsed.setOnClickPendingIntent(
            R.id.btn_close,
            AppUtils2.getBroadcastPendingIntent(context, intent1)
        )

        collapsed.setTextViewText(R.id.tv_title, colorize(pushBean.title))
        collapsed.setTextViewText(R.id.tv_summary, colorize(pushBean.desc))

        // This is the current time in milliseconds. It is used only to build the time text shown
        // in the layout, formatted with TimeDateUtils.HOUR_MIN_FORMAT.
        val requestCode = System.currentTimeMillis()
        val format: String = TimeDateUtils.HOUR_MIN_FORMAT.format(Date(requestCode))

        collapsed.setTextViewText(R.id.tv_timestamp, format)

        // 设置封面（需异步加载）
        if (pushBean.img != currentImageUrl) {
            // A new image URL invalidates the cache first. This post shows the placeholder while
            // loadCoverImage fetches the new cover.
            currentImageUrl = null
            cachedBitmap = null
            // A null or empty image starts no load, so the placeholder stays. For example, with
            // img "a" and an empty cache, this call posts the placeholder and loads "a". The
            // refresh then finds currentImageUrl "a" and shows the bitmap.
            if (!pushBean.img.isNullOrEmpty()) {
                loadCoverImage(pushBean.img)
            }
        }

        if (cachedBitmap != null) {
            collapsed.setImageViewBitmap(R.id.iv_cover, cachedBitmap)
        } else {
            collapsed.setImageViewResource(
                R.id.iv_cover,
                R.mipmap.img_empty_placeholder_3_to_4
            )
        }
        // The content intent is built by AppUtils2 from push_id and launchIntent. Ongoing keeps
        // the notification from being swiped away.
        val builder1: NotificationCompat.Builder = NotificationCompat.Builder(
            context,
            channelId
        )
            .setContentIntent(
                AppUtils2.getActivityPendingIntent(
                    context,
                    pushBean.push_id,
                    launchIntent!!
                )
            )
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(null as Bitmap?)
            .setCustomContentView(collapsed) // 自定义布局
            .setWhen(System.currentTimeMillis()) // 时间戳
            .setOngoing(true)
            .setShowWhen(true)

        // 设置 ticker（通知滚动文本）
        builder1.setTicker(pushBean.title)

        builder1.setCategory(NotificationCompat.CATEGORY_TRANSPORT)

        // 设置声音和震动
        builder1.setDefaults(
            Notification.DEFAULT_ALL
        )
        builder1.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        // Priority and defaults take effect only below Android 8.0; from 8.0 the channel created
        // in init decides.
        builder1.setPriority(NotificationCompat.PRIORITY_MAX)
        // Auto-cancel removes the notification when its content is tapped, even though it is
        // ongoing.
        builder1.setAutoCancel(true)

        // The expanded layout is added only for these manufacturers. Elsewhere the notification
        // has only the collapsed view.
        if (AppCallbacks.isXiaomi() || "vivo".equals(Build.MANUFACTURER, ignoreCase = true) || "OPPO".equals(Build.MANUFACTURER, ignoreCase = true)
        ) {
            val big: RemoteViews = RemoteViews(
                context.packageName,
                R.layout.default_notification_big_layout
            )
            // Unlike the collapsed view, this branch tests Build.MANUFACTURER directly rather than
            // AppCallbacks.isXiaomi().
            if ("xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)) {
                big.setViewPadding(R.id.ll_ntf, 0, 0, 0, 0)
            } else if ("vivo".equals(Build.MANUFACTURER, ignoreCase = true) && Build.VERSION.SDK_INT > Build.VERSION_CODES.R
            ) {
                big.setViewPadding(R.id.ll_ntf, 0, 0, 0, 0)
            }

            val intent11 = Intent("CONTINUE_NOTIFICATION_CANCEL")
            big.setOnClickPendingIntent(
                R.id.btn_close,
                AppUtils2.getBroadcastPendingIntent(context, intent11)
            )
            big.setTextViewText(R.id.tv_title, colorize(pushBean.title))
            big.setTextViewText(R.id.tv_summary, colorize(pushBean.desc))
            // Repeats the cache check for the expanded view, so it shows either the cached bitmap
            // or the placeholder.
            if (pushBean.img != currentImageUrl) {
                currentImageUrl = null
                cachedBitmap = null
                if (!pushBean.img
                        .isNullOrEmpty()
                ) loadCoverImage(pushBean.img)
            }

            if (cachedBitmap != null) {
                big.setImageViewBitmap(R.id.iv_cover, cachedBitmap)
            } else {
                big.setImageViewResource(
                    R.id.iv_cover,
                    R.mipmap.img_empty_placeholder_3_to_4
                )
            }
            // The expanded view is shown when the user expands the notification; the collapsed
            // view stays the default.
            builder1.setCustomBigContentView(big)
        }

        // 发送通知
        compat.notify(pushBean.push_id, builder1.build())
    }
}
