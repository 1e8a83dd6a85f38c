package com.jz.jzdj

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import backend.BackendServer
import com.jz.htdj.R
import com.jz.jzdj.TestBackend.tap
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.databinding.HolderPlayVideoRecommendAdBinding
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBinding
import com.jz.jzdj.databinding.ItemHomeContentBinding
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.SearchActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.fragment.HomeVideoAllFragment
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment
import com.jz.jzdj.ui.fragment.VideoFragment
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
import java.time.Duration
import com.google.gson.JsonParser
import com.lib.base_module.User
import java.net.HttpURLConnection
import java.net.URL

/**
 * The home tab as a logged-in user reaches it: the tests run in name order, the follow tab's in a class (a
 * process) of its own.
 */
abstract class HomeTabTest {
    protected lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestBackend.start()
        // a new install each time: no user stored from another test's server, and (as in a new process) no login yet
        ConfigPresenter.kv.clearAll()
        AppInitHelper.instance.loginState.value = 0
    }

    @After
    fun tearDown() = server.stop()

    /** A second start (privacy agreed before): the device login, then the main screen the splash opens. */
    protected fun openMain(adConfig: Boolean = false): MainActivity {
        ConfigPresenter.kv.encode("uminit", true)
        AppInitHelper.instance.initSdks()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = nextStarted()
        // the ad config the start fetches, stored while the splash shows (its ad's time on a phone)
        if (adConfig) TestBackend.idleUntil { ConfigPresenter.getAdConfigBig() != null }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
    }

    /** The next activity the app (or [from]) started. */
    protected fun nextStarted(from: Activity? = null): Intent {
        var next: Intent? = null
        TestBackend.idleUntil {
            next = from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next != null
        }
        return next!!
    }

    protected fun home(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<HomeVideoAllFragment>().single()

    protected fun feed(main: MainActivity): VideoFragment {
        val home = home(main)
        TestBackend.idleUntil { home.videoFragment?.videoEngine?.playbackState == 1 }
        return home.videoFragment!!
    }

    protected fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    protected fun page(feed: VideoFragment, position: Int): HolderPlayVideoRecommendBinding =
        DataBindingUtil.getBinding(feed.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView)!!
}

