package com.jz.jzdj

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import backend.BackendServer
import com.jz.htdj.R
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home tab as a logged-in user reaches it: the recommend feed, its buttons, the follow tab, the search icon. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestBackend.start()
    }

    @After
    fun tearDown() = server.stop()

    /** A second start (privacy agreed before): the device login, then the main screen the splash opens. */
    private fun openMain(): MainActivity {
        ConfigPresenter.kv.encode("uminit", true)
        AppInitHelper.instance.initSdks()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = nextStarted()
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
    }

    private fun nextStarted() = RuntimeEnvironment.getApplication().let { app ->
        var next: android.content.Intent? = null
        TestBackend.idleUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        next!!
    }

    private fun home(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<HomeVideoAllFragment>().single()

    private fun feed(main: MainActivity): VideoFragment {
        val home = home(main)
        TestBackend.idleUntil { home.videoFragment?.videoEngine?.playbackState == 1 }
        return home.videoFragment!!
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun page(feed: VideoFragment, position: Int): HolderPlayVideoRecommendBinding =
        DataBindingUtil.getBinding(feed.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView)!!

    @Test
    fun feedShowsTheBackendsTrailersAndPlaysThemPageByPage() {
        val main = openMain()
        val feed = feed(main)
        val list = feed.viewModel.recommendList.value!!.list!!
        assertTrue(list.size > 1)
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
        page(feed, 1).tvLook.performClick()
        val player = nextStarted()
        assertEquals(ShortVideoActivity2::class.java.name, player.component!!.className)
    }

    @Test
    fun aLikeReachesTheBackend() {
        val feed = feed(openMain())
        val first = feed.currentVideo!!
        assertFalse(first.is_like == 1)
        page(feed, 0).ivLike.performClick()
        idle(500)
        // the server now answers the drama as liked
        val before = feed.viewModel.recommendList.value
        feed.viewModel.theaterRecommend(1)
        TestBackend.idleUntil { feed.viewModel.recommendList.value !== before }
        assertEquals(1, feed.viewModel.recommendList.value!!.list!!.first { it.parent_id == first.parent_id }.is_like)
    }

    @Test
    fun theFollowTabListsACollectedDramaAndShowsTheEmptyStateWithoutOne() {
        val main = openMain()
        val home = home(main)
        val feed = feed(main)
        val pager = home.binding.pager

        // nothing watched or collected yet: the code's empty state hides both rows
        pager.setCurrentItem(HomeVideoAllFragment.HISTORY_TAB_INDEX, false)
        idle(300)
        var history = home.childFragmentManager.fragments.filterIsInstance<HomeVideoHistoryFragment>().single()
        TestBackend.idleUntil { history.viewModel.collectEmpty.value == true && history.viewModel.historyEmpty.value == true }
        var b: FragmentHomeVideoHistoryBinding = history.binding
        assertFalse(b.rvCollect.isShown)
        assertFalse(b.rvRecentlyWatch.isShown)
        assertFalse(b.tvTheaterAll.isShown)

        // collect the trailer in view, then the follow tab lists that drama
        pager.setCurrentItem(1, false)
        idle(300)
        val drama = feed.currentVideo!!
        page(feed, feed.currentPosition).tvAttention.performClick()
        idle(500)
        pager.setCurrentItem(HomeVideoAllFragment.HISTORY_TAB_INDEX, false)
        TestBackend.idleUntil { (b.rvCollect.adapter?.itemCount ?: 0) > 0 && b.rvCollect.isShown }
        idle(300)
        val row: ItemHomeContentBinding = DataBindingUtil.getBinding(b.rvCollect.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals(drama.title, row.tvTitle.text)

        // a tap on the row continues that drama in the player
        row.rootLayout.performClick()
        val player = nextStarted()
        assertEquals(ShortVideoActivity2::class.java.name, player.component!!.className)
    }

    @Test
    fun theSearchIconOpensTheSearchPage() {
        val main = openMain()
        home(main).binding.ivSearch.performClick()
        assertEquals(SearchActivity::class.java.name, nextStarted().component!!.className)
    }
}
