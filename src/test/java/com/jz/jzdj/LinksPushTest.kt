package com.jz.jzdj

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.jz.htdj.R
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.app.push.AliPushReceiver
import com.jz.jzdj.app.widgetprovider.SmallCommonWidgetProvider
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.MiddleActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.UpdateAppActivity
import update.DownloadAppUtils
import java.time.Duration

/** Deep links, push, the widget and the app update, as the phone hands them to the app. */
@RunWith(RobolectricTestRunner::class)
class LinksPushTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = TestBackend.start()
        ConfigPresenter.kv.clearAll()
    }

    @After
    fun tearDown() = server.stop()

    /** The next activity the app starts of [type]. */
    private fun awaitStarted(type: Class<*>): Intent? {
        var next: Intent? = null
        TestBackend.idleUntil {
            next = shadowOf(app).nextStartedActivity
            next?.component?.className == type.name
        }
        return next?.takeIf { it.component?.className == type.name }
    }

    /** The app started with the privacy dialog agreed before, up to the main screen. */
    private fun startToMain(): Intent {
        ConfigPresenter.kv.encode("uminit", true)
        AppInitHelper.instance.initSdks()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return awaitStarted(MainActivity::class.java)!!
    }

    @Test
    fun aDeliveredPushShowsItsNotificationAndItsTapOpensTheDrama() {
        val message = CPushMessage().apply {
            messageId = "1"
            content = """{"title":"新剧更新","desc":"第2集已上线","img":"","event_type":"GO-Center","push_id":7,"episodes_id":101}"""
        }
        AliPushReceiver().onMessage(app, message)
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(nm).allNotifications.single()
        assertEquals("新剧更新", notification.tickerText.toString())

        // the tap: the launcher activity with the push, which opens the player at that drama
        Robolectric.buildActivity(SplashActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
        assertEquals(101, awaitStarted(ShortVideoActivity2::class.java)!!.getIntExtra("theater_id", 0))
    }

    @Test
    fun aDeepLinkKeptThroughTheStartOpensItsPage() {
        val link = "htshortplay://jiuzhou/home/playDetail?theater_id=102&from_type=0"
        // app not started: the trampoline hands the link to the launcher activity
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        assertEquals(MiddleActivity::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
        Robolectric.buildActivity(MiddleActivity::class.java, view).setup()
        val launch = awaitStarted(SplashActivity::class.java)!!
        assertEquals(link, launch.getStringExtra(MiddleActivity.Key.MIDDLE_SCHEME.value))

        // the start keeps it and the main screen opens it
        ConfigPresenter.kv.encode("uminit", true)
        AppInitHelper.instance.initSdks()
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        Robolectric.buildActivity(MainActivity::class.java, awaitStarted(MainActivity::class.java)).setup()
        assertEquals(102, awaitStarted(ShortVideoActivity2::class.java)!!.getIntExtra("theater_id", 0))
    }

    @Test
    fun theWidgetShowsTheLastWatchedDramaOrTheEmptyState() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(SmallCommonWidgetProvider::class.java, R.layout.widget_remote_view_common_small)
        val title = { widgets.getViewFor(id).findViewById<TextView>(R.id.tv_widget_title).text.toString() }
        val empty = title()
        VideoWatchPresent.recordLastVideoState(101, 1001, 30, "豪门千金", server.baseUrl() + "media/cover/101.png", 3, 20, false)
        TestBackend.idleUntil { title() == "豪门千金" }
        assertEquals("豪门千金", title())
        // the widget reset: back to the empty state
        app.sendBroadcast(Intent("com.jz.jzdj.RESET_WIDGET").setPackage(app.packageName))
        TestBackend.idleUntil { title() == empty }
        assertEquals(empty, title())
    }

    @Test
    fun aNewerVersionShowsTheUpdatePageAndDownloadsTheFileAnEqualOneNothing() {
        Robolectric.buildActivity(MainActivity::class.java, startToMain()).setup()
        val page = Robolectric.buildActivity(UpdateAppActivity::class.java, awaitStarted(UpdateAppActivity::class.java)).setup().get()
        assertEquals("修复已知问题，优化播放体验", page.findViewById<TextView>(R.id.tv_update_content).text.toString())
        assertTrue(page.findViewById<TextView>(R.id.btn_update_cancel).isShown)
        page.findViewById<TextView>(R.id.btn_update_sure).performClick()
        TestBackend.idleUntil { DownloadAppUtils.downloadedFile != null }
        assertTrue(DownloadAppUtils.downloadedFile!!.length() > 0)
        var install: Intent? = null
        TestBackend.idleUntil { install = shadowOf(app).nextStartedActivity; install != null }
        assertEquals("application/vnd.android.package-archive", install!!.type)

        // the installed app is that version: no update page
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.1.4"
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(null, awaitStarted(UpdateAppActivity::class.java))
    }
}