/** The recommend feed: its trailers, playing, a swipe, its buttons, its ads; the search icon; the follow tab empty. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class HomeTest : HomeTabTest() {
    @Test
    fun aFeedShowsTheBackendsTrailersAndPlaysThemPageByPage() {
        val main = openMain(adConfig = true)
        val feed = feed(main)
        val list = feed.viewModel.recommendList.value!!.list!!
        assertTrue(list.size > 1)
        // the config's draw slot for a non-VIP user starts at the 3rd video: an ad page goes before it
        assertEquals(listOf(0, 0, 1, 0), feed.itemList.take(4).map { it.itemType })
        val rv = feed.binding.recyclerView
        // a page per trailer, filling the feed; the first trailer's title on it, its video playing
        assertTrue(rv.height > main.window.decorView.height / 2)
        assertEquals(rv.height, page(feed, 0).root.height)
        assertEquals(list[0].title, page(feed, 0).tvTitle.text)
        assertEquals(0, feed.currentPosition)
        assertEquals(list[0].parent_id, feed.currentVideo!!.parent_id)

        rv.smoothScrollToPosition(1)
        TestBackend.idleUntil { feed.currentPosition == 1 && feed.videoEngine?.playbackState == 1 }
        assertEquals(list[1].parent_id, feed.currentVideo!!.parent_id)

        // "watch the whole drama" opens the player at that drama
        tap(page(feed, 1).tvLook)
        val player = nextStarted(main)
        assertEquals(ShortVideoActivity2::class.java.name, player.component!!.className)
        assertEquals(list[1].parent_id, player.getIntExtra("theater_id", 0))
        // so does the first drag to the left across the feed
        TestBackend.drag(home(main).binding.pager, -0.4f, 0f)
        assertEquals(list[1].parent_id, nextStarted(main).getIntExtra("theater_id", 0))

        // the search icon opens the search page
        tap(home(main).binding.ivSearch)
        assertEquals(SearchActivity::class.java.name, nextStarted(main).component!!.className)

        // the ad page shows the ad the ad SDK stand-in loads
        rv.smoothScrollToPosition(2)
        TestBackend.idleUntil { feed.currentPosition == 2 && feed.itemList[2].ad != null }
        val ad: HolderPlayVideoRecommendAdBinding = DataBindingUtil.getBinding(rv.findViewHolderForAdapterPosition(2)!!.itemView)!!
        assertEquals(1, ad.adContainer.childCount)
    }

    @Test
    fun bLikeReachesTheBackend() {
        val feed = feed(openMain())
        val first = feed.currentVideo!!
        assertFalse(first.is_like == 1)
        tap(page(feed, 0).ivLike)
        TestBackend.idleUntil { first.is_like == 1 }
        // the server now answers the drama as liked
        val before = feed.viewModel.recommendList.value
        feed.viewModel.theaterRecommend(1)
        TestBackend.idleUntil { feed.viewModel.recommendList.value !== before }
        assertEquals(1, feed.viewModel.recommendList.value!!.list!!.first { it.parent_id == first.parent_id }.is_like)
    }

    @Test
    fun cFollowTabShowsTheEmptyStateWithoutWatchedOrCollectedDramas() {
        val main = openMain()
        val home = home(main)
        feed(main)
        // nothing watched or collected yet: the code's empty state hides both rows
        home.binding.pager.setCurrentItem(HomeVideoAllFragment.HISTORY_TAB_INDEX, false)
        idle(300)
        val history = home.childFragmentManager.fragments.filterIsInstance<HomeVideoHistoryFragment>().single()
        TestBackend.idleUntil { history.viewModel.collectEmpty.value == true && history.viewModel.historyEmpty.value == true }
        val b = history.binding
        assertFalse(b.rvCollect.isShown)
        assertFalse(b.rvRecentlyWatch.isShown)
        assertFalse(b.tvTheaterAll.isShown)
    }

    @Test
    fun dVipUserGetsNoDrawAdInTheFeed() {
        // a non-VIP user's feed has the draw ad page before the 3rd video
        val first = openMain(adConfig = true)
        assertEquals(1, feed(first).itemList[2].itemType)
        first.finish()
        // an order the test pays makes the user VIP; the next start's login reads it
        val c = URL(server.baseUrl() + "pay/v1/pay/new?good_id=1&pay_type=wechat").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer " + User.get()!!.token)
        assertTrue(server.payOrder(JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
            .getAsJsonObject("data")["order_sn"].asString))
        AppInitHelper.instance.clearUserInit()
        TestBackend.idleUntil { User.isVip.value == true }
        assertTrue(User.isVip.value == true)
        // the VIP's draw slot (trigger 25) is not in the ad config: no ad page anywhere in the feed
        val feed = feed(openMain(adConfig = true))
        assertTrue(feed.itemList.size > 3)
        assertTrue(feed.itemList.all { it.itemType == 0 })
    }
}

/** The follow tab with a drama collected in the feed (a process of its own). */
@RunWith(RobolectricTestRunner::class)
class HomeTestFollowTabTest : HomeTabTest() {
    @Test
    fun followTabListsACollectedDramaAndATapContinuesIt() {
        val main = openMain()
        val home = home(main)
        val feed = feed(main)
        // collect the trailer in view, then the follow tab lists that drama
        val drama = feed.currentVideo!!
        tap(page(feed, feed.currentPosition).tvAttention)
        TestBackend.idleUntil { drama.is_collect == 1 }
        home.binding.pager.setCurrentItem(HomeVideoAllFragment.HISTORY_TAB_INDEX, false)
        idle(300)
        val b = home.childFragmentManager.fragments.filterIsInstance<HomeVideoHistoryFragment>().single().binding
        TestBackend.idleUntil { (b.rvCollect.adapter?.itemCount ?: 0) > 0 && b.rvCollect.isShown }
        idle(300)
        val row: ItemHomeContentBinding = DataBindingUtil.getBinding(b.rvCollect.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals(drama.title, row.tvTitle.text)

        // a tap on the row continues that drama in the player
        tap(row.rootLayout)
        val player = nextStarted(main)
        assertEquals(ShortVideoActivity2::class.java.name, player.component!!.className)
        assertEquals(drama.parent_id, player.getIntExtra("theater_id", 0))
    }
}
