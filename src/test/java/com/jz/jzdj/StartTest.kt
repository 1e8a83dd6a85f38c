/*
 * Runs the app's start as a user meets it, splash first, with a fresh BackendServer per test and
 * the MMKV config cleared, so each test begins as a new install. The first test agrees to the
 * privacy dialog, follows the started intent to MainActivity and taps each bottom label. The
 * refusal test catches the process exit. The second-start test stores the consent flag and starts
 * the SDKs itself. NAME_ASCENDING sorts first…, refusing…, second… into that order, because the
 * login state left by the first test stays in the process.
 */
package com.jz.jzdj

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.jz.jzdj.TestBackend.started
import com.jz.jzdj.TestBackend.tap
import com.jz.htdj.R
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.jzdj.ui.fragment.HomeVideoAllFragment
import com.jz.jzdj.ui.fragment.MeFragment
import com.jz.jzdj.ui.fragment.TheaterFragment
import com.jz.jzdj.ui.fragment.WelfareWebFragment
import com.jz.jzdj.ui.view.MainMenu
import com.lib.base_module.User
import dialog.PrivacyDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.security.Permission
import java.time.Duration

/**
 * The start through the manifest's App and launcher: privacy dialog, device login, main screen and its tabs.
 * The app's process-wide state (AppInitHelper's login) outlives a test, so the tests run in the order of a
 * phone's life: first start, refusal, second start.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class StartTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestBackend.start()
        // a fresh install: nothing stored yet
        ConfigPresenter.kv.clearAll()
    }

    @After
    fun tearDown() = server.stop()

    private fun openSplash(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun firstStartShowsThePrivacyDialogThenLogsInAndOpensTheMainTabs() {
        openSplash()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PrivacyDialog && dialog.isShowing)
        tap(dialog.findViewById<View>(R.id.btn_agree))
        // Agreeing stores the consent flag that the second-start test sets by hand.
        assertTrue(ConfigPresenter.isUmInit())

        val next = started()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // By the time MainActivity is started, the device login has already reached state 4 and
        // stored a token.
        assertEquals(4, AppInitHelper.instance.loginState.value)
        assertNotNull(User.get()!!.token)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        // a tap on each bottom label, as a user finds it, shows that label's page
        val tabs = listOf<Pair<Int, Class<out Fragment>>>(
            R.string.bottom_title_paper to TheaterFragment::class.java,
            R.string.bottom_title_welfare to WelfareWebFragment::class.java,
            R.string.bottom_title_user to MeFragment::class.java,
            R.string.bottom_title_report_one to HomeVideoAllFragment::class.java,
        )
        val menus = main.findViewById<ViewGroup>(R.id.main_menu).children.map { it as MainMenu }
        for ((label, type) in tabs) {
            // single fails when no label or more than one label matches, so each label must appear
            // exactly once in the bar.
            tap(menus.single { it.tvTitle.text == main.getString(label) })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            // A page counts only if its fragment is resumed and its view is shown, so a fragment
            // that is only added or hidden does not pass.
            val shown = main.supportFragmentManager.fragments.filter { it.isResumed }
            assertTrue("$type", shown.any { type.isInstance(it) && it.view?.isShown == true })
        }
    }

    @Test
    fun refusingThePrivacyDialogClosesTheAppAndEndsTheProcess() {
        val splash = openSplash()
        val dialog = ShadowDialog.getLatestDialog()
        var status: Int? = null
        // checkExit records the status and throws, so System.exit on the refusal path returns to
        // the test instead of ending the JVM. checkPermission allows everything else.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(code: Int) {
                status = code
                throw SecurityException("exit")
            }
        })
        // The SecurityException from checkExit comes back up through the tap and is swallowed
        // here. The finally removes the manager so that later code can exit normally.
        try {
            tap(dialog.findViewById<View>(R.id.tv_disagree))
        } catch (e: SecurityException) {
        } finally {
            System.setSecurityManager(null)
        }
        assertEquals(0, status)
        assertTrue(splash.isFinishing)
        // setUp cleared the store, and refusing must not set the consent flag.
        assertFalse(ConfigPresenter.isUmInit())
    }

    @Test
    fun secondStartSkipsTheDialogAndOpensTheMainScreen() {
        // the flag the first start stored, and App.onCreate's start of the SDKs and the login with it
        ConfigPresenter.kv.encode("uminit", true)
        AppInitHelper.instance.initSdks()
        openSplash()
        // With the flag already stored, the splash shows no privacy dialog and goes straight to
        // MainActivity.
        assertFalse(ShadowDialog.getLatestDialog() is PrivacyDialog)
        assertEquals(MainActivity::class.java.name, started().component!!.className)
    }
}
