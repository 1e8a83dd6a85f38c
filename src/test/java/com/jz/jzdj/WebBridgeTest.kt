/*
 * Exercises the app's web screens and the DWebView JavaScript bridge under Robolectric against a
 * local BackendServer started for each test. Before each test the consent flag is set, initSdks
 * runs and the test waits for login state 4, so a logged-in user with a token exists. Each test
 * starts a screen through RouterJump, takes the matching started Intent with opened(), and
 * inspects the WebView inside the DWebView: the URL it loaded, the JavaScript it evaluated, or the
 * answers the bridge sends to callbacks. Effects of bridge calls on dialogs and on WorkManager are
 * checked through ShadowDialog and the state of the unique work.
 */
package com.jz.jzdj

import android.os.Looper
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.work.WorkInfo
import androidx.work.WorkManager
import backend.BackendServer
import com.jz.htdj.R
import com.jz.jzdj.TestBackend.tap
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.CommonWebActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.MealWebActivity
import com.jz.jzdj.ui.activity.WelfareWebActivity
import com.jz.jzdj.ui.dialog.CoinNewUserDialog
import com.jz.jzdj.ui.dialog.WelfareAdDialog
import com.jz.jzdj.ui.fragment.WelfareWebFragment
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.lib.base_module.router.RouterJump
import com.lib.common.util.SPUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import com.lib.dsbridge.bridge.wendu.dsbridge.JsResultCallback
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The web pages (common web, welfare tab and activity, meal) and the JS bridge their pages call, from a logged-in device. */
@RunWith(RobolectricTestRunner::class)
class WebBridgeTest {
    /**
     * Started in setUp and stopped in tearDown; its baseUrl serves the h5 pages and the box/info
     * endpoint used below.
     */
    private lateinit var server: BackendServer
    /**
     * The Robolectric application serves as the context for routing and as the source of started
     * Intents.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = TestBackend.start()
        // the device login App starts once the privacy dialog was agreed to
        ConfigPresenter.kv.encode("uminit", true)
        AppInitHelper.instance.initSdks()
        TestBackend.idleUntil { AppInitHelper.instance.loginState.value == 4 }
    }

    @After
    fun tearDown() = server.stop()

    /** Opens the activity of that type the app started (through a route or a link) as the phone does. */
    private fun <T : AppCompatActivity> opened(type: Class<T>): T {
        var next: Intent? = null
        // Each pass consumes one queued Intent, so starts for other classes are discarded until
        // one targets the requested type.
        TestBackend.idleUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == type.name }?.also { next = it } != null }
        return Robolectric.buildActivity(type, next).setup().visible().get()
    }

    /**
     * The first WebView child of the DWebView is the page that URLs are loaded into and scripts
     * evaluated on; first() fails if there is none.
     */
    private fun pageOf(web: DWebView): WebView = (0 until web.childCount).map { web.getChildAt(it) }.first { it is WebView } as WebView

    /**
     * The !! makes a test fail at once when the activity holds no DWebView.
     */
    private fun webOf(activity: Activity): DWebView = find(activity.window.decorView)!!

    private fun find(v: View): DWebView? = v as? DWebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /**
     * A text counts only when the view and every group on the way down to it are shown, at any
     * depth.
     */
    private fun shows(v: View, text: String): Boolean = v.isShown && (v is TextView && v.text.toString() == text
        || v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) })

    /** Calls the bridge as DWebView's page object is called, and collects the answers to the page's callback. */
    private fun call(web: DWebView, method: String, arg: Any?): List<String> {
        val answers = mutableListOf<String>()
        web.call(method, arg, object : JsResultCallback<String> {
            override fun onSuccess(message: String) { answers.add(message) }
            // Failures go into the same list with an error prefix, so the wait below also ends on
            // a failed call.
            override fun onFailure(error: String) { answers.add("error $error") }
            override fun complete() {}
        })
        TestBackend.idleUntil { answers.isNotEmpty() }
        return answers
    }

    @Test
    fun welfareTabAndActivityLoadTheWelfarePage() {
        RouterJump.toMainTab(app, 2)
        val main = opened(MainActivity::class.java)
        TestBackend.idleUntil { main.supportFragmentManager.fragments.any { it is WelfareWebFragment && it.isResumed } }
        val tab = main.supportFragmentManager.fragments.first { it is WelfareWebFragment } as WelfareWebFragment
        val tabUrl = shadowOf(pageOf(tab.webHelper!!.webView)).lastLoadedUrl
        // Tab index 2 opens the welfare page, and its URL must carry a timeStamp query; the URL
        // doubles as the assertion message.
        assertTrue(tabUrl, tabUrl.startsWith(NetUrl.URL_WELFARE_WEB + "?timeStamp="))

        RouterJump.startUri(app, RouterJump.getRouteURL("/app/welfare", mapOf("auto_sign" to "1")))
        val activity = opened(WelfareWebActivity::class.java)
        TestBackend.idleUntil { find(activity.window.decorView) != null }
        val url = shadowOf(pageOf(webOf(activity))).lastLoadedUrl
        // auto_sign=1 in the route ends up as autoSign=1 at the end of the loaded URL, after
        // needHiddenBack=0.
        assertTrue(url, url.startsWith(NetUrl.URL_WELFARE_WEB) && url.endsWith("needHiddenBack=0&autoSign=1"))
        // turned: the restored page alone, not a second one over it
        val turned = Robolectric.buildActivity(WelfareWebActivity::class.java).setup().recreate().get()
        // Idling lets the recreated activity finish restoring its fragments before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, turned.supportFragmentManager.fragments.count { it is WelfareWebFragment })
    }

    @Test
    fun commonWebPageShowsItsTitleAndItsBridgeAnswers() {
        val pageUrl = server.baseUrl() + "h5/rule.html"
        RouterJump.toWeb(app, pageUrl, title = "活动规则")
        val activity = opened(CommonWebActivity::class.java)
        assertTrue(shows(activity.window.decorView, "活动规则"))
        assertEquals(pageUrl, shadowOf(pageOf(webOf(activity))).lastLoadedUrl)
        val web = webOf(activity)

        // the page's own path: window._dsbridge.call(method, '{"data":..,"_dscbstub":..}'); the answer goes to the page's callback
        val page = shadowOf(pageOf(web))
        // The page bridge is called directly, as page script would call it. The immediate return
        // {"code":0} is only an acknowledgment. The token arrives afterwards in JavaScript that
        // the bridge evaluates and that names the cb1 stub.
        val returned = (page.getJavascriptInterface("_dsbridge") as DWebView.PageBridge).call("asyn.getToken", "{\"_dscbstub\":\"cb1\"}")
        assertEquals("{\"code\":0}", returned)
        val token = User.get()!!.token!!
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.contains(token) && page.lastEvaluatedJavascript.contains("cb1"))

        // The argument names the URL and request headers, here box/info with the bearer token; the
        // single answer is parsed as JSON for its code.
        val box = call(web, "asyn.jsHttpRequest", JSONObject().put("url", server.baseUrl() + "box/info")
            .put("headers", JSONObject().put("Authorization", "Bearer $token")))
        assertEquals("ok", JSONObject(box.single()).getString("code"))

        // an unknown method or namespace is answered at once with code -1, the page's callback is never called
        assertEquals(-1, JSONObject(web.call("asyn.noSuchMethod", null, null)).getInt("code"))
        // getToken without the asyn. namespace counts as unknown as well.
        assertEquals(-1, JSONObject(web.call("getToken", null, null)).getInt("code"))
    }

    @Test
    fun showObtainCoinDialogShowsTheDialogAndAnswersItsButton() {
        RouterJump.toWeb(app, server.baseUrl() + "h5/coin.html")
        val web = webOf(opened(CommonWebActivity::class.java))
        val answers = mutableListOf<String>()
        // With type 0 the data fields supply the coin count and the dialog's texts; the callback
        // is answered only after a button is tapped.
        web.call("asyn.showObtainCoinDialog", JSONObject("{\"type\":0,\"data\":{\"coin\":30,\"title\":\"新人领30金币\",\"buttonTitle\":\"看视频\",\"subButtonTitle\":\"放弃\"}}"),
            object : JsResultCallback<String> {
                override fun onSuccess(message: String) { answers.add(message) }
                override fun onFailure(error: String) {}
                override fun complete() {}
            })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is CoinNewUserDialog && dialog.isShowing)
        // Tapping tv_improve_btn answers the page with code 200 and dismisses the dialog.
        tap(dialog.findViewById<View>(R.id.tv_improve_btn))
        TestBackend.idleUntil { answers.isNotEmpty() }
        assertEquals(200, JSONObject(answers.single()).getInt("code"))
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun showAdDialogShowsItsTextWithItsHighlightedWords() {
        RouterJump.toWeb(app, server.baseUrl() + "h5/coin.html")
        val web = webOf(opened(CommonWebActivity::class.java))
        // No callback is passed here, so the dialog is reached through ShadowDialog instead.
        web.call("asyn.showAdDialog", JSONObject("{\"title\":\"看视频\",\"content\":\"领金币再看\",\"highlight\":[\"金币\"],\"button_text\":\"去看\",\"trigger\":22}"), null)
        TestBackend.idleUntil { ShadowDialog.getLatestDialog() is WelfareAdDialog }
        val text = (ShadowDialog.getLatestDialog() as WelfareAdDialog).binding.tvDesc.text as Spanned
        assertEquals("领金币再看", text.toString())
        // Of the foreground spans, the one colored #DB4CFF marks a highlight word; its range must
        // cover exactly 金币 in the content.
        val highlight = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single { it.foregroundColor == Color.parseColor("#DB4CFF") }
        assertEquals("金币", text.subSequence(text.getSpanStart(highlight), text.getSpanEnd(highlight)).toString())
    }

    @Test
    fun mealPageStoresItsTimeAndItsSwitchesEnqueueAndCancelTheReminder() {
        RouterJump.startUri(app, RouterJump.getRouteURL("/app/meal", mapOf("source" to "2")))
        val activity = opened(MealWebActivity::class.java)
        val web = webOf(activity)
        assertTrue(shadowOf(pageOf(web)).lastLoadedUrl.startsWith(NetUrl.URL_MEAL_WEB + "?timeStamp="))
        // The default 0 makes this fail unless opening the page stored a positive
        // meal_notify_last_time.
        assertTrue(SPUtils.getValue("meal_notify_last_time", true, 0L) > 0L)

        val work = WorkManager.getInstance(app)
        // mealTime holds one range of two millisecond values; turning the switch on enqueues the
        // unique work named meal.
        call(web, "asyn.openNotificationSwitch", JSONObject("{\"coin\":50,\"mealTime\":[[39600000,46800000]]}"))
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosForUniqueWork("meal").get().single().state)
        call(web, "asyn.closeNotificationSwitch", null)
        // Closing the switch cancels that same unique work, so its single WorkInfo moves to
        // CANCELLED.
        assertEquals(WorkInfo.State.CANCELLED, work.getWorkInfosForUniqueWork("meal").get().single().state)
    }
}
