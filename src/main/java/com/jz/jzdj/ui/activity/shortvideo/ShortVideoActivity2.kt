/*
 * initView builds a pager layout manager, a list adapter, one play view and one TTVideoEngine for
 * every page. initData asks the view model for the drama's detail, and LiveData observers holding
 * this activity receive the results. playIndex stops the engine, drops preloads and the countdown,
 * then starts one page job per selection after cancelling the previous one. Lifecycle callbacks,
 * ad flows and dialogs all read shared fields such as currentIndex, currentItem, currentPlayItem
 * and theaterDetail. The top-level isUnlocked decides from VIP state and the detail's unlock count
 * whether an episode may play; each ad slot loads lazily and stays cached in its field until
 * shown.
 */
package com.jz.jzdj.ui.activity.shortvideo

import ad.feed.AppHelper
import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.image.AppLog2
import app.shortvideo.playback.ActivityFinishTimer
import app.shortvideo.playback.AdLoadTimer
import app.shortvideo.playback.PlaybackEngineCallback
import app.shortvideo.playback.ShortVideoObserver
import app.shortvideo.playback.ShortVideoObserver2
import app.shortvideo.playback.ShortVideoSeekBarListener
import app.shortvideo.playback.SurfaceTextureCallback
import app.shortvideo.playback.VideoInfoListener2
import app.shortvideo.playback.VideoLockCallbacks
import app.shortvideo.playback.VideoPlayItem
import app.source.VideoSourceLoader
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jz.htdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.player.speed.SpeedPopup
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.databinding.PopupBottomRecommandTheaterBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import event.FollowChangeEvent
import org.greenrobot.eventbus.Subscribe
import com.jz.jzdj.share.ShareDialog
import app.ui.listener.ShareParams
import com.jz.jzdj.ui.activity.ObserverDispatcher
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.ui.dialog.VideoLockDialog3
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.User
import com.lib.common.ext.gson
import com.ss.ttvideoengine.TTVideoEngine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import pager.PageListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import toastpkg.ToastUtil

/**
 * The short drama play page (route /home/playDetail).
 *
 * It loads the drama's detail, lists its episodes in a vertical pager (with ad pages between them
 * for users without VIP) and plays the selected page through the one shared video engine.
 * Locked episodes never play: they go to the lock dialog, and are unlocked only through the app's
 * own paths (reward ad, coins, VIP).
 */
