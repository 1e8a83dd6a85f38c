/*
 * Runs Robolectric tests of the Me tab's lists, the detail page's collect and score, and the
 * player's like and share, all against the test backend. Each test gets a fresh device login in
 * setUp and waits for it to finish, because the login state is shared across the whole process.
 * Navigation goes through started(), which empties the queue of started activities and then waits
 * for the next one. open() and the detail() and player() helpers then build that activity and wait
 * until its data has loaded. Tests that need a phone account call smsLogin() first, each with its
 * own number.
 */
package com.jz.jzdj

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.bindingAdapter
import com.jz.htdj.R
import com.jz.jzdj.TestBackend.tap
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.app.util.FollowTaskUtil
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.jz.jzdj.ui.activity.LikeItAppointmentActivity
import com.jz.jzdj.ui.activity.MineCollectActivity
import com.jz.jzdj.ui.activity.MineHistoryActivity
import com.jz.jzdj.ui.activity.TheaterDetailActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.dialog.ScoreDialogFragment
import com.jz.jzdj.ui.fragment.MineAppointmentFragment
import com.jz.jzdj.ui.fragment.MineLikeItFragment
import com.jz.jzdj.ui.viewmodel.LoginViewModel
import com.lib.base_module.User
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
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration

/** The Me tab's lists (collection, history, likes and reservations) and the player's and detail page's collect, score and share, against the backend. */
@RunWith(RobolectricTestRunner::class)
class MineListsTest {
    /**
     * Started in setUp and stopped in tearDown, so every test gets its own backend.
     */
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = TestBackend.start()
        // App.onCreate after the privacy dialog was agreed to: the SDKs and a fresh device login (the login state
        // is process-wide, so the app's own reset for it runs, as after a log-off)
        val old = User.get()?.token
        ConfigPresenter.kv.encode("uminit", true)
        AppInitHelper.instance.clearUserInit()
        // The wait needs both conditions: state 4 alone could already hold from an earlier test's
        // login, so the token must also differ from the one read before the reset.
        TestBackend.idleUntil { AppInitHelper.instance.loginState.value == 4 && User.get()?.token != old }
    }

    @After
    fun tearDown() = server.stop()

    /** What a navigation started: ARouter runs the app's interceptor off the main thread first. */
    private fun started(navigate: () -> Unit): Intent {
        // Drains intents left over from earlier navigations; without this, the caller could get a
        // stale intent instead of the one navigate() caused.
        while (shadowOf(app).nextStartedActivity != null) continue
        navigate()
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so the lambda keeps it in intent
        // rather than calling again after the wait.
        TestBackend.idleUntil { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(postcard: Postcard): T {
        val intent = started { postcard.navigation() }
        // The class comes from the intent's component, so T must match the route's target; a
        // mismatch shows up as a ClassCastException where the caller uses the result.
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().visible().get()
    }

    /**
     * Advances the main looper's clock by ms and runs every task that falls due within that span.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Returns only once getCurrentTheater() is non-null, so callers may use !! on it.
     */
    private fun detail(id: Int): TheaterDetailActivity =
        open<TheaterDetailActivity>(ARouter.getInstance().build("/app/playlet/detail").withInt("key_theater_id", id))
            .also { d -> TestBackend.idleUntil { d.getCurrentTheater() != null } }

    private fun player(id: Int): ShortVideoActivity2 {
        val intent = started { ShortVideoActivity2.Launcher.launch(id, 10) }
        val p = Robolectric.buildActivity(ShortVideoActivity2::class.java, intent).setup().visible().get()
        // The player is ready once its share count view exists; two more seconds of looper time
        // then let its delayed work run before any tap.
        TestBackend.idleUntil { p.findViewById<TextView?>(R.id.tv_share_count) != null }
        idle(2000)
        return p
    }

    /**
     * models is null before the adapter has data, so this returns an empty list instead.
     */
    private fun rows(rv: RecyclerView): List<Any?> = rv.bindingAdapter.models ?: emptyList()

    private fun tapRow(rv: RecyclerView, index: Int, id: Int) {
        // A fixed 800x1600 layout makes the RecyclerView create view holders; without it
        // findViewHolderForAdapterPosition returns null and the !! throws.
        rv.measure(0, 0); rv.layout(0, 0, 800, 1600)
        tap(rv.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(id))
        idle(100)
    }

    private fun confirmDelete() {
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete))
    }

    private fun collectPage(): MineCollectActivity = open<MineCollectActivity>(ARouter.getInstance().build("/app/mineCollect"))
        .also { c -> TestBackend.idleUntil { rows(c.binding.rvCollectList).isNotEmpty() || c.viewModel.refreshing.value == true } }

    /**
     * Throws ClassCastException for any row that is not a SimpleTheaterBean.
     */
    private fun title(row: Any?) = (row as SimpleTheaterBean).title

    @Test
    fun collectFromTheDetailPageThenTheCollectionListsItAndDeletesOnlyTheSelected() {
        smsLogin("13800000012")
        for (id in listOf(103, 106, 109)) {
            val d = detail(id)
            tap(d.binding.clCollect)
            // Each collect must be confirmed before the next page opens, so exactly three dramas
            // get collected.
            TestBackend.idleUntil { d.getCurrentTheater()!!.is_collect == 1 }
        }
        // the third follow completes the follow task: its coins come back for the toast
        TestBackend.idleUntil { idle(100); FollowTaskUtil.followTaskCoinLD.value != null }
        // 188 is the coin value the backend returns for the finished follow task.
        assertEquals(188, FollowTaskUtil.followTaskCoinLD.value)

        val page = collectPage()
        val rv = page.binding.rvCollectList
        assertEquals(listOf("风起青萍", "小城大厨", "逆光而来"), rows(rv).map(::title))

        // edit mode, nothing selected: delete only asks for a selection
        tap(page.binding.flToolbarRight)
        tap(page.binding.tvDelete)
        // With nothing selected, tapping delete must not open a DeleteDialog.
        assertFalse(ShadowDialog.getLatestDialog() is DeleteDialog)

        tapRow(rv, 1, R.id.layout_root)
        // Thread.sleep lets real time pass, which idle() does not; scoreDialog and shareToWeChat
        // use the same 600 ms pause before their taps.
        Thread.sleep(600)
        tap(page.binding.tvDelete)
        confirmDelete()
        TestBackend.idleUntil { rows(rv).size == 2 }
        assertEquals(listOf("风起青萍", "逆光而来"), rows(rv).map(::title))
        // the backend keeps only the unselected ones
        assertEquals(listOf("风起青萍", "逆光而来"), rows(collectPage().binding.rvCollectList).map(::title))
    }

    @Test
    fun historyListsWhatWasPlayedCollectsFromItDeletesAndContinuesTheDrama() {
        // Opening and finishing the player is what puts drama 101 into the history.
        player(101).finish()
        val page = open<MineHistoryActivity>(ARouter.getInstance().build("/app/mineHistory"))
        val rv = page.binding.rvHistoryList
        TestBackend.idleUntil { rows(rv).isNotEmpty() }
        assertEquals(listOf("山海归途"), rows(rv).map(::title))

        // collect from the row: the collection has it
        tapRow(rv, 0, R.id.collect_btn)
        TestBackend.idleUntil { (rows(rv)[0] as SimpleTheaterBean).is_collect == 1 }
        assertEquals(listOf("山海归途"), rows(collectPage().binding.rvCollectList).map(::title))

        // a tap continues the drama in the player
        val next = started { tapRow(rv, 0, R.id.layout_root) }
        assertEquals(ShortVideoActivity2::class.java.name, next.component!!.className)
        assertEquals(101, next.getIntExtra("theater_id", 0))

        // this version's history page has no edit button of its own: the adapter's edit mode, then select and delete
        rv.bindingAdapter.toggle()
        tapRow(rv, 0, R.id.layout_root)
        tap(page.binding.tvDelete)
        confirmDelete()
        TestBackend.idleUntil { rows(rv).isEmpty() }
        page.viewModel.historyRefresh()
        TestBackend.idleUntil { page.viewModel.hasHistoryLiveData.value == true }
    }

    @Test
    fun likesAndReservationsListWhatTheUserDidAndCancelAReservation() {
        val p = player(101)
        tap(p.findViewById<View>(R.id.iv_like))
        // Gives the like request 1.5 seconds of looper time before the player is finished.
        idle(1500)
        p.finish()
        val d = detail(103)
        tap(d.binding.tvBook)
        TestBackend.idleUntil { d.binding.tvBook.text == "已预约" }

        val page = open<LikeItAppointmentActivity>(
            ARouter.getInstance().build("/app/me/likeit_appointment").withInt("extras_intent_type", 0)
        )
        idle(300)
        // single() fails if the page holds no likes fragment or more than one.
        val likes = page.supportFragmentManager.fragments.filterIsInstance<MineLikeItFragment>().single()
        TestBackend.idleUntil { likes.adapter?.models?.isNotEmpty() == true }
        assertEquals("山海归途", (likes.adapter!!.models!![0] as app.theater.item.LikeItem).title)

        // the reservations list of this page's second fragment
        val appointments = MineAppointmentFragment()
        // commitNow attaches the fragment at once, so its viewModel and binding can be used on the
        // next lines.
        page.supportFragmentManager.beginTransaction().add(android.R.id.content, appointments).commitNow()
        TestBackend.idleUntil { appointments.adapter?.models?.isNotEmpty() == true }
        val rv = appointments.binding.rvVideoAppointment
        assertEquals("逆光而来", (rows(rv)[0] as app.theater.item.AppointmentItem).title)
        rv.measure(0, 0); rv.layout(0, 0, 800, 1600)
        val holder = rv.findViewHolderForAdapterPosition(0) as com.drake.brv.BindingAdapter.BindingViewHolder
        // Tapping the row's root layout cancels the reservation, which is why the list then
        // empties.
        tap((holder.viewBinding as com.jz.jzdj.databinding.ItemMineAppointmentBinding).rootLayout)
        TestBackend.idleUntil { rows(rv).isEmpty() }
        // The fetch reloads from the backend, so emptyState turning true shows the cancellation
        // was stored there.
        appointments.viewModel.fetchAppointment()
        TestBackend.idleUntil { appointments.viewModel.emptyState.value == true }
    }

    /** The SMS login's own requests, with the code the backend printed to its log. */
    private fun smsLogin(phone: String) {
        val out = ByteArrayOutputStream()
        val old = System.out
        // The backend prints the code to standard output, so it is captured here; the finally
        // block puts the old stream back even if the wait fails.
        System.setOut(PrintStream(out, true))
        try {
            LoginViewModel().sendLoginCode(phone)
            TestBackend.idleUntil { out.toString().contains("code for $phone") }
        } finally {
            System.setOut(old)
        }
        // Picks the digits after "code for <phone>: " from the captured log.
        val code = Regex("code for $phone: (\\d+)").find(out.toString())!!.groupValues[1]
        User.set(TestBackend.awaitValue(LoginViewModel().login(phone, code))!!)
    }

    private fun scoreDialog(d: TheaterDetailActivity): ScoreDialogFragment {
        Thread.sleep(600)
        tap(d.binding.tvScore)
        // Waits for the fragment to be resumed, so its binding is ready when the caller reads it.
        TestBackend.idleUntil { d.supportFragmentManager.findFragmentByTag("ScoreDialogFragment")?.isResumed == true }
        return d.supportFragmentManager.findFragmentByTag("ScoreDialogFragment") as ScoreDialogFragment
    }

    @Test
    fun scoreAfterWatchingThenScoreAgainReplacesTheFirst() {
        smsLogin("13800000011")
        // 20 minutes watched in the player (mark_config's point), of a drama no other test plays
        VideoWatchPresent.startWatchVideo(104, 1, 99, 1, HashMap())
        // 20 × 60 + 1 = 1201 steps of one second each, which ends one second past the 20-minute
        // mark.
        repeat(20 * 60 + 1) { idle(1000) }
        VideoWatchPresent.stopWatchVideo(104, 1, 1, false)
        idle(1500)

        val d = detail(104)
        // The number of raters before this user's score, used for the final check.
        val before = d.getCurrentTheater()!!.mark_number
        var dialog = scoreDialog(d)
        assertEquals(View.VISIBLE, dialog.binding.clStatusCommentContent.visibility)
        dialog.binding.rbAverage.rating = 4f
        tap(dialog.binding.tvConfirm)
        TestBackend.idleUntil { !dialog.isAdded }

        // read back: the dialog shows the stored score (8 of 10) and offers an update
        dialog = scoreDialog(d)
        // The page shows double the bar's rating: 4 stars were saved as 8, and the 2.5 set next
        // reads back as 5.
        assertEquals("8", dialog.binding.tvCommentScore.text.toString())
        assertEquals("更新", dialog.binding.tvConfirm.text.toString())
        dialog.binding.rbAverage.rating = 2.5f
        tap(dialog.binding.tvConfirm)
        TestBackend.idleUntil { !dialog.isAdded }
        assertEquals("5", scoreDialog(d).binding.tvCommentScore.text.toString())
        // the second score replaced the first: one more rater, not two
        val again = detail(104)
        // Scoring twice adds one rater, not two, so the second score replaced the first.
        assertEquals(before + 1, again.getCurrentTheater()!!.mark_number)
    }

    @Test
    fun shareFromThePlayerReportsOnlyWhenWeChatIsInstalled() {
        val p = player(101)
        val label = p.findViewById<TextView>(R.id.tv_share_count)
        val before = label.text.toString()

        fun shareToWeChat(): DialogFragment {
            Thread.sleep(600)
            tap(label)
            idle(300)
            // The share dialog is found by its fragment tag "share".
            val dialog = p.supportFragmentManager.findFragmentByTag("share") as DialogFragment
            tap(dialog.dialog!!.findViewById<View>(R.id.iv_wechat))
            idle(300)
            return dialog
        }

        // no WeChat on this phone: the dialog stays, nothing is reported
        assertTrue(shareToWeChat().isAdded)
        assertEquals(before, label.text.toString())
        p.supportFragmentManager.findFragmentByTag("share").let { (it as DialogFragment).dismiss() }
        idle(300)

        // Registers a package under WeChat's package name, so the app's check for it now finds it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        assertFalse(shareToWeChat().isAdded)
        TestBackend.idleUntil { label.text.toString() != before }
        // One share reported moves the label to "1".
        assertEquals("1", label.text.toString())
    }
}
