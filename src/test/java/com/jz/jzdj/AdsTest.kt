package com.jz.jzdj

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import com.jz.jzdj.TestBackend.started
import com.jz.jzdj.app.AppInitHelper
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.response.ABTestConfigBean
import com.jz.jzdj.databinding.HolderPlayVideoRecommendAdBinding
import com.jz.jzdj.data.response.AdTimeConfig
import com.jz.jzdj.ui.activity.HotSplashActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.jzdj.ui.activity.WelfareWebActivity
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import com.lib.dsbridge.bridge.wendu.dsbridge.JsResultCallback
import android.view.View
import android.view.ViewGroup
import org.json.JSONObject
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Ads on the ad SDK stand-in: the splash ad of a second start, its load error, the warm-start ad. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AdsTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = TestBackend.start()
        ConfigPresenter.kv.clearAll()
    }

    @After
    fun tearDown() = server.stop()

    /** A start after the privacy dialog was agreed and a first run stored the ad config: App's start, then the splash. */
    private fun startAgain(beforeSplash: () -> Unit = {}): ActivityController<SplashActivity> {
        ConfigPresenter.kv.encode("uminit", true)
        AppInitHelper.instance.initSdks()
        TestBackend.idleUntil { ConfigPresenter.getAdConfigBig() != null && AppInitHelper.instance.adConfigId.value != null }
        AppInitHelper.instance.clearUserInit()
        TestBackend.idleUntil { AppInitHelper.instance.adConfigId.value == null }
        TestBackend.idleUntil { AppInitHelper.instance.adConfigId.value?.startsWith("splash-") == true }
        beforeSplash()
        return Robolectric.buildActivity(SplashActivity::class.java).setup()
    }

    private fun idle(ms: Long) = repeat((ms / 20).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }

    @Test
    fun aSplashAdShowsThenTheMainScreenOpens() {
        val controller = startAgain()
        val splash = controller.get()
        TestBackend.idleUntil { splash.binding.container.getChildAt(0) is TextView }
        assertEquals("ad", (splash.binding.container.getChildAt(0) as TextView).text)
        // the shown ad is not cut by the load timeout (3.5 s)
        idle(4000)
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertEquals(MainActivity::class.java.name, started().component!!.className)
        controller.pause().stop().destroy()
    }

    @Test
    fun bSplashAdLoadErrorGoesOnToTheMainScreen() {
        // no network when the splash asks for its ad: the ad SDK fails the load
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetworkInfo
        val controller = startAgain { shadowOf(cm).setActiveNetworkInfo(null) }
        val splash = controller.get()
        assertEquals(MainActivity::class.java.name, started().component!!.className)
        shadowOf(cm).setActiveNetworkInfo(network)
        assertTrue(splash.binding.container.getChildAt(0) !is TextView || (splash.binding.container.getChildAt(0) as TextView).text != "ad")
        controller.pause().stop().destroy()
    }

    @Test
    fun cWarmStartAdShowsOnlyAfterTheConfiguredTimeInTheBackground() {
        val splash = startAgain()
        val main = Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup()
        splash.pause().stop().destroy()
        TestBackend.idleUntil { ConfigPresenter.getConfig() != null }
        ConfigPresenter.config = ConfigPresenter.getConfig()!!.copy(ad_config = AdTimeConfig(1, 3))
        // back within the interval: no ad
        main.pause().stop()
        main.restart().resume()
        idle(500)
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == HotSplashActivity::class.java.name })
        // back after it: the warm-start splash with its ad, which closes when the ad is done
        main.pause().stop()
        Thread.sleep(1100)
        main.restart().resume()
        val hot = Robolectric.buildActivity(HotSplashActivity::class.java, started(HotSplashActivity::class.java)).setup().get()
        TestBackend.idleUntil { hot.binding.container.getChildAt(0) is TextView }
        assertEquals("ad", (hot.binding.container.getChildAt(0) as TextView).text)
        idle(4000)
        assertFalse(hot.isFinishing)
        TestBackend.idleUntil { hot.isFinishing }
        assertTrue(hot.isFinishing)
    }

    @Test
    fun dWelfareRewardVideoPaysWhenPlayedAndNothingWhenClosedEarly() {
        // the app's start first (a page opened without it goes to the main screen, as the route guard says)
        val splash = startAgain()
        started(MainActivity::class.java)
        splash.pause().stop().destroy()
        val page = Robolectric.buildActivity(WelfareWebActivity::class.java).setup().get()
        idle(500)
        fun find(v: View): DWebView? = v as? DWebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val web = find(page.window.decorView)!!
        // the page asks for the reward video; the app answers it with handle_type 1 (rewarded) and 2 (closed)
        val replies = mutableListOf<Int>()
        val answer = object : JsResultCallback<String> {
            override fun onSuccess(message: String) { replies += JSONObject(message).getInt("handle_type") }
            override fun onFailure(error: String) {}
            override fun complete() {}
        }
        // the ad's screen: a dialog over the page showing the placeholder
        val adScreen = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && (it.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? TextView)?.text == "ad" } }
        web.call("asyn.showAd", JSONObject().put("trigger", 22), answer)
        TestBackend.idleUntil { adScreen() != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        TestBackend.idleUntil { replies.size == 2 }
        assertEquals(listOf(1, 2), replies)

        // closed before the end of the video: only the close, no reward
        replies.clear()
        web.call("asyn.showAd", JSONObject().put("trigger", 22), answer)
        TestBackend.idleUntil { adScreen() != null }
        adScreen()!!.cancel()
        TestBackend.idleUntil { replies.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertEquals(listOf(2), replies)

        // a slot that plays no reward video (trigger 10): answered as not played, the loading dialog closed
        replies.clear()
        web.call("asyn.showAd", JSONObject().put("trigger", 10), answer)
        TestBackend.idleUntil { replies.isNotEmpty() }
        assertEquals(listOf(2), replies)
        assertTrue(TestBackend.noLoadingDialog())
    }
}

/**
 * The AB test, in a process of its own: a start asks for the user's group (`api/mygroupv2`) and stores it in MMKV
 * `ab_test`; the ad style is read from it once a process, so the next start (a new process) has the group's style.
 */
@RunWith(RobolectricTestRunner::class)
class AdsTestAbGroupTest : HomeTabTest() {
    @Test
    fun aUserInAbGroupBGetsTheFeedSlotsAdPagesInTheFeedFromTheNextStart() {
        // the first start: the device's user (the backend's first, whose group is B) logs in
        openMain(adConfig = true)
        // the next start, a new process: App's start asks for the user's group and stores it; style B then puts the
        // feed slot's ad page (trigger 19 of the B list) before the 3rd video
        TestBackend.newProcessAbStyle()
        AppInitHelper.instance.loginState.value = 0
        val feed = feed(openMain(adConfig = true))
        assertEquals("B", ABTestPresenter.kv.decodeParcelable("ab_test_config", ABTestConfigBean::class.java)!!.ad_style)
        assertEquals(listOf(0, 0, 3, 0), feed.itemList.take(4).map { it.itemType })
        val rv = feed.binding.recyclerView
        rv.smoothScrollToPosition(2)
        TestBackend.idleUntil { feed.currentPosition == 2 && feed.itemList[2].ad != null }
        val ad: HolderPlayVideoRecommendAdBinding = DataBindingUtil.getBinding(rv.findViewHolderForAdapterPosition(2)!!.itemView)!!
        assertEquals("ad", (ad.adContainer.getChildAt(0) as TextView).text)
    }
}
