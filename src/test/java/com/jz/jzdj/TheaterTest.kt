/*
 * Drives the theater tab, the hot ranking page, a drama's detail page and the search screen under
 * Robolectric against a local BackendServer that is started before each test and stopped after it.
 * Before each test, the ARouter handler is reset, the consent flag is set, the login state is
 * forced back to 0, initSdks runs and the test waits until login reaches state 4. The startup
 * stage is then set so routed pages may open. Each test taps views through TestBackend.tap and
 * waits with TestBackend.idleUntil for asynchronous loads to reach the UI. It then checks bound
 * adapter models, backend state read through a fresh view model, or the Intent the app started
 * next, taken with TestBackend.started.
 */
package com.jz.jzdj

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.jz.jzdj.TestBackend.started
import com.jz.jzdj.TestBackend.tap
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.bindingAdapter
import com.jz.htdj.R
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.SearchActivity
import com.jz.jzdj.ui.activity.SearchResultFragment
import com.jz.jzdj.ui.activity.TheaterDetailActivity
import com.jz.jzdj.ui.activity.TheaterHotTopActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.fragment.SearchFragment
import com.jz.jzdj.ui.fragment.TheaterFragment
import com.jz.jzdj.ui.fragment.TheaterHotPlayFragment
import com.jz.jzdj.ui.viewmodel.TheaterDetailViewModel
import com.lib.common.util.SPUtils
import app.theater.item.TabListTheaterItem
import app.theater.item.TheaterHotItem
import model.LikeItem
import model.ResultItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import startup.StartupTracker