@Route(path = "/home/playDetail")
class ShortVideoActivity2 :
    BaseActivity<ShortVideoViewModel, ActivityShortVideoBinding>(R.layout.activity_short_video) {

    companion object {
        const val DEFAULT_FLAG = 0

        /** Route parameters: the keys the injector reads. */
        private const val ROUTE = "/home/playDetail"

        /**
         * Same as launch below: both forward every argument unchanged to Launcher.launch.
         */
        @JvmStatic
        fun start(
            theaterId: Int,
            fromType: Int,
            title: String? = null,
            fromTypeId: String? = null,
            num: Int = 0,
            progress: Int = 0,
            fromLikeList: Boolean = false,
            extra: Map<String, String>? = null
        ) = Launcher.launch(theaterId, fromType, title, fromTypeId, num, progress, fromLikeList, extra)

        @JvmStatic
        fun launch(
            theaterId: Int,
            fromType: Int,
            title: String? = null,
            fromTypeId: String? = null,
            num: Int = 0,
            progress: Int = 0,
            fromLikeList: Boolean = false,
            extra: Map<String, String>? = null
        ) = Launcher.launch(theaterId, fromType, title, fromTypeId, num, progress, fromLikeList, extra)

        /**
         * Returns the binding of the page at position, waiting up to about 1 s (5 × 200 ms) for it
         * to be laid out; null when it never is.
         */
        suspend fun <T : ViewDataBinding> getCurrBinding(position: Int, activity: ShortVideoActivity2): T? {
            // The binding found is also stored in currItemBinding, so other code sees it as soon
            // as this lookup succeeds.
            activity.currItemBinding = activity.findViewBinding<T>(position)
            var leftTime = 5
            // At most five retries: lookups run at 0, 200, 400, 600, 800 and 1000 ms, and the loop
            // ends at the first that finds the view.
            while (leftTime > 0 && activity.currItemBinding == null) {
                AppLog2.debug("curItemBinding null and retry,leftTime: $leftTime", activity.TAG)
                leftTime--
                delay(200)
                activity.currItemBinding = activity.findViewBinding<T>(position)
            }
            // T is not checked here; a binding of another type fails only where the caller uses it
            // as T.
            @Suppress("UNCHECKED_CAST")
            return activity.currItemBinding as T?
        }

        @JvmStatic
        fun showLockDialog(activity: ShortVideoActivity2) = activity.showLockDialog()

        /** defaults bit 1 set: scrollToTop is left at its default (false). */
        @JvmStatic
        fun playIndex(activity: ShortVideoActivity2, index: Int, defaults: Int) =
            activity.playIndex(index, if (defaults and 2 != 0) false else true)

        @JvmStatic
        fun openWithSpeed(
            activity: ShortVideoActivity2,
            theaterId: Int,
            fromType: Int,
            title: String?,
            fromTypeId: String?,
            extra: Map<String, String>?
        ) = activity.openWithSpeed(theaterId, fromType, title, fromTypeId, extra)

        @JvmStatic
        fun showBottomExpressAd(activity: ShortVideoActivity2) = activity.showBottomExpressAd()

        @JvmStatic
        fun showDrawFeedAd(activity: ShortVideoActivity2, layout: FrameLayout, position: Int) =
            activity.showDrawFeedAd(layout, position)

        @JvmStatic
        fun showCanNotScrollFeedAd(activity: ShortVideoActivity2, layout: FrameLayout, position: Int) =
            activity.showCanNotScrollFeedAd(layout, position)

        @JvmStatic
        fun jumpToRecommendTheater(activity: ShortVideoActivity2) = activity.jumpToRecommendTheater()
    }

    /**
     * Opens the page. num is the episode to start at (0: where the server says the user stopped),
     * progress the second to resume at, fromLikeList forces num over the server's record, and
     * extra is passed on to the watch statistics.
     */
    object Launcher {
        @JvmStatic
        fun launch(
            theaterId: Int,
            fromType: Int,
            title: String? = null,
            fromTypeId: String? = null,
            num: Int = 0,
            progress: Int = 0,
            fromLikeList: Boolean = false,
            extra: Map<String, String>? = null
        ) {
            // A null title or fromTypeId goes as an empty string, and a null or empty extra as ""
            // rather than "{}"; a map {"from_theater_id":"7"} goes as its gson JSON text.
            ARouter.getInstance().build(ROUTE)
                .withInt("theater_id", theaterId)
                .withInt("from_type", fromType)
                .withString("title", title ?: "")
                .withString("from_type_id", fromTypeId ?: "")
                .withInt("theater_num", num)
                .withInt("duration", progress)
                .withBoolean("forceSwitch", fromLikeList)
                .withString("ext_stat_json", if (extra.isNullOrEmpty()) "" else gson.toJson(extra))
                .navigation()
        }

        /**
         * Same as [launch]. Callers passing all eight values plus a mask get the defaults of every
         * argument whose bit (1 shl index) is set in the mask.
         */
        @JvmStatic
        @JvmOverloads
        fun launchWithDefaults(
            theaterId: Int,
            fromType: Int,
            title: String? = null,
            fromTypeId: String? = null,
            num: Int = 0,
            progress: Int = 0,
            fromLikeList: Boolean = false,
            extra: Map<String, String>? = null,
            mask: Int = 0
        ) {
            // Bits 1 and 2 (theaterId, fromType) are never tested; mask 20 (4 + 16), for example,
            // sends a null title and episode 0 and keeps every other value.
            launch(
                theaterId,
                fromType,
                if (mask and 4 != 0) null else title,
                if (mask and 8 != 0) null else fromTypeId,
                if (mask and 16 != 0) 0 else num,
                if (mask and 32 != 0) 0 else progress,
                if (mask and 64 != 0) false else fromLikeList,
                if (mask and 128 != 0) null else extra
            )
        }
    }

    /** Unlock gate: an episode plays only when it is unlocked or the user is VIP. */
    class UnlockChecker(
        private val theaterDetail: TheaterDetailBean,
        private val item: TheaterDetailItemBean
    ) : VideoSourceLoader.LoadCallback, VideoSourceLoader.Check {
        /**
         * VIP state and the detail's unlock count are read at each call, so a user who turns VIP
         * after the checker is built passes without a new checker.
         */
        override fun check(): Boolean = isUnlocked(theaterDetail, item.num)

        override fun onSuccess() = Unit

        /**
         * A failure is only logged; the checker opens no dialog itself.
         */
        override fun onFailure() {
            AppLog2.debug("episode ${item.num} is locked", "UnlockChecker")
        }
    }

    /** Share event params: the drama and the episode number. */
    class ShareLogAction(private val theaterId: Int, private val theaterNumber: Int) :
        (EventReporter.ParamMap) -> Unit {
        override fun invoke(param: EventReporter.ParamMap) {
            param.putParam(theaterId, "theater_id")
            param.putParam(theaterNumber, "theater_number")
        }
    }

    /**
     * Puts the same two params as ShareLogAction.
     */
    class CancelShareLogAction(private val theaterId: Int, private val theaterNumber: Int) :
        (EventReporter.ParamMap) -> Unit {
        override fun invoke(param: EventReporter.ParamMap) {
            param.putParam(theaterId, "theater_id")
            param.putParam(theaterNumber, "theater_number")
        }
    }

    // ---- route parameters (filled by the ARouter injector) ----
    var pushId: String = ""
    var theaterId: Int = 0
    var fromType: Int = 0
    var fromTypeId: String = ""
    var theaterNum: Int = 0
    /**
     * Start second from the route; initView copies it into seekSeconds.
     */
    var duration: Int = 0
    var forceSwitch: Boolean = false
    var extStatJson: String = ""

    // ---- content ----
    @JvmField
    var theaterDetail: TheaterDetailBean? = null
    val playItems = ArrayList<VideoPlayItem>()
    /**
     * Stays -1 until the first playIndex; the pager's onInitComplete uses -1 to start page 0, and
     * playIndex compares against it to skip reselecting the current page.
     */
    @JvmField
    var currentIndex = -1
    var currentItem: TheaterDetailItemBean? = null
    var currentPlayItem: VideoPlayItem? = null
    var lastItem: TheaterDetailItemBean? = null

    // ---- list and player ----
    var adapter: VideoDetailAdapter? = null
    var layoutManager: VideoPagerLayoutManager? = null
    @JvmField
    var currItemBinding: ViewDataBinding? = null
    var videoEngine: TTVideoEngine? = null
    var playBinding: ItemVideoPlayBinding? = null
    /**
     * Taken from the sign of each scroll's dy; a scroll with dy 0 counts as not down.
     */
    var isScrollingDown = true
    var isPageHidden = false
    var playStateIndex = -1
    var pendingPos = 0
    var pageJob: Job? = null
    var playJob: Job? = null
    var lastIndex = 0
    /**
     * The last-episode toast is shown only while this is null, so repeated selections of the last
     * page do not repeat it during the delay.
     */
    var lastEpisodeJob: Job? = null
    var hideViewJob: Job? = null
    var countDownTimer: CountDownTimer? = null
    var needRefresh = false
    var showDetailOnStart = true
    var fromLinkOpen = false

    /** Current play position in ms, as last reported by the engine. */
    var unusedCount = 0

    /** Second to seek to once the episode starts playing; 0 when none is pending. */
    var unusedCount2 = 0

    /** Start second asked for by the caller (the route's duration). */
    var seekSeconds = 0

    /** Start second chosen for the episode about to play. */
    var startSeconds = 0
        set(value) {
            field = value
            // Each assignment also arms the pending seek: 30 arms a seek to second 30, and 0
            // clears any pending seek.
            unusedCount2 = value
        }

    // ---- watch time ----
    var resumeTimeMillis = 0L
    /**
     * Milliseconds scaled by playback speed, added by accumulateWatchTime; reportWatchTime logs
     * and zeroes it.
     */
    var watchTime = 0L
    var currentSpeedRate: SpeedRate? = null
    var floatGoldJob: FloatGoldJobPresent.JobWatcher? = null

    // ---- dialogs and popups ----
    var lockDialog: VideoLockDialog3? = null
    @JvmField
    var newVideoDialog: NewVideoDialog? = null
    val episodeDialog: NewVideoDialog? get() = newVideoDialog
    var speedDialog: SpeedPopup? = null
    @JvmField
    var recommendJob: Job? = null
    @JvmField
    var recommendPopup: PopupWindow? = null
    var recommendPopBinding: PopupBottomRecommandTheaterBinding? = null
    var skipRecommend = false
    @JvmField
    var noRecommend = false

    // ---- ads ----
    var drawAdConfig: AdConfigBean? = null
    var feedAdConfig: AdConfigBean? = null
    var rewardAdConfig: AdConfigBean? = null
    var bottomAdConfig: AdConfigBean? = null
    var fullScreenAdConfig: AdConfigBean? = null
    var drawCodeId: String? = null
    var feedCodeId: String? = null
    var rewardCodeId: String? = null
    var bottomCodeId: String? = null
    var fullScreenCodeId: String? = null
    var drawFeedAd: TTFeedAd? = null
    var canNotScrollFeedAd: TTFeedAd? = null
    var bottomExpressAd: TTNativeExpressAd? = null
    var fullScreenVideoAd: TTFullScreenVideoAd? = null
    var rewardVideoAd: TTRewardVideoAd? = null
    var adLoadingTimer: CountDownTimer? = null
    /**
     * False for 1 s after startOpenVipClickTimer.
     */
    var canOpenVip = true
    /**
     * When set, onResume opens the VIP recharge page once the user is logged in and clears the
     * flag.
     */
    var pendingLogin = false
    /**
     * The VIP state seen at initView or the last onResume; onResume compares against it to catch a
     * user who has just turned VIP.
     */
    private var wasVip = false

    override fun getCacheKey(): String = "page_drama_detail"

    override fun registerEventBus(): Boolean = true

    /** A follow or unfollow of the drama shown here: the collect button takes its new look. */
    @Subscribe
    fun refreshCollectStatus(followChangeEvent: FollowChangeEvent) {
        val detail = theaterDetail ?: return
        // Events for other dramas are ignored, and so is any event before the detail has loaded.
        if (detail.id != followChangeEvent.vId) return
        detail.is_collect = if (followChangeEvent.isFollow) 1 else 0
        detail.syncBindingFollowInfo()
    }

    override fun showToolBar(): Boolean = false

    override fun initView() {
        // Keeps the screen on while this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.setViewModel(viewModel)
        seekSeconds = duration
        wasVip = User.isVip.value == true

        layoutManager = VideoPagerLayoutManager(this).apply {
            listener = object : PageListener {
                override fun onInitComplete() {
                    // Starts page 0 once the pager is laid out, unless a page is already chosen or
                    // there are no pages yet.
                    if (currentIndex < 0 && playItems.isNotEmpty()) playIndex(0)
                }

                override fun onPageRelease(position: Int, isNext: Boolean) = Unit

                override fun onPageSelected(position: Int, isBottom: Boolean) {
                    playIndex(position)
                    // The toast applies only when the bottom page is an episode (type 0), not the
                    // recommend or an ad page.
                    if (isBottom && playItems.getOrNull(position)?.itemType == 0 && lastEpisodeJob == null) {
                        ToastUtil.show("已经是最后一集了")
                        lastEpisodeJob = lifecycleScope.launch { resetLastEpisodeJobAfterDelay() }
                    }
                }
            }
        }
        binding.recyclerList.layoutManager = layoutManager
        binding.recyclerList.addOnItemTouchListener(layoutManager!!)
        binding.recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // The same playing test as pauseVideo: a drag pauses playback only from state
                    // 1.
                    if (videoEngine?.playbackState == 1) videoEngine?.pause()
                    // Dragging past the last episode offers the recommended drama.
                    val lastDetail = adapter?.findDetailIndex() ?: -1
                    // canScrollVertically(1) false means the list is at its bottom; lastDetail -1
                    // never matches, and the recommendJob test keeps a second pop job from
                    // starting.
                    if (!recyclerView.canScrollVertically(1) && currentIndex == lastDetail &&
                        lastDetail >= 0 && recommendJob == null
                    ) {
                        recommendJob = lifecycleScope.launch { showSlideToRecommendPop() }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                isScrollingDown = dy > 0
            }
        })

        adapter = VideoDetailAdapter(this, viewModel).apply {
            onItemClick = { item, index ->
                val job = lifecycleScope.launch { playEpisodeAfterDelay(index, item) }
                // Only the first tap's job is kept: a second tap within the wait cancels it.
                if (playJob?.isActive != true) playJob = job
            }
            // A null item does nothing.
            onLikeClick = { item, index -> item?.let { handleEpisodeClick(it, index) } }
            onShareClick = { item, index -> item?.let { share(it, index) } }
            onSelectDramaClick = { _, _, _ -> showEpisodeDialog() }
            onCollectClick = { detail, _, _ ->
                detail?.let { VideoDialogListener(this@ShortVideoActivity2).onFollowClick(it.isFollow()) }
            }
            onAdClick = { openVipRecharge() }
        }
        binding.recyclerList.adapter = adapter

        // One play view and one engine serve every page; the view is moved into the page played.
        playBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_video_play, null, false)
        // One engine serves the activity's whole life; onDestroy detaches its callback and
        // releases it.
        val engine = TTVideoEngine(this)
        videoEngine = engine
        val surface = playBinding!!.surface
        engine.setDisplayMode(surface, 2)
        surface.surfaceTextureListener = SurfaceTextureCallback(engine)
        engine.setIntOption(602, 200)
        engine.setVideoEngineCallback(PlaybackEngineCallback(this))
        engine.setVideoInfoListener(VideoInfoListener2(this))
        playBinding?.seekBar?.setOnSeekBarChangeListener(ShortVideoSeekBarListener(this))

        binding.imageFirst.setOnClickListener { finish() }
        binding.imageSecond.setOnClickListener {
            // Clears the top banner and hides its close button, as showBottomExpressAd also does
            // for VIP users.
            binding.frameTop.removeAllViews()
            binding.imageSecond.visibility = View.GONE
        }
        // The speed button is iv_speed, a view of the page the binding holds no field for.
        binding.root.findViewById<View>(R.id.iv_speed).setOnClickListener(SpeedAnchorClickHandler(this, binding.rootLayout))

        // Added to the presenter's shared watcher list; onDestroy disposes it and clears the
        // field.
        floatGoldJob = FloatGoldJobPresent.JobWatcher()
        FloatGoldJobPresent.instance.watchers.add(floatGoldJob!!)
    }

    override fun initObserver() {
        super.initObserver()
        // Each observer receives this activity and acts on its fields when the view model posts a
        // value.
        viewModel.theaterDetail.observe(this, ShortVideoObserver2(this, 1))
        viewModel.payResult.observe(this, ShortVideoObserver(this, 0))
        viewModel.followed.observe(this, ShortVideoObserver(this, 1))
        viewModel.speedRateLiveData.observe(this, ObserverDispatcher(this, 6))
    }

    override fun initData() {
        // Only starts the load; nothing here waits for the result.
        viewModel.loadTheaterDetail(theaterId)
    }

    override fun onResume() {
        super.onResume()
        isPageHidden = false
        resumeVideoIfNeeded()
        val vip = User.isVip.value == true
        // Runs only on the change to VIP (wasVip false) and only when some page has type 1, 2 or
        // 3; buildPlayItems makes types 1 and 2.
        if (vip && !wasVip && playItems.any { it.itemType in 1..3 }) {
            // VIP ends the ad pages: drop them now when one is on screen, else after this episode.
            if (currentPlayItem?.itemType != 0) {
                // -1 is passed when no episode is current.
                lifecycleScope.launch { removeAdItemAndPlay(currentItem?.num ?: -1) }
            } else {
                needRefresh = true
            }
        }
        // Updated on every resume, so the VIP change is acted on once.
        wasVip = vip
        if (pendingLogin && User.get()?.isLogin() == true) {
            pendingLogin = false
            openVipRecharge()
        }
    }

    override fun onPause() {
        super.onPause()
        isPageHidden = true
        // The open interval is added before pausing, so it counts at the speed in force until now.
        accumulateWatchTime()
        pauseVideo()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        adLoadingTimer?.cancel()
        recommendPopup?.dismiss()
        floatGoldJob?.dispose()
        floatGoldJob = null
        // The callback is cleared before the asynchronous release, so engine events from here on
        // no longer reach this activity through PlaybackEngineCallback.
        videoEngine?.setVideoEngineCallback(null)
        videoEngine?.releaseAsync()
        videoEngine = null
        drawFeedAd?.destroy()
        canNotScrollFeedAd?.destroy()
        // The base teardown comes last, after the engine and ads are released.
        super.onDestroy()
    }

    // ---------------------------------------------------------------- paging and playback

    /** Ends a load-more of the refresh layout holding the list, when the list sits in one. */
    fun finishLoadMore() {
        (binding.recyclerList.parent as? com.scwang.smart.refresh.layout.api.RefreshLayout)?.finishLoadMore()
    }

    /** Builds the pages: each episode, ad pages between them for non-VIP users, and a recommend page. */
    fun buildPlayItems(theaters: List<TheaterDetailItemBean>?): ArrayList<VideoPlayItem> {
        val list = ArrayList<VideoPlayItem>()
        val vip = User.isVip.value == true
        val rules = drawAdConfig?.ad_put_rules_info
        // Missing rules mean start 0 and interval 0, and interval 0 turns off every ad page,
        // whether or not the user is VIP.
        val start = rules?.start ?: 0
        val interval = rules?.interval ?: 0
        val feedInterval = feedAdConfig?.ad_put_rules_info?.interval ?: 0
        var count = 0
        var adCount = 0
        theaters?.forEach { bean ->
            count++
            // Ad pages go only between unlocked episodes, before the count start + k × interval.
            if (!vip && interval > 0 && count > 1 && count == start + interval * adCount &&
                isUnlocked(theaterDetail, bean.num)
            ) {
                // Example with start 3, interval 2, feedInterval 1 and every episode unlocked:
                // slots fall at counts 3, 5 and 7, giving e1 e2 [type 1] e3 e4 [type 2] e5 e6
                // [type 1] e7.
                adCount++
                val type = if (feedInterval > 0 && adCount % (feedInterval + 1) == 0) 2 else 1
                // With feedInterval n, every (n+1)-th ad page gets type 2 and the others type 1;
                // feedInterval 0 keeps them all at type 1.
                list.add(VideoPlayItem(null, "", type))
            } else if (interval > 0 && count >= start + interval * adCount) {
                // A slot is used up without an ad page when its episode is locked or the user is
                // VIP. With episode 5 locked in the example, adCount still reaches 2 there, and
                // the next ad page comes before episode 7.
                adCount++
            }
            // Episode pages carry their own direct-URL source and cover; ad and recommend pages
            // carry no source and an empty cover.
            val source = AppHelper.buildDirectUrlSource(bean.parent_id, bean.id, bean.num, bean.son_video_url)
            val item = VideoPlayItem(source, bean.son_cover_url, 0)
            item.detailBean = bean
            list.add(item)
        }
        // The recommend page (type 100) ends the list only when jump_ids names a drama after the
        // route's theaterId.
        if (getRecommendTheaterId() != -1) {
            list.add(VideoPlayItem(null, "", 100))
        }
        return list
    }

    /** Selects and plays the page at index; scrollToTop replays it even when it is already current. */
    fun playIndex(index: Int, scrollToTop: Boolean = false) {
        // An index out of range is ignored, and so is every index while playItems is empty.
        if (index < 0 || index >= playItems.size) return
        if (index == currentIndex && !scrollToTop) return
        // Set before the job runs, so a second call for the same index in the meantime returns
        // early.
        currentIndex = index
        // The old page stops and its source is dropped before the new page loads; the static call
        // cancels the engine's preload tasks as a whole.
        videoEngine?.stop()
        videoEngine?.setSource(null)
        TTVideoEngine.cancelAllPreloadTasks()
        countDownTimer?.cancel()
        pageJob?.cancel()
        // The index travels in a mutable IntRef handed to the page runner.
        val ref = Ref.IntRef()
        ref.element = index
        // pageJob was cancelled above, so a quick swipe across several pages leaves only the last
        // page's job running.
        pageJob = lifecycleScope.launch { ShortVideoActivity2ChangePageAndPlay1(ref, this@ShortVideoActivity2).run() }
    }

    /** Plays the page at index from its start, scrolling the list to it when scrollToTop is set. */
    fun playEpisode(index: Int, scrollToTop: Boolean = false) {
        // playIndex gets true in every case, so the page restarts even when it is already current.
        if (scrollToTop) binding.recyclerList.scrollToPosition(index)
        playIndex(index, true)
    }

    fun pauseVideo() {
        if (videoEngine?.playbackState == 1) videoEngine?.pause()
    }

    /** Resumes the current episode when the page is in front and the episode is unlocked. */
    fun resumeVideoIfNeeded() {
        if (!isResume || isPageHidden) return
        val item = currentItem ?: return
        // Ad and recommend pages and locked episodes are not resumed here.
        if (currentPlayItem?.itemType != 0 || !isEpisodeUnlocked(item.num)) return
        // An open lock or episode dialog keeps playback paused; the episode dialog's dismiss calls
        // back here.
        if (lockDialog?.isShowing == true || newVideoDialog?.isShowing == true) return
        val state = videoEngine?.playbackState
        // States 2 and 0 restart playback; any other state is left as it is.
        if (state == 2 || state == 0) videoEngine?.start()
    }

    /** Shows (VISIBLE) or hides the play controls; shown controls hide again after 3 s of playback. */
    fun updatePlayControls(visibility: Int) {
        playBinding?.seekBar?.visibility = visibility
        hideViewJob?.cancel()
        // The hide timer starts only while playing, so controls shown while paused stay visible.
        if (visibility == View.VISIBLE && videoEngine?.playbackState == 1) {
            hideViewJob = lifecycleScope.launch { hideViewCountDown() }
        }
    }

    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun isEpisodeUnlocked(num: Int): Boolean = isUnlocked(theaterDetail, num)

    /** The last free episode before locked ones: its end offers the reward ad for the next ones. */
    fun isAutoAdEpisode(position: Int): Boolean {
        val detail = theaterDetail ?: return false
        val num = playItems.getOrNull(position)?.takeIf { it.itemType == 0 }?.detailBean?.num ?: return false
        // VIP users, or a missing reward code id, never get the auto-ad episode.
        if (User.isVip.value == true || rewardCodeId.isNullOrEmpty()) return false
        // Example: unlock 10 and total 30 make episode 10 the one; episode 9 does not qualify, and
        // with total 10 episode 10 does not either, having nothing after it to unlock.
        return num == detail.unlock && num < detail.total
    }

    /**
     * The same rule as isAutoAdEpisode.
     */
    fun shouldSkipIndex(index: Int): Boolean = isAutoAdEpisode(index)

    fun <T : ViewDataBinding> findViewBinding(position: Int): T? {
        // Null while the page is not laid out, which getCurrBinding's retry loop relies on.
        val view = layoutManager?.findViewByPosition(position) ?: return null
        return DataBindingUtil.bind(view)
    }

    fun getExtStatMap(): HashMap<String, String> {
        // Blank text, a null parse result and any parse failure all give an empty map, so callers
        // never get null; {"from_theater_id":"7"} gives one entry.
        if (extStatJson.isBlank()) return HashMap()
        return try {
            gson.fromJson<HashMap<String, String>>(extStatJson, ShortVideoActivity2HashMapTypeToken().type) ?: HashMap()
        } catch (e: Exception) {
            HashMap()
        }
    }

    // ---------------------------------------------------------------- watch time

    fun accumulateWatchTime() {
        // Zero means no interval is open, so a second call adds nothing. Example: 10,000 ms at
        // rate 1.5 adds 15,000 ms, and a null speed counts as 1.
        if (resumeTimeMillis != 0L) {
            val rate = currentSpeedRate?.rate ?: 1f
            watchTime += (rate * (System.currentTimeMillis() - resumeTimeMillis)).toLong()
            resumeTimeMillis = 0L
        }
    }

    /** Adds the running interval and logs the watch time gathered so far, then starts over. */
    fun reportWatchTime() {
        accumulateWatchTime()
        // Zero is not logged; the open interval is closed in either case.
        if (watchTime == 0L) return
        AppLog2.log("watch time ${watchTime / 1000}s theater ${theaterDetail?.id ?: theaterId}", TAG)
        watchTime = 0L
    }

    // ---------------------------------------------------------------- episode actions

    /** Likes the episode (a double tap or the like button). */
    fun handleEpisodeClick(item: TheaterDetailItemBean, index: Int) {
        // The loaded drama's id is used, or the route's id before the detail arrives; each like
        // observes a fresh LiveData for this activity.
        viewModel.theaterLike(theaterDetail?.id ?: theaterId, item.id)
            .observe(this, ShortVideoLikeObserver(this, item, index))
    }

    private fun share(item: TheaterDetailItemBean, index: Int) {
        val id = theaterDetail?.id ?: theaterId
        val dialog = ShareDialog()
        // what the dialog shares: the drama's share link and text, as the feed's share hands them on
        dialog.params = theaterDetail?.let { ShareParams(it.share_url, it.share_title, it.share_introduction, it.share_cover) }
        // The listener gets the drama id, the episode number and the page index.
        dialog.listener = ShortVideoShareListener(this, item, id, item.num, index)
        dialog.show(supportFragmentManager, "share")
    }

    fun showEpisodeDialog() {
        // No dialog opens before the detail has loaded.
        val detail = theaterDetail ?: return
        val dialog = NewVideoDialog(this, detail)
        dialog.listener = VideoDialogListener(this)
        newVideoDialog = dialog
        // Dismissing resumes playback when resumeVideoIfNeeded's conditions hold.
        dialog.setOnDismissListener { resumeVideoIfNeeded() }
        pauseVideo()
        dialog.show()
    }

    /** Shows the unlock choices for the first locked episode. */
    fun showLockDialog() {
        val detail = theaterDetail ?: return
        pauseVideo()
        // Playback is paused even when a lock dialog is already up; no second one opens.
        if (lockDialog?.isShowing == true) return
        val dialog = VideoLockDialog3(this, detail)
        dialog.unlockCallback = VideoLockCallbacks(this)
        lockDialog = dialog
        // While finishing, the dialog is not shown, though lockDialog still refers to it.
        if (!isFinishing) dialog.show()
    }

    /**
     * Applies an unlock the server has already granted (coins or reward): count more episodes
     * become playable and the first of them is played; refresh shows the confirmation.
     */
    fun unlockWithAd(count: Int, refresh: Boolean) {
        // Nothing happens before the detail has loaded; the observer runs at once with the current
        // detail, not with a server answer.
        theaterDetail?.let { TheaterAdSaveObserver(this, count, refresh).onChanged(it) }
    }

    fun showKbToast() {
        ToastUtil.show("解锁成功")
    }

    fun openWithSpeed(
        theaterId: Int,
        fromType: Int,
        title: String? = null,
        fromTypeId: String? = null,
        extra: Map<String, String>? = null
    ) {
        // The speed is kept by SpeedController, so the next drama starts at the same rate.
        Launcher.launch(theaterId, fromType, title, fromTypeId, extra = extra)
        // Finishing after the launch makes the new drama replace this page.
        finish()
    }

    fun getRecommendTheaterId(): Int {
        // Example: jump_ids "5,9,12" with theaterId 9 gives 12; with 12 it gives -1; with an id
        // not in the list indexOf is -1, so the first id, 5, is returned.
        val ids = theaterDetail?.jump_ids?.split(",")?.filter { it.isNotBlank() } ?: return -1
        val next = ids.indexOf(theaterId.toString()) + 1
        // A non-numeric entry also gives -1.
        return ids.getOrNull(next)?.toIntOrNull() ?: -1
    }

    fun refreshRecommendTitle() {
        val view = recommendPopBinding?.tvTitle ?: return
        view.text = "上滑继续观看下一部"
    }

    fun jumpToRecommendTheater() {
        val id = getRecommendTheaterId()
        if (id == -1) return
        // The current drama's id goes into the stat map as from_theater_id.
        openWithSpeed(id, 18, null, null, hashMapOf("from_theater_id" to "${theaterDetail?.id ?: theaterId}"))
    }

    fun startOpenVipClickTimer() {
        canOpenVip = false
        lifecycleScope.launch {
            delay(1000)
            canOpenVip = true
        }
    }

    private fun openVipRecharge() {
        ARouter.getInstance().build("/app/newVipRecharge").navigation()
    }

    // ---------------------------------------------------------------- ads

    private fun adNative(): TTAdNative = TTAdSdk.getAdManager().createAdNative(this)

    fun loadDrawAd(show: Boolean, layout: FrameLayout?, position: Int) {
        // A cached ad or a missing code id stops a new load.
        if (drawFeedAd != null || drawCodeId.isNullOrEmpty()) return
        adNative().loadDrawFeedAd(
            AppHelper.buildBannerSlot(drawCodeId!!),
            DrawFeedAdListener(position, layout ?: binding.frameBottom, this, show)
        )
    }

    fun showDrawFeedAd(layout: FrameLayout, position: Int) {
        val ad = drawFeedAd
        // With no cached ad, the load timer starts and the ad loads with show true for the given
        // layout and position.
        if (ad == null) {
            adLoadingTimer?.cancel()
            adLoadingTimer = AdLoadTimer().start()
            loadDrawAd(true, layout, position)
            return
        }
        // The load timer stops once there is an ad to show.
        adLoadingTimer?.cancel()
        if (ad.mediationManager.isExpress) {
            ad.setExpressRenderListener(ExpressDrawRenderListener(ad, this, layout))
            ad.render()
        } else {
            // Only template ads are shown here; others are reported as not shown and skipped.
            EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION, DrawStayLogLambda(this))
            // The non-template ad is dropped and a replacement loads without showing, at position
            // -1 into frameBottom.
            drawFeedAd = null
            loadDrawAd(false, null, -1)
        }
    }

    fun loadCanNotScrollFeedAd(show: Boolean, layout: FrameLayout?, position: Int) {
        // A cached ad or a missing code id stops a new load.
        if (canNotScrollFeedAd != null || feedCodeId.isNullOrEmpty()) return
        adNative().loadFeedAd(
            AppHelper.buildBannerSlot(feedCodeId!!),
            CanNotScrollFeedAdListener(position, layout ?: binding.frameBottom, this, show)
        )
    }

    /** Shows the feed ad page; swiping on is blocked for the configured time. */
    fun showCanNotScrollFeedAd(layout: FrameLayout, position: Int) {
        val ad = canNotScrollFeedAd
        if (ad == null) {
            adLoadingTimer?.cancel()
            adLoadingTimer = AdLoadTimer().start()
            loadCanNotScrollFeedAd(true, layout, position)
            return
        }
        adLoadingTimer?.cancel()
        // The cached ad is taken before rendering, so the next show needs a fresh load.
        canNotScrollFeedAd = null
        if (ad.mediationManager.isExpress) {
            ad.setExpressRenderListener(ExpressFeedRenderListener(ad, this, layout))
            ad.render()
            // The config is in seconds: 5 blocks swiping for 5000 ms. When is_disable_down_slide
            // is true, stopUpEnabled is set as well, and both flags are cleared together after the
            // delay.
            val lock = feedAdConfig?.disable_slide_time ?: 0L
            if (lock > 0) {
                layoutManager?.stopDownEnabled = true
                if (feedAdConfig?.is_disable_down_slide == true) layoutManager?.stopUpEnabled = true
                lifecycleScope.launch {
                    delay(lock * 1000)
                    layoutManager?.stopDownEnabled = false
                    layoutManager?.stopUpEnabled = false
                }
            }
        } else {
            EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION, NotExpressFeedViewParams(this))
            // A replacement loads without showing, into frameBottom.
            loadCanNotScrollFeedAd(false, null, -1)
        }
    }

    fun loadBottomAd(show: Boolean) {
        // VIP users get no load either.
        if (bottomExpressAd != null || bottomCodeId.isNullOrEmpty() || User.isVip.value == true) return
        adNative().loadBannerExpressAd(
            AppHelper.buildBannerSlot(bottomCodeId!!),
            object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String?) {
                    AppHelper.logGroMoreInfo("详情页底部feed onError code:$code msg:$message")
                    EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION, ShortVideoActivity2GetBottomAd3OnError1(this@ShortVideoActivity2))
                }

                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                    // Only the first ad of the batch is kept; a null or empty list leaves the
                    // field unchanged and shows nothing.
                    bottomExpressAd = ads?.firstOrNull() ?: return
                    if (show) showBottomExpressAd()
                }
            })
    }

    /** The banner above the pay options, shown on episode pages for users without VIP. */
    fun showBottomExpressAd() {
        if (User.isVip.value == true) {
            binding.frameTop.removeAllViews()
            binding.imageSecond.visibility = View.GONE
            return
        }
        val ad = bottomExpressAd
        if (ad == null) {
            // A missing ad loads with show true, so this method runs again once the ad arrives.
            loadBottomAd(true)
            return
        }
        ad.setExpressInteractionListener(BottomAdInteractionListener(this))
        ad.setDislikeCallback(this, BottomAdDislikeCallback(this))
        ad.render()
    }

    fun loadFullScreenAd(show: Boolean) {
        // A cached ad or a missing code id stops a new load.
        if (fullScreenVideoAd != null || fullScreenCodeId.isNullOrEmpty()) return
        adNative().loadFullScreenVideoAd(
            AppHelper.buildRewardSlot(fullScreenCodeId!!),
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION, FullScreenAdErrorStayReport(this@ShortVideoActivity2))
                }

                // The load callback only stores the ad; it is shown from the cached callback, and
                // only when show was true.
                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    fullScreenVideoAd = ad
                    EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION, FullScreenAdLoadStayReport(this@ShortVideoActivity2))
                }

                override fun onFullScreenVideoCached() = Unit

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION, FullScreenAdCachedStayReport(this@ShortVideoActivity2))
                    if (show) showFullScreenAd()
                }
            })
    }

    /** The interstitial shown when playback stays paused (no VIP, page in front). */
    fun showFullScreenAd() {
        // No interstitial while the page is away, for VIP users, or while playing (state 1).
        if (!isResume || User.isVip.value == true) return
        if (videoEngine?.playbackState == 1) return
        val ad = fullScreenVideoAd
        if (ad == null) {
            // This call only prefetches with show false; the ad appears on a later call.
            loadFullScreenAd(false)
            return
        }
        fullScreenVideoAd = ad
        ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                EventReporter.report("ads_exposure", "page_drama_detail", ActionType.EVENT_TYPE_CLICK, FullScreenAdShowClickReport(this@ShortVideoActivity2))
                EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION, FullScreenAdShowStayReport(this@ShortVideoActivity2))
            }

            override fun onAdVideoBarClick() {
                EventReporter.report("ads_click", "page_drama_detail", ActionType.EVENT_TYPE_CLICK, FullScreenAdVideoBarClickReport(this@ShortVideoActivity2))
                EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION, FullScreenAdVideoBarStayReport(this@ShortVideoActivity2))
            }

            override fun onVideoComplete() {
                EventReporter.report("ads_exposure", "page_drama_detail", ActionType.EVENT_TYPE_CLICK, FullScreenAdVideoCompleteClickReport(this@ShortVideoActivity2))
                EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION, FullScreenAdVideoCompleteStayReport(this@ShortVideoActivity2))
            }

            override fun onSkippedVideo() = Unit

            override fun onAdClose() {
                // Closing drops the used ad and prefetches the next.
                fullScreenVideoAd = null
                loadFullScreenAd(false)
            }
        })
        ad.showFullScreenVideoAd(this)
    }

    /**
     * Plays a reward video; its reward unlocks the next episodes on the server (theater ad save),
     * after which they are unlocked here too.
     */
    fun showRewardAd() {
        val codeId = rewardCodeId
        val detail = theaterDetail
        // Both a reward code id and a loaded detail are needed.
        if (codeId.isNullOrEmpty() || detail == null) {
            ToastUtil.show("广告加载失败,请稍后再试")
            return
        }
        pauseVideo()
        // The lock dialog closes while the ad runs; onAdClose reopens it when no reward came.
        lockDialog?.dismiss()
        adLoadingTimer?.cancel()
        adLoadingTimer = AdLoadTimer().start()
        // Shared through a Ref because the load callback writes the ecpm and the cached callback
        // reads it; it is "0" when the mediation manager reports none.
        val ecpm = Ref.ObjectRef<String?>()
        adNative().loadRewardVideoAd(AppHelper.buildRewardSlot(codeId), object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                adLoadingTimer?.cancel()
                AppHelper.logGroMoreInfo("详情页激励 onError code:$code msg:$message")
                EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION, ShortVideoActivity2GetGroMore2OnError11(this@ShortVideoActivity2))
                ToastUtil.show("广告加载失败,请稍后再试")
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                rewardVideoAd = ad
                ecpm.element = ad?.mediationManager?.showEcpm?.ecpm ?: "0"
                EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION, ShortVideoActivity2GetGroMore2OnRewardVideoAdLoad1(this@ShortVideoActivity2, ecpm))
            }

            override fun onRewardVideoCached() = Unit

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                adLoadingTimer?.cancel()
                val reward = ad ?: return
                val value = ecpm.element ?: "0"
                reward.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    // A new flag for each listener, that is, for each shown ad.
                    private var rewarded = false

                    override fun onAdShow() {
                        EventReporter.report("ads_exposure", "page_drama_detail", ActionType.EVENT_TYPE_CLICK, GroMoreAdShowClickReport(this@ShortVideoActivity2, value))
                        EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION, GroMoreAdShowStayReport(this@ShortVideoActivity2, value))
                    }

                    override fun onAdVideoBarClick() {
                        EventReporter.report("ads_click", "page_drama_detail", ActionType.EVENT_TYPE_CLICK, GroMoreAdVideoBarClickReport(this@ShortVideoActivity2, value))
                        EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION, GroMoreAdVideoBarStayReport(this@ShortVideoActivity2, value))
                    }

                    override fun onAdClose() {
                        rewardVideoAd = null
                        // Closed without the reward: the episode stays locked.
                        if (!rewarded) showLockDialog()
                    }

                    override fun onVideoComplete() = Unit

                    override fun onVideoError() {
                        ToastUtil.show("广告加载失败,请稍后再试")
                    }

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) = Unit

                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: android.os.Bundle?) {
                        // Invalid rewards and repeats are ignored, so saveAdUnlock runs at most
                        // once per listener.
                        if (!isRewardValid || rewarded) return
                        rewarded = true
                        EventReporter.report("ads_exposure", "page_drama_detail", ActionType.EVENT_TYPE_CLICK, GroMoreAdRewardArrivedClickReport(this@ShortVideoActivity2, value))
                        EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION, GroMoreRewardReport(this@ShortVideoActivity2, value))
                        // Uses the detail captured when the ad was requested.
                        saveAdUnlock(detail)
                    }

                    override fun onSkippedVideo() = Unit
                })
                reward.showRewardVideoAd(this@ShortVideoActivity2)
            }
        })
    }

    /** Asks the server to unlock the episodes a watched reward video pays for. */
    private fun saveAdUnlock(detail: TheaterDetailBean) {
        // The first episode after the unlocked range: unlock 10 means episode 11. When the list
        // has no such episode, nothing is sent.
        val first = detail.theaters.firstOrNull { it.num == detail.unlock + 1 } ?: return
        // The observer gets the detail's adUnlockNum as the count and true to show the
        // confirmation.
        viewModel.theaterAdSave(detail.id, first.num, first.id)
            .observe(this, TheaterAdSaveObserver(this, detail.adUnlockNum, true))
    }
}

/** Whether episode num of the drama may be played: VIP, or within the unlocked episodes. */
private fun isUnlocked(detail: TheaterDetailBean?, num: Int): Boolean {
    // VIP passes every num, even 0 or one past the total.
    if (User.isVip.value == true) return true
    val d = detail ?: return false
    // Otherwise num must lie in 1..unlock: unlock 10 allows 1 to 10, and unlock 0 allows none.
    return num in 1..d.unlock
}
