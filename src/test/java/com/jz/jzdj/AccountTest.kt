/*
 * Drives the login, Me tab, settings, account security, log off and debug screens under
 * Robolectric against a backend started for each test. Each test begins on a freshly started
 * MainActivity whose device guest is already logged in. It taps views by id and waits with
 * TestBackend.idleUntil for asynchronous results. Screens the app starts are rebuilt by open from
 * the intent TestBackend.started returns for them. Outcomes are checked on screen and also at the
 * backend itself, by calling it with the current token through answer.
 */
package com.jz.jzdj

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.text.AgreementTextHelper
import backend.BackendServer
import com.jz.jzdj.TestBackend.started
import com.jz.jzdj.TestBackend.tap
import com.jz.jzdj.TestBackend.texts
import com.google.gson.JsonParser
import com.jz.htdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.AccountSafeActivity
import com.jz.jzdj.ui.activity.DebugActivity
import com.jz.jzdj.ui.activity.LoginActivity
import com.jz.jzdj.ui.activity.LogoffActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.SettingActivity
import com.jz.jzdj.ui.dialog.LoginAgreementDialog
import com.jz.jzdj.ui.dialog.LogoutDialog
import com.jz.jzdj.ui.fragment.MeFragment
import com.lib.base_module.User
import dialog.LogoffDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Login, the Me tab, settings, account security, log off and debug, from the device login on. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * A new backend for each test; its smsCode gives the code it sent to a number, and its baseUrl
     * lets answer call it directly.
     */
    private lateinit var server: BackendServer
    /**
     * Kept as a controller so tests can pause and stop MainActivity and later restart and resume
     * it, which makes the Me tab read account/detail again.
     */
    private lateinit var main: ActivityController<MainActivity>
    /**
     * The number every SMS login uses; server.smsCode is looked up by it.
     */
    private val phone = "13800138000"

    @Before
    fun setUp() {
        // The server has to be running before freshStartToMain, since that start logs the device
        // in against it.
        server = TestBackend.start()
        main = TestBackend.freshStartToMain()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Builds the activity from the intent recorded for its type, then runs setup and visible so
     * its views are laid out and can be tapped; the tap that starts it must come first.
     */
    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type, started(type)).setup().visible().get()

    private fun tap(host: Activity, id: Int) = tap(host.findViewById(id))

    /**
     * Joins the texts of the latest toast's view; the double-bang fails the test if that toast has
     * no view.
     */
    private fun lastToast(): String = texts(ShadowToast.getLatestToast().view!!).joinToString()

    private fun openMeTab(): MeFragment {
        // The Me tab's fragment exists only after its bottom tab is tapped; single fails unless
        // exactly one MeFragment is attached.
        tap(main.get(), R.id.main_mine)
        return main.get().supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
    }

    /** The login page's SMS login: agreement ticked, code asked for, the code the backend sent typed in. */
    private fun smsLogin(login: LoginActivity, code: (String) -> String = { it }) {
        // Ticks the agreement only when it is not yet selected, because a second tap would untick
        // it; this matters in the refusal test, which has already ticked it.
        if (!login.findViewById<View>(R.id.check_btn).isSelected) tap(login, R.id.check_btn)
        login.findViewById<EditText>(R.id.login_phone).setText(phone)
        tap(login, R.id.login_code)
        // Waits for the code to exist and for the loading dialog to close, so the code is not
        // typed while the request is still running.
        TestBackend.idleUntil { server.smsCode(phone) != null && TestBackend.noLoadingDialog() }
        // The code lambda maps the server's code to what is typed; by default it types the code
        // unchanged.
        login.findViewById<EditText>(R.id.login_pwd).setText(code(server.smsCode(phone)!!))
        tap(login, R.id.tv_login)
    }

    /** Logged in by SMS from the Me tab, then its settings entry opened. */
    private fun loggedInSettings(): SettingActivity {
        val me = openMeTab()
        tap(me.requireView().findViewById(R.id.cl_login))
        val login = open(LoginActivity::class.java)
        smsLogin(login)
        // The login page finishing is not enough; the stored user must also carry this phone
        // before settings is opened.
        TestBackend.idleUntil { login.isFinishing && User.get()?.mobile == phone }
        tap(me.requireView().findViewById(R.id.iv_setting))
        return open(SettingActivity::class.java)
    }

    /**
     * Collects texts from every dialog shown so far, not only the latest, so a message in an
     * earlier dialog is still found.
     */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().flatMap { texts(it.window!!.decorView) }

    /** The backend's answer code to [path] asked with [token]. */
    private fun answer(path: String, token: String): String {
        // Reads the JSON body's code field as a string: "ok" for a valid token,
        // BackendServer.CODE_UNAUTHORIZED for a removed account.
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject["code"].asString
    }

    @Test
    fun smsLoginWithTheBackendsCodeShowsTheUserOnTheMeTab() {
        // The guest user is kept so the test can check that login replaced its token.
        val guest = User.get()!!
        val me = openMeTab()
        val name = me.requireView().findViewById<TextView>(R.id.tv_name)
        assertEquals("点击登录", name.text.toString())
        // not logged in: the Me tab's header opens the login page (one-key login is not available here)
        tap(me.requireView().findViewById(R.id.cl_login))
        // Stopping main here lets the restart and resume below run its return to the foreground.
        main.pause().stop()
        val login = open(LoginActivity::class.java)
        smsLogin(login)
        TestBackend.idleUntil { login.isFinishing && User.get()?.mobile == phone }
        assertTrue(login.isFinishing)
        val user = User.get()!!
        assertEquals(phone, user.mobile)
        assertNotEquals(guest.token, user.token)
        assertEquals("ok", answer("account/detail", user.token!!))
        // back on the Me tab, which reads account/detail again
        main.restart().resume()
        // The name is filled in asynchronously, so the test waits until the logged-out placeholder
        // text is gone.
        TestBackend.idleUntil { name.text.toString() != "点击登录" }
        assertEquals(AgreementTextHelper.maskPhoneNumber(phone), name.text.toString())
        assertEquals("用户ID:${user.user_id}", me.requireView().findViewById<TextView>(R.id.tv_user_id).text.toString())
    }

    @Test
    fun loginRefusesWithoutAgreementWithoutPhoneAndWithAWrongCode() {
        val me = openMeTab()
        tap(me.requireView().findViewById(R.id.cl_login))
        val login = open(LoginActivity::class.java)
        tap(login, R.id.tv_login)
        // Login without the agreement ticked shows the agreement dialog; dismissing it keeps it
        // from covering the next taps.
        assertTrue(ShadowDialog.getLatestDialog() is LoginAgreementDialog)
        ShadowDialog.getLatestDialog().dismiss()
        tap(login, R.id.check_btn)
        tap(login, R.id.tv_login)
        assertEquals("手机号不能为空", lastToast())

        // Types a code that always differs from the server's: if the server sent 123456 the page
        // gets 000000, and if it sent 000000 the page gets 111111.
        smsLogin(login) { if (it == "000000") "111111" else "000000" }
        TestBackend.idleUntil { dialogTexts().any { "验证码错误" in it } }
        // The list of dialog texts is passed as the message so a failure shows what was shown
        // instead.
        assertTrue(dialogTexts().toString(), dialogTexts().any { "验证码错误" in it })
        assertFalse(login.isFinishing)
        // The wrong code leaves the guest user in place, so the mobile is still empty.
        assertTrue(User.get()!!.mobile.isNullOrEmpty())
    }

    @Test
    fun settingsStoreTheTogglesWhereTheCodeReadsThemAndLogoutLogsTheDeviceInAgain() {
        val setting = loggedInSettings()
        val id = User.get()!!.user_id
        tap(setting, R.id.slb_personalize_ad)
        // Reads the raw MMKV key with a default of true, so this is false only if the toggle
        // stored false.
        assertFalse(ConfigPresenter.kv.decodeBool("personalize_ad_status", true))
        tap(setting, R.id.slb_personalize_content)
        assertFalse(ConfigPresenter.getPersonalizeContentStatus())
        tap(setting, R.id.slb_personalize_ad)
        assertTrue(ConfigPresenter.kv.decodeBool("personalize_ad_status", true))

        assertEquals(View.VISIBLE, setting.findViewById<View>(R.id.tv_logout).visibility)
        tap(setting, R.id.tv_logout)
        val dialog = ShadowDialog.getLatestDialog() as LogoutDialog
        tap(dialog.findViewById(R.id.tv_sure))
        TestBackend.idleUntil { setting.isFinishing }
        assertTrue(setting.isFinishing)
        val guest = User.get()!!
        assertTrue(guest.mobile.isNullOrEmpty())
        // Logging out logs the device in again as a new guest, with a new user id and a token the
        // backend accepts.
        assertNotEquals(id, guest.user_id)
        assertEquals("ok", answer("account/detail", guest.token!!))
    }

    @Test
    fun logoffRemovesTheAccountOnTheBackendAndLogsTheDeviceInAgain() {
        val setting = loggedInSettings()
        val id = User.get()!!.user_id
        val token = User.get()!!.token!!
        tap(setting, R.id.si_user)
        val safe = open(AccountSafeActivity::class.java)
        tap(safe, R.id.tv_logoff)
        val logoff = open(LogoffActivity::class.java)
        tap(logoff, R.id.logoff_btn)
        assertEquals("请阅读并选择同意注销协议", lastToast())
        tap(logoff, R.id.check_btn)
        tap(logoff, R.id.logoff_btn)
        val dialog = ShadowDialog.getLatestDialog() as LogoffDialog
        tap(dialog.findViewById(R.id.logoff_btn))
        // The wait includes a changed user id, because the old user is still stored until the new
        // device login finishes.
        TestBackend.idleUntil { logoff.isFinishing && User.get()?.token != null && User.get()!!.user_id != id }
        assertTrue(logoff.isFinishing)
        // The old token is refused once the account is removed.
        assertEquals(BackendServer.CODE_UNAUTHORIZED, answer("account/detail", token))
        assertNotEquals(id, User.get()!!.user_id)
        assertTrue(User.get()!!.mobile.isNullOrEmpty())
    }

    @Test
    fun debugPageShowsOnlyAfterThePasswordTheDialogChecks() {
        // Each pair is a password to type and whether the debug page should be visible afterwards;
        // every round builds a new DebugActivity.
        for ((input, shown) in listOf("0000" to false, "PLACEHOLDER_PASSWORD" to true)) {
            val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().visible().get()
            // Runs main-looper work posted in the first 300 ms, so the pwdInput dialog fragment
            // has been added and has a view to type into.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            val dialog = debug.supportFragmentManager.findFragmentByTag("pwdInput")!!.requireView()
            dialog.findViewById<EditText>(R.id.et_pwd).setText(input)
            tap(dialog.findViewById(R.id.tv_complete))
            assertEquals(if (shown) "开启日志成功" else "密码错误", ShadowToast.getTextOfLatestToast())
            assertEquals(shown, debug.binding.root.visibility == View.VISIBLE)
        }
        // turned while the dialog shows: the page comes back with its password dialog
        val turned = Robolectric.buildActivity(DebugActivity::class.java).setup().visible()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // After recreate the page has its password dialog fragment again under the same tag.
        assertNotNull(turned.recreate().get().supportFragmentManager.findFragmentByTag("pwdInput"))
    }
}