/** The theater tab, the hot ranking page, a drama's detail page and search (J4 to J7), as a logged-in device reaches them. */
@RunWith(RobolectricTestRunner::class)
class TheaterTest {
    /**
     * A new server for each test, started in setUp and stopped in tearDown.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestBackend.start()
        // ARouter keeps the main-thread handler of the class's first test in a static; this test's looper is its own
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mHandler")
            .apply { isAccessible = true }.set(null, Handler(Looper.getMainLooper()))
        // The consent flag is written before initSdks; WebBridgeTest notes the device login starts
        // only once it is set, and the wait below depends on that login.
        ConfigPresenter.kv.encode("uminit", true)
        // a new process has not logged in yet
        AppInitHelper.instance.loginState.value = 0
        AppInitHelper.instance.initSdks()
        // Because the state was reset to 0 above, this wait cannot pass on a value of 4 left by an
        // earlier test in the same process, so every test begins logged in.
        TestBackend.idleUntil { AppInitHelper.instance.loginState.value == 4 }
        // the splash page ran, as on a phone, so the route guard lets pages open
        StartupTracker.info.stage = 101
    }

    @After
    fun tearDown() = server.stop()

    /**
     * setup() takes the activity through create, start, resume and visible, so its views are
     * attached before the test taps them.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().visible().get()

    /**
     * Pre-order, depth-first search: the view itself is checked first, then each child in index
     * order, returning the first match or null when nothing in the subtree matches.
     */
    private fun View.find(match: (View) -> Boolean): View? =
        if (match(this)) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(match) } }

    /**
     * Matches the whole text exactly, so a label that only contains the string is not found.
     */
    private fun View.text(text: String) = find { it is TextView && it.text.toString() == text }

    private fun theaterTab(): TheaterFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // Drops the starts queued while MainActivity came up, so later started() calls see only
        // what the theater tab launches.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        tap(main.findViewById<View>(R.id.main_second))
        // Waits until a class tab labelled 古装 is rendered anywhere in the window, which shows the
        // tab's data has arrived.
        TestBackend.idleUntil { main.window.decorView.text("古装") != null }
        // single() fails the test if the activity holds no TheaterFragment or more than one.
        return main.supportFragmentManager.fragments.filterIsInstance<TheaterFragment>().single()
    }

    /**
     * Takes the next started Intent and fails unless it targets ShortVideoActivity2, so the
     * callers' extra checks are always made on a player launch.
     */
    private fun playerIntent(): Intent = started().also {
        assertEquals(ShortVideoActivity2::class.java.name, it.component!!.className)
    }

    // ---------------------------------------------------------------- J4, J5 theater tab and hot page

    @Test
    fun classTabListsThatClassesDramasAndAnItemOpensThePlayer() {
        val theater = theaterTab()
        var tab = theater.requireView().text("古装")!!
        // The label view itself may carry no click listener, so the loop climbs its parents until
        // one does and the tap reaches that handler.
        while (!tab.hasOnClickListeners()) tab = tab.parent as View
        tap(tab)
        var titles = emptyList<String>()
        TestBackend.idleUntil {
            // The class tab's sub-fragment is picked by theaterId 2 and must already have a view
            // before its binding is read; it may not exist yet on early idle passes.
            val sub = theater.subFragments.firstOrNull { it.viewModel.theaterId == 2 && it.view != null }
            // Only TabListTheaterItem models are kept, so any other item types in the list do not
            // affect the expected order.
            titles = sub?.binding?.rv?.bindingAdapter?.models.orEmpty().filterIsInstance<TabListTheaterItem>().map { it.title }
            titles.isNotEmpty()
        }
        assertEquals(listOf("锦衣夜行", "长安夜雨"), titles)
        val rv = theater.subFragments.first { it.viewModel.theaterId == 2 }.binding.rv
        tap(rv.getChildAt(0))
        assertEquals(102, playerIntent().getIntExtra("theater_id", 0))
    }

    @Test
    fun moreOpensTheHotPageWithItsRanking() {
        val theater = theaterTab()
        // The tap only records the start in Robolectric, so the hot page is then built by hand
        // from that Intent through open().
        tap(theater.binding.noticeText)
        val next = started()
        assertEquals(TheaterHotTopActivity::class.java.name, next.component!!.className)
        val hot = open(TheaterHotTopActivity::class.java, next)
        var page: TheaterHotPlayFragment? = null
        TestBackend.idleUntil {
            // tabType 0 selects which of the hot page's fragments is checked; firstOrNull inside
            // the wait tolerates it not being attached yet.
            page = hot.supportFragmentManager.fragments.filterIsInstance<TheaterHotPlayFragment>().firstOrNull { it.tabType == 0 }
            page?.rankList != null && page?.adapter?.models != null
        }
        // the top three cards, then the list from rank 4, by views as hot/list ranks them
        assertEquals(listOf("晚风知意", "风起青萍", "极地信号"), page!!.rankList!!.map { it.title })
        assertEquals("掌中星河", (page!!.adapter!!.models!![0] as TheaterHotItem).title)
        tap(page!!.binding.rlTop02)
        // rlTop02 is the second top card, so its player launch must carry the parent id of
        // rankList[1].
        assertEquals(page!!.rankList!![1].theaterParentId, playerIntent().getIntExtra("theater_id", 0))
    }

    @Test
    fun lastPlayedBarOpensThePlayerAndCloses() {
        // what the player stores while a drama plays
        VideoWatchPresent.recordLastVideoState(102, 102003, 30, "锦衣夜行", "", 3, 16, false)
        // The record written just above is what lets the last-played bar appear once the tab
        // loads.
        val theater = theaterTab()
        val bar = theater.binding.lastPlayBottomLayout
        TestBackend.idleUntil { bar.root.visibility == View.VISIBLE }
        tap(bar.container)
        val play = playerIntent()
        assertEquals(102, play.getIntExtra("theater_id", 0))
        // Episode 3 is the same 3 that was passed to recordLastVideoState, so the bar resumes the
        // stored episode.
        assertEquals(3, play.getIntExtra("theater_num", 0))
        TestBackend.idleUntil { bar.root.visibility != View.VISIBLE }

        // Makes the view model check again so the bar shows once more, giving the close icon a
        // visible bar to tap.
        theater.viewModel.checkLastPlayInfo()
        TestBackend.idleUntil { bar.root.visibility == View.VISIBLE }
        tap(bar.icon)
        TestBackend.idleUntil { bar.root.visibility != View.VISIBLE }
        // The default true passed to getValue makes this fail if closing the bar wrote nothing
        // under key_show_play.
        assertEquals(false, SPUtils.getValue(true, "key_show_play"))
    }

    // ---------------------------------------------------------------- J6 detail page

    private fun detail(id: Int): TheaterDetailActivity {
        // In Robolectric the route only queues an Intent; started() takes it and open() builds the
        // real detail activity.
        ARouter.getInstance().build("/app/playlet/detail").withInt("key_theater_id", id).navigation()
        val page = open(TheaterDetailActivity::class.java, started())
        // A non-null current theater means the detail response has been applied to the page.
        TestBackend.idleUntil { page.getCurrentTheater() != null }
        return page
    }

    /**
     * A fresh view model loads the drama from the backend again, so checks on its state prove what
     * the server stored, not just what the open page shows.
     */
    private fun reloaded(id: Int) = TheaterDetailViewModel().run {
        loadData(id)
        TestBackend.idleUntil { detailState.value != null && appointment.value != null }
        this
    }

    @Test
    fun detailListsTheReleasedEpisodesCollectsAndPlays() {
        val page = detail(103)
        // 9 of 18 episodes are out: one section of 9 and the pending-update tab
        assertEquals((1..9).map { "$it" }, page.chapterAdapter.models)
        assertEquals(listOf("1-9", "待更新"), page.sectionAdapter.models!!.map { (it as tab.TabItem).label() })
        // episodes past the free checkpoint (2) carry the lock tag
        val lock = { position: Int ->
            page.binding.rvChapter.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            page.binding.rvChapter.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tv_tag).visibility
        }
        // Adapter position 1 is episode 2, inside the free checkpoint of 2, so it has no tag;
        // position 2 is episode 3, the first locked one.
        assertEquals(View.GONE, lock(1))
        assertEquals(View.VISIBLE, lock(2))

        tap(page.binding.clCollect)
        TestBackend.idleUntil { page.binding.tvCollect.text == "已收藏" }
        // is_collect 1 from a reloaded view model shows the backend recorded the collect, not only
        // the button text change.
        assertEquals(1, reloaded(103).detailState.value!!.detail.theater_parent_info!!.is_collect)
        Thread.sleep(600)
        tap(page.binding.clCollect)
        TestBackend.idleUntil { page.binding.tvCollect.text == "收藏" }
        assertEquals(0, reloaded(103).detailState.value!!.detail.theater_parent_info!!.is_collect)

        tap(page.binding.qbtnPlay)
        val play = playerIntent()
        assertEquals(103, play.getIntExtra("theater_id", 0))
        // Playing from the detail page starts at episode 1.
        assertEquals(1, play.getIntExtra("theater_num", 0))
    }

    @Test
    fun reservingADramaStillUpdatingIsRecorded() {
        val page = detail(103)
        // The booking button must offer 立即预约 for this still-updating drama before it is tapped.
        TestBackend.idleUntil { page.binding.tvBook.text == "立即预约" }
        tap(page.binding.tvBook)
        TestBackend.idleUntil { page.binding.tvBook.text == "已预约" }
        // isBooked is read from a reloaded view model, so it reflects the reservation stored by
        // the backend.
        assertTrue(reloaded(103).appointment.value!!.isBooked)
    }

    @Test
    fun unknownDramaShowsTheErrorState() {
        // 999 serves as an id with no drama behind it.
        ARouter.getInstance().build("/app/playlet/detail").withInt("key_theater_id", 999).navigation()
        val page = open(TheaterDetailActivity::class.java, started())
        // The page's common status view, tv_common, becomes shown with the error message, and no
        // current theater is set.
        TestBackend.idleUntil { page.findViewById<View>(R.id.tv_common)?.isShown == true }
        assertEquals("短剧不存在", page.findViewById<TextView>(R.id.tv_common).text.toString())
        assertNull(page.getCurrentTheater())
    }

    // ---------------------------------------------------------------- J7 search

    private fun search(): SearchActivity {
        // Clears the stored history first, so the history assertions see only keywords entered in
        // this test.
        SPUtils.removeValue("search_keywords_history_arr")
        SearchActivity.Launcher.launch()
        return open(SearchActivity::class.java, started())
    }

    /**
     * An empty list is the default, so a missing key compares equal to an empty history.
     */
    private fun history() = SPUtils.getValue(ArrayList<String>(), "search_keywords_history_arr")

    @Test
    fun typedTitleIsSuggestedFoundStoredAndOpened() {
        val page = search()
        // Typing alone fills the suggestion list; no submit is needed for rvSearchKey to get
        // models.
        page.binding.etSearch.setText("山海")
        TestBackend.idleUntil { page.binding.rvSearchKey.bindingAdapter.models?.isNotEmpty() == true }
        assertEquals(View.VISIBLE, page.binding.rvSearchKey.visibility)
        tap(page.binding.toolbarSearch)
        var results: List<Any?>? = null
        TestBackend.idleUntil {
            val f = page.supportFragmentManager.findFragmentByTag("search_result") as SearchResultFragment?
            results = f?.resultAdapter?.models
            results != null
        }
        assertEquals(listOf("山海归途"), results!!.map { (it as ResultItem).title })
        // Submitting the search stored the keyword as the only history entry.
        assertEquals(listOf("山海"), history())
        tap((page.supportFragmentManager.findFragmentByTag("search_result") as SearchResultFragment).binding.searchResultList.getChildAt(0))
        assertEquals(101, playerIntent().getIntExtra("theater_id", 0))

        // back to the hot words, where the history shows and its dialog clears it
        page.onBackPressed()
        // After back, the hot-word fragment is found by its hot_search tag.
        val hot = page.supportFragmentManager.findFragmentByTag("hot_search") as SearchFragment
        TestBackend.idleUntil { hot.binding.tagView.visibility == View.VISIBLE }
        tap(hot.binding.ivClearHistory)
        // The clear icon only opens a confirm dialog; tv_delete in it clears the stored list and
        // hides the history tags.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete))
        assertTrue(history().isEmpty())
        assertEquals(View.GONE, hot.binding.tagView.visibility)
    }

    @Test
    fun emptyKeywordSearchesNothingAndNoMatchShowsRecommendations() {
        val page = search()
        tap(page.binding.toolbarSearch)
        // Idling the main looper lets any posted fragment transaction run, so a null result
        // fragment really means the empty keyword was not searched.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(page.supportFragmentManager.findFragmentByTag("search_result"))

        // 不存在的剧 matches no drama, so the result fragment fills its like list instead of its result
        // list.
        page.binding.etSearch.setText("不存在的剧")
        Thread.sleep(600)
        tap(page.binding.toolbarSearch)
        var liked: List<Any?>? = null
        TestBackend.idleUntil {
            val f = page.supportFragmentManager.findFragmentByTag("search_result") as SearchResultFragment?
            liked = f?.likeAdapter?.models
            liked?.isNotEmpty() == true
        }
        val f = page.supportFragmentManager.findFragmentByTag("search_result") as SearchResultFragment
        assertTrue(liked!!.all { it is LikeItem })
        assertTrue(f.resultAdapter?.models.isNullOrEmpty())
        // A keyword that found nothing is still written to history.
        assertEquals(listOf("不存在的剧"), history())
    }
}
