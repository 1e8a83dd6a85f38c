package com.jz.jzdj

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import android.widget.TextView
import backend.BackendServer
import com.jz.jzdj.TestBackend.started
import com.jz.jzdj.TestBackend.tap
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.jz.htdj.R
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.app.push.AliPushReceiver
import com.jz.jzdj.app.util.MealNotifyWorker
import com.jz.jzdj.app.widgetprovider.SmallCommonWidgetProvider
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.log.LogReporter
import com.jz.jzdj.log.StatDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.MealWebActivity
import com.jz.jzdj.ui.activity.MiddleActivity
import com.jz.jzdj.ui.activity.SimpleActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.jzdj.ui.activity.WelfareWebActivity
import com.jz.jzdj.ui.activity.push.PopupPushActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import app.network.NetworkMonitor
import java.time.Duration
import java.util.concurrent.TimeUnit
import ui.UpdateAppActivity
import update.DownloadAppUtils

/** Deep links, push, the widget and the app update, as the phone hands them to the app. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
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

    /** The app started with the privacy dialog agreed before, up to the main screen (the splash then ends). */
    private fun startToMain(): Intent {
        ConfigPresenter.kv.encode("uminit", true)
        AppInitHelper.instance.initSdks()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = started(MainActivity::class.java)
        splash.pause().stop().destroy()
        return main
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
        assertEquals(101, started(ShortVideoActivity2::class.java).getIntExtra("theater_id", 0))
    }

    @Test
    fun aDeepLinkKeptThroughTheStartOpensItsPage() {
        val link = "htshortplay://jiuzhou/home/playDetail?theater_id=102&from_type=0"
        // no main screen alive (an earlier test's is gone with its phone)
        MainActivity.isForeground = false
        // app not started: the trampoline hands the link to the launcher activity
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        assertEquals(MiddleActivity::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
        Robolectric.buildActivity(MiddleActivity::class.java, view).setup()
        val launch = started(SplashActivity::class.java)
        assertEquals(link, launch.getStringExtra(MiddleActivity.Key.MIDDLE_SCHEME.value))

        // the start keeps it and the main screen opens it
        ConfigPresenter.kv.encode("uminit", true)
        AppInitHelper.instance.initSdks()
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup()
        assertEquals(102, started(ShortVideoActivity2::class.java).getIntExtra("theater_id", 0))
    }

    @Test
    fun theWidgetShowsTheLastWatchedDramaOrTheEmptyStateAndItsTapOpensIt() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(SmallCommonWidgetProvider::class.java, R.layout.widget_remote_view_common_small)
        val title = { widgets.getViewFor(id).findViewById<TextView>(R.id.tv_widget_title).text.toString() }
        val tapCover = {
            tap(TestBackend.onHomeScreen(widgets.getViewFor(id), 440, 440).findViewById(R.id.widget_cover))
            started(MiddleActivity::class.java).getStringExtra(MiddleActivity.Key.MIDDLE_SCHEME.value)!!
        }
        // nothing watched yet: the layout's own title, a tap opens the home tab
        assertEquals("", title())
        assertTrue(tapCover().contains("/app/main"))

        // the player records the drama it plays: the widget shows it, a tap opens it
        VideoWatchPresent.recordLastVideoState(101, 1001, 30, "山海归途", server.baseUrl() + "media/cover/101.png", 3, 20, false)
        TestBackend.idleUntil { title() == "山海归途" }
        assertEquals("山海归途", title())
        val scheme = tapCover()
        assertTrue(scheme, scheme.contains("/home/playDetail") && scheme.contains("theater_id=101"))
    }

    @Test
    fun aContinueNotificationAppearsInTheBackgroundAfterPlayingAndReopensTheDrama() {
        val main = Robolectric.buildActivity(MainActivity::class.java, startToMain()).setup()
        // what the player records of the drama it plays
        PlayerNotificationManager.updatePlayInfo(101, server.baseUrl() + "media/cover/101.png", "山海归途", 3)
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val continueTap = { shadowOf(nm).allNotifications.map { shadowOf(it.contentIntent).savedIntent }.firstOrNull { it.hasExtra("key_continue_id") } }
        assertEquals(null, continueTap())
        main.pause().stop()
        TestBackend.idleUntil { continueTap() != null }
        val tap = continueTap()!!
        assertEquals(101, tap.getIntExtra("key_continue_id", 0))

        // the tap: the main screen again, which opens that drama
        main.destroy()
        Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        assertEquals(101, started(ShortVideoActivity2::class.java).getIntExtra("theater_id", 0))
        assertTrue(shadowOf(nm).allNotifications.none { shadowOf(it.contentIntent).savedIntent.hasExtra("key_continue_id") })
    }

    @Test
    fun theConfigsInitPagePicksTheStartTab() {
        startToMain()
        TestBackend.idleUntil { ConfigPresenter.getConfig() != null }
        ConfigPresenter.config = ConfigPresenter.getConfig()!!.copy(init_page = "me")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals("3", started(MainActivity::class.java).extras!!.get("tab").toString())
    }

    @Test
    fun aNewerVersionShowsTheUpdatePageAndDownloadsTheFileAnEqualOneNothing() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.0"
        Robolectric.buildActivity(MainActivity::class.java, startToMain()).setup()
        val page = Robolectric.buildActivity(UpdateAppActivity::class.java, started(UpdateAppActivity::class.java)).setup().get()
        assertEquals("修复已知问题，优化播放体验", page.findViewById<TextView>(R.id.tv_update_content).text.toString())
        assertTrue(page.findViewById<TextView>(R.id.btn_update_cancel).isShown)
        tap(page.findViewById<TextView>(R.id.btn_update_sure))
        TestBackend.idleUntil { DownloadAppUtils.downloadedFile != null }
        assertTrue(DownloadAppUtils.downloadedFile!!.length() > 0)
        var install: Intent? = null
        TestBackend.idleUntil { install = shadowOf(app).nextStartedActivity; install != null }
        assertEquals("application/vnd.android.package-archive", install!!.type)

        // the installed app is that version: no update page
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.1.4"
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(runCatching { started(UpdateAppActivity::class.java) }.isFailure)
        // nor when a newer one is (1.1.10, which as text sorts before 1.1.4)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.1.10"
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(runCatching { started(UpdateAppActivity::class.java) }.isFailure)
    }

    @Test
    fun aReportedEventIsUploadedAndRemovedFromTheStore() {
        startToMain()
        TestBackend.idleUntil { EventReporter.initialized }
        val stored = { runBlocking { StatDatabase.instance.statDao().getStats(300) }.map { it.eventId } }
        EventReporter.report("test_event", "page_test", ActionType.EVENT_TYPE_CLICK)
        TestBackend.idleUntil { "test_event" in stored() }
        assertTrue("test_event" in stored())
        val uploads = server.reportCount("tracking")
        LogReporter.launchIn(LogReporter::reportInternal, LogReporter.ReportFrom.Flush)
        TestBackend.idleUntil { "test_event" !in stored() }
        assertFalse("test_event" in stored())
        assertTrue(server.reportCount("tracking") > uploads)
        // the network coming up again keeps the periodic report loop running; going down stops it, no loop is
        // left beside the size monitor
        NetworkMonitor.networkSubject.onNext(true)
        assertTrue(LogReporter.reportJob!!.isActive)
        val running = { LogReporter.reportScope.coroutineContext[Job]!!.children.count { it.isActive } }
        NetworkMonitor.networkSubject.onNext(false)
        TestBackend.idleUntil { running() == 1 }
        assertEquals(1, running())
        NetworkMonitor.networkSubject.onNext(true)
    }

    @Test
    fun theMealWorkerPostsItsReminderInsideTheMealWindowOnlyAndItsTapOpensTheMealPage() {
        // WorkManager as its test helpers set it up: work runs at once on the calling thread
        val direct = java.util.concurrent.Executor { it.run() }
        val config = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        val wm = WorkManagerImpl(app, config, WorkManagerTaskExecutor(direct), true)
        WorkManagerImpl.setDelegate(wm)
        com.lib.common.util.SPUtils.putValue("meal_notify_last_time", true, 0L)
        val nm = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // the meal page's openNotificationSwitch: unique periodic work "meal" with the page's config
        val run = { mealTime: String ->
            val request = PeriodicWorkRequest.Builder(MealNotifyWorker::class.java, 15, TimeUnit.MINUTES)
                .setInputData(Data.Builder().putString("config", """{"coin":30,"mealTime":[$mealTime]}""").build()).build()
            wm.enqueueUniquePeriodicWork("meal", ExistingPeriodicWorkPolicy.REPLACE, request).result.get()
            wm.startWork(request.id.toString())
            shadowOf(Looper.getMainLooper()).idle()
        }
        // a window that starts after now (offsets from the start of today): nothing
        run("[90000000,93600000]")
        assertTrue(nm.allNotifications.isEmpty())
        // inside the window (the whole day): the reminder, its tap opens the meal page through MiddleActivity
        run("[0,90000000]")
        val tap = shadowOf(nm.getNotification(1001).contentIntent).savedIntent
        assertEquals(MiddleActivity::class.java.name, tap.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, startToMain()).setup()
        Robolectric.buildActivity(MiddleActivity::class.java, tap).setup()
        started(MealWebActivity::class.java)
        main.pause().stop().destroy()
        WorkManagerImpl.setDelegate(null) // the process's own WorkManager again for the next tests
    }

    @Test
    fun aPushClickedWithNoActionOpensItsSchemeThroughTheTrampoline() {
        val scheme = "htshortplay://jiuzhou/home/playDetail?theater_id=101&from_type=0"
        // an offline notice's tap: the push service opens PopupPushActivity with the notice's map
        val notice = Intent(app, PopupPushActivity::class.java).putExtra("extMap", hashMapOf("scheme" to scheme))
        Robolectric.buildActivity(PopupPushActivity::class.java, notice).setup()
        assertEquals(scheme, started(MiddleActivity::class.java).getStringExtra(MiddleActivity.Key.MIDDLE_SCHEME.value))

        AliPushReceiver().onNotificationClickedWithNoAction(app, "新剧更新", "第2集已上线", """{"scheme":"$scheme"}""")
        val middle = started(MiddleActivity::class.java)
        assertEquals(MiddleActivity.Source.PUSH.value, middle.getStringExtra(MiddleActivity.Key.FROM_SOURCE.value))
        // the app alive (its main screen up): the trampoline routes the scheme in place
        val main = Robolectric.buildActivity(MainActivity::class.java, startToMain()).setup()
        Robolectric.buildActivity(MiddleActivity::class.java, middle).setup()
        assertEquals(101, started(ShortVideoActivity2::class.java).getIntExtra("theater_id", 0))
        main.pause().stop().destroy()
    }

    @Test
    fun theBasicModeListsTheDramasAndAgreeingInItsPrivacyDialogGoesOnToTheStart() {
        // no consent yet (the splash's privacy dialog is up): the basic mode, opened by its route
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        ARouter.getInstance().build("/app/simple/page").navigation(splash.get())
        val page = Robolectric.buildActivity(SimpleActivity::class.java, started(SimpleActivity::class.java)).setup()
        val simple = page.get()
        // the backend's basic-mode list: its first drama on top, the others in the grid; the mode reported
        TestBackend.idleUntil { simple.binding.titleText.text.isNotEmpty() }
        assertEquals("山海归途", simple.binding.titleText.text.toString())
        assertEquals(11, simple.binding.theaterRecycler.adapter!!.itemCount)
        assertEquals(1, server.reportCount("action_mode"))
        // a tap asks for consent again; agreed, it is stored and the start goes on from the splash
        tap(simple.binding.topContainer)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_agree))
        assertTrue(ConfigPresenter.isUmInit() && simple.isFinishing)
        Robolectric.buildActivity(SplashActivity::class.java, started(SplashActivity::class.java)).setup()
        started(MainActivity::class.java)
        page.pause().stop().destroy()
        splash.pause().stop().destroy()
    }

    @Test
    fun theWelfarePagesRewardVideosReportTheUserOnceTheUsersAdRuleIsMet() {
        startToMain()
        // the start's login and ad lookup anew (an earlier test's process made them, this phone has no ad config)
        AppInitHelper.instance.clearUserInit()
        TestBackend.idleUntil { ConfigPresenter.getAdConfigBig() != null }
        val page = Robolectric.buildActivity(WelfareWebActivity::class.java).setup().get()
        fun find(v: View): DWebView? = v as? DWebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        TestBackend.idleUntil { find(page.window.decorView) != null }
        // the page's reward video, played to its end; the backend's rule: a report after 2 such videos
        val adShown = { ShadowDialog.getShownDialogs().any { it.isShowing && (it.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? TextView)?.text == "ad" } }
        val watch = {
            find(page.window.decorView)!!.call("asyn.openAdsVideo", JSONObject("""{"data":{"slot":1,"ad_task":1}}"""), null)
            TestBackend.idleUntil(adShown)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
            TestBackend.idleUntil { !adShown() }
        }
        watch()
        assertEquals(0, server.reportCount("game_addiction"))
        watch()
        TestBackend.idleUntil { server.reportCount("game_addiction") > 0 }
        assertEquals(1, server.reportCount("game_addiction"))
    }
}
