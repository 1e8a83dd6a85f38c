package com.jz.jzdj

import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.shortvideo.playback.UserInfoObserver
import backend.BackendServer
import com.jz.jzdj.TestBackend.started
import com.jz.jzdj.TestBackend.tap
import com.jz.htdj.R
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding
import com.jz.jzdj.ui.activity.LoginActivity
import com.jz.jzdj.ui.activity.SettingActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.AddFavDialog
import com.jz.jzdj.ui.dialog.VideoLockDialog3
import com.lib.base_module.User
import com.lib.common.util.SPUtils
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The player (/home/playDetail) after the start's device login: drama 101 has 13 episodes, 3 free and 2 more
 * per reward video; the new user has no coins and no VIP.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestBackend.start()
        // a fresh install in a new process: nothing stored, nobody logged in yet
        ConfigPresenter.kv.clearAll()
        AppInitHelper.instance.loginState.value = 0
    }

    @After
    fun tearDown() = server.stop()

    /** The start: agree to the privacy dialog, the device logs in; then a list item opens the drama's player. */
    private fun openPlayer(): Pair<ActivityController<ShortVideoActivity2>, ShortVideoActivity2> {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_agree))
        started()
        ShortVideoActivity2.launch(101, 26, "山海归途")
        val controller = Robolectric.buildActivity(ShortVideoActivity2::class.java, started()).setup().visible()
        val player = controller.get()
        TestBackend.idleUntil { player.videoEngine?.playbackState == 1 }
        return controller to player
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The drama as the backend answers it to this user. */
    private fun detail(): JSONObject = backendAsks("theater_parent/detail?theater_parent_id=101").getJSONObject("data")

    private fun backendAsks(path: String): JSONObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer " + User.get()!!.token)
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    private fun swipeUp(v: View) {
        TestBackend.drag(v, 0f, -0.4f)
        idle(1000)
    }

    /** The page in view is an ad page showing the ad SDK stand-in's placeholder. */
    private fun adShown(player: ShortVideoActivity2): Boolean = player.currentPlayItem?.itemType in 1..2 &&
        (player.layoutManager!!.findViewByPosition(player.currentIndex)?.findViewById<ViewGroup>(R.id.cl_container)
            ?.getChildAt(0) as? TextView)?.text == "ad"

    /** The full-screen ad's screen: a dialog over the player showing the placeholder. */
    private fun fullScreenAd() = ShadowDialog.getShownDialogs().lastOrNull {
        it.isShowing && (it.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? TextView)?.text == "ad"
    }

    @Test
    fun playsSavesProgressSwipesGoesOnAndResumes() {
        val (controller, player) = openPlayer()
        assertEquals(1, player.currentItem!!.num)
        idle(5000)
        controller.pause()
        TestBackend.idleUntil { detail().getInt("latest_watch_second") > 0 }
        val saved = detail()
        assertEquals(101001, saved.getInt("latest_watch_theater_id"))
        assertTrue(saved.getInt("latest_watch_second") >= 4)
        // and the local record the widget reads
        assertTrue((SPUtils.getValue("", "record_watch_info") as String).contains("\"dramaId\":101001"))

        // a swipe lands on the draw slot's ad page (trigger 10: start 2, interval 1), which shows the draw ad; the next plays episode 2
        controller.resume()
        swipeUp(player.binding.recyclerList)
        TestBackend.idleUntil { adShown(player) }
        assertEquals(1, player.currentPlayItem!!.itemType)
        swipeUp(player.binding.recyclerList)
        TestBackend.idleUntil { player.currentItem?.num == 2 && player.videoEngine?.playbackState == 1 }
        assertEquals(2, player.currentItem!!.num)

        // the episode's end goes on to the next page, the second ad page: the feed slot's (trigger 18, interval 1) ad
        idle(61_000)
        TestBackend.idleUntil { adShown(player) }
        assertEquals(2, player.currentPlayItem!!.itemType)
        swipeUp(player.binding.recyclerList)
        TestBackend.idleUntil { player.currentItem?.num == 3 && player.videoEngine?.playbackState == 1 }
        assertEquals(3, player.currentItem!!.num)
        // a tap pauses it; paused for 2 s, the full-screen ad (trigger 2's type-2 entry) shows, then closes when played
        tap(player.findViewBinding<HolderPlayVideoDetailBinding>(player.currentIndex)!!.clContainer)
        TestBackend.idleUntil { fullScreenAd() != null }
        idle(16_000)
        assertNull(fullScreenAd())

        // leaving and coming back resumes where the user stopped
        controller.pause().stop().destroy()
        TestBackend.idleUntil { detail().getInt("latest_watch_theater_id") == 101003 }
        ShortVideoActivity2.launch(101, 26, "山海归途")
        val again = Robolectric.buildActivity(ShortVideoActivity2::class.java, started()).setup().visible().get()
        TestBackend.idleUntil { again.videoEngine?.playbackState == 1 }
        assertEquals(3, again.currentItem!!.num)
    }

    @Test
    fun aLockedEpisodeShowsTheLockAndARewardVideoUnlocksIt() {
        val (_, player) = openPlayer()
        player.playEpisode(player.playItems.indexOfFirst { it.detailBean?.num == 4 }, true)
        TestBackend.idleUntil { player.lockDialog?.isShowing == true }
        assertTrue(player.videoEngine?.playbackState != 1)
        val lock = player.lockDialog!!
        assertEquals("4－5", lock.binding.actionText.text.toString())

        tap(lock.binding.linearLayout)
        TestBackend.idleUntil { ShadowDialog.getLatestDialog() !is VideoLockDialog3 }
        idle(16_000)
        TestBackend.idleUntil { player.theaterDetail!!.unlock == 5 && player.videoEngine?.playbackState == 1 }
        assertEquals(4, player.currentItem!!.num)
        assertEquals(5, detail().getInt("unlock_num"))
    }

    @Test
    fun aCoinUnlockWithTooFewCoinsIsRefused() {
        val (_, player) = openPlayer()
        val ep4 = player.theaterDetail!!.theaters.first { it.num == 4 }
        val result = player.viewModel.reduceCoin(4, 101, ep4.id, "")
        TestBackend.idleUntil { player.viewModel.loadingChange.showError.value != null }
        assertEquals("金币余额不足", player.viewModel.loadingChange.showError.value!!.errorMessage)
        assertNull(result.value)
        assertEquals(3, detail().getInt("unlock_num"))
    }

    @Test
    fun theCollectButtonCollectsTheDramaAndASecondTapCancels() {
        val (_, player) = openPlayer()
        val button = { player.findViewBinding<HolderPlayVideoDetailBinding>(player.currentIndex)!!.ivFollow }
        tap(button())
        TestBackend.idleUntil { detail().getInt("is_collect") == 1 }
        idle(500)
        assertTrue(button().isSelected)
        tap(button())
        TestBackend.idleUntil { detail().getInt("is_collect") == 0 }
        idle(500)
        assertFalse(button().isSelected)
    }

    @Test
    fun withNotificationsOffAFollowAsksToTurnThemOnWhenTheBackendSays() {
        val (_, player) = openPlayer()
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val follow = { TestBackend.tap(player.findViewBinding<HolderPlayVideoDetailBinding>(player.currentIndex)!!.ivFollow) }
        val asked = { ShadowDialog.getShownDialogs().filterIsInstance<AddFavDialog>().filter { it.isShowing } }
        // notifications on: the follow asks nothing
        follow()
        TestBackend.idleUntil { detail().getInt("is_collect") == 1 }
        idle(1000)
        assertTrue(asked().isEmpty() && player.viewModel.followed.value == null)
        // off in the phone's settings: the unfollow asks nothing, the follow asks to turn them on (boot/isShow: true)
        notifications.setNotificationsEnabled(false)
        follow()
        TestBackend.idleUntil { detail().getInt("is_collect") == 0 }
        idle(1000)
        assertTrue(asked().isEmpty() && player.viewModel.followed.value == null)
        follow()
        TestBackend.idleUntil { asked().isNotEmpty() }
        asked().single().dismiss()
        // the user turns them off from the app's settings (its switch opens the phone's page): the backend hears it
        // (boot/userUpdate) and boot/isShow answers false, so the next follow asks nothing
        notifications.setNotificationsEnabled(true)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup()
        TestBackend.tap(settings.get().findViewById(R.id.slb_notice))
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started().action)
        settings.pause().stop()
        notifications.setNotificationsEnabled(false)
        settings.restart().resume()
        TestBackend.idleUntil { !backendAsks("push/v1/boot/isShow").getBoolean("data") }
        settings.pause().stop().destroy()
        follow()
        TestBackend.idleUntil { detail().getInt("is_collect") == 0 }
        follow()
        TestBackend.idleUntil { player.viewModel.followed.value == false }
        assertTrue(asked().isEmpty())
    }

    /** The lock's price button asks a device user to log in first: the phone login through the login page. */
    private fun phoneLogin() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, started()).setup().get()
        login.binding.loginPhone.setText("13800138000")
        login.binding.checkBtn.isSelected = true
        val out = System.out
        val log = java.io.ByteArrayOutputStream()
        System.setOut(java.io.PrintStream(log, true))
        try {
            tap(login.binding.loginCode)
            TestBackend.idleUntil { log.toString().contains("code for 13800138000") }
        } finally {
            System.setOut(out)
        }
        login.binding.loginPwd.setText(log.toString().substringAfter("code for 13800138000: ").trim().take(6))
        tap(login.binding.tvLogin)
        TestBackend.idleUntil { User.get()?.isLogin() == true }
    }

    @Test
    fun paymentLeavesTheEpisodeLockedUntilTheOrderIsPaidAndThenAVipPassesEveryLock() {
        val (_, player) = openPlayer()
        val ep4 = player.playItems.indexOfFirst { it.detailBean?.num == 4 }
        player.playEpisode(ep4, true)
        TestBackend.idleUntil { player.lockDialog?.binding?.titleText?.visibility == View.VISIBLE }
        assertEquals("0.99元解锁全集", player.lockDialog!!.binding.titleText.text.toString())
        tap(player.lockDialog!!.binding.titleText)
        phoneLogin()

        player.playEpisode(ep4, true)
        TestBackend.idleUntil { player.lockDialog?.isShowing == true && player.lockDialog?.binding?.titleText?.visibility == View.VISIBLE }
        val lock = player.lockDialog!!
        idle(600)
        tap(lock.binding.titleText)
        tap(lock.payDialog!!.binding.clWeixinSelect)
        val order = TestBackend.awaitValue(player.viewModel.vipPay)!!.order_sn

        player.viewModel.resultPayOrder(order)
        TestBackend.awaitValue(player.viewModel.payResult)
        assertFalse(player.viewModel.payResult.value!!.is_bool)
        assertEquals(3, player.theaterDetail!!.unlock)
        assertFalse(User.isVip.value == true)

        assertTrue(server.payOrder(order))
        player.viewModel.resultPayOrder(order)
        TestBackend.idleUntil { player.viewModel.payResult.value?.is_bool == true }
        assertEquals(13, player.theaterDetail!!.unlock)

        // the last episode's end opens the drama the backend recommends next (jump_ids "101,next")
        val next = player.theaterDetail!!.jump_ids.split(",")[1].toInt()
        player.playEpisode(player.playItems.indexOfFirst { it.detailBean?.num == 13 }, true)
        TestBackend.idleUntil { player.currentItem?.num == 13 && player.videoEngine?.playbackState == 1 }
        idle(65_000)
        var recommended: Intent? = null
        TestBackend.idleUntil {
            recommended = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: recommended
            recommended?.getIntExtra("from_type", 0) == 18
        }
        assertEquals(next, recommended!!.getIntExtra("theater_id", 0))

        // the paid order made the user VIP: once the user's details arrive, another drama's locked episode plays
        player.viewModel.userInfoCallBack().observe(player, UserInfoObserver())
        TestBackend.idleUntil { User.isVip.value == true }
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        ShortVideoActivity2.launch(102, 26, "锦衣夜行")
        val other = Robolectric.buildActivity(ShortVideoActivity2::class.java, started()).setup().visible().get()
        TestBackend.idleUntil { other.videoEngine?.playbackState == 1 }
        assertEquals(3, other.theaterDetail!!.unlock)
        other.playEpisode(other.playItems.indexOfFirst { it.detailBean?.num == 4 }, true)
        TestBackend.idleUntil { other.currentItem?.num == 4 && other.videoEngine?.playbackState == 1 }
        assertTrue(other.lockDialog?.isShowing != true)
    }
}
