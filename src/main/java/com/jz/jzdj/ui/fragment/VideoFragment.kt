/*
 * Runs the home recommendation feed: a vertically paged RecyclerView in which each page is either
 * a short-drama clip or an ad slot, all played through one shared TTVideoEngine. initView loads
 * the ad configs, prefetches one draw ad and one feed ad, and builds the layout manager, the
 * engine, the player binding and the adapter callbacks. initData asks the view model for a page,
 * and its observer turns the results into items through buildItemsWithAds and setVideoList. The
 * page listener calls changePageAndPlay, which stops the engine and starts playPageItem inside
 * pageJob. showDrawAd and showFeedAd use up the cached ad and start the next prefetch, while
 * lifecycle callbacks and EventBus events keep playback, counts and watch-time reports in step.
 */
package com.jz.jzdj.ui.fragment

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ad.AppUtils2
import app.ad.RewardAdProvider
import app.callbacks.ViewModelObserver
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jz.htdj.R
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.adutil.AdViewBuilder
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.LiveAdInfo
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.FragmentVideoBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter
import com.jz.jzdj.ui.srl.HomeFeedRefreshHeader
import com.jz.jzdj.ui.tiktok.ViewPagerLayoutManager
import com.jz.jzdj.ui.viewmodel.VideoViewModel
import com.lib.base_module.User
import com.lib.common.ext.DialogUtils
import com.lib.common.ext.gson
import com.lib.common.util.XLog
import com.ss.ttvideoengine.TTVideoEngine
import app.image.AppLog2
import app.image.PageSourceTracker
import app.image.AppHelper as ViewHelper
import event.FollowChangeEvent
import event.LikeChangeEvent
import ad.feed.AppHelper
import app.listeners.HistoryCollectObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.listeners2.AdH5Listener
import app.listeners2.FragmentDataObserver
import app.listeners2.LikeClickListener
import app.listeners2.VideoEngineListener
import app.listeners2.VideoLoginObserver
import app.listeners2.VideoSeekBarListener
import eventpkg.EventMessage
import requestpkg.LoadStatus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pager.PageListener as OnViewPagerListener
import app.shortvideo.playback.SurfaceTextureCallback
import app.shortvideo.playback.VideoPlayItem
import app.exposure.PreloadCache
import app.ui.listener.ShareParams
import toastpkg.ToastUtil
import attach.RecyclerAttachListener as ViewAttachListener
import java.util.Random

/**
 * Companion helpers receive the fragment as a parameter and read or write its public fields
 * directly, so those fields are state shared between instance code and the companion functions.
 */
class VideoFragment :
    BaseFragment<VideoViewModel, FragmentVideoBinding>(R.layout.fragment_video) {

    /**
     * Accumulated watch time in milliseconds; reportWatchTime adds the open interval to it,
     * reports it in seconds, and resets it to 0.
     */
    var watchTime: Long = 0
    /**
     * Start of the current watch interval in milliseconds; 0 means no interval is open, and
     * reportWatchTime then adds nothing.
     */
    var watchStartTime: Long = 0

    companion object {

        /**
         * Opens the full player for a recommended bean. For kind 2 it starts at the following
         * episode, so num 4 opens episode 5. Other kinds pass 0. The from-type argument is 2 when
         * num is 0 and 1 otherwise.
         */
        fun startShortVideo(bean: RecommendVideoBean) {
            var nextNum = 0
            if (bean.kind == 2) {
                nextNum = bean.num + 1
            }
            ShortVideoActivity2.Launcher.launchWithDefaults(
                bean.parent_id,
                if (bean.num == 0) 2 else 1,
                bean.title,
                bean.material_id.toString(),
                nextNum
            )

            // Reported after the launch call with the bean's own num, not the nextNum that was
            // passed to the player.
            EventReporter.report(
                "immersion_play_enter",
                PageSourceTracker.getFirstPageSource(),
                ActionType.EVENT_TYPE_SHOW
            ) {
                putParam(bean.num, "episode_num")
                putParam(bean.parent_id, "shortplay_id")
                putParam("page_immersion", "entry_page")
            }

        }


        /**
         * Flips is_like between 1 and 2; any value other than 1, such as 0, becomes 1, which
         * counts as liked. Reports the matching click event, shows a toast, then broadcasts the
         * change for every feed item with the same parent_id.
         */
        fun toggleLike(thisApply: RecommendVideoBean, bean: RecommendVideoBean) {
            thisApply.is_like = if (thisApply.is_like == 1) 2 else 1
            if (thisApply.is_like == 1) {
                EventReporter.report(
                    "favorite_click",
                    PageSourceTracker.getFirstPageSource(),
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putParam(bean.num, "episode_num")
                    putParam(bean.parent_id, "shortplay_id")
                }
            } else {
                EventReporter.report(
                    "favorite_cancel_click",
                    PageSourceTracker.getFirstPageSource(),
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putParam(bean.num, "episode_num")
                    putParam(bean.parent_id, "shortplay_id")
                }
            }
            ToastUtil.show(
                if (thisApply.is_like == 1) "点赞成功" else "取消点赞"
            )
            // The second argument 1 is what handleLikeChangeEvent requires before it updates any
            // item, so events posted with another value leave this list alone.
            EventBus.getDefault().post(LikeChangeEvent(thisApply.parent_id, 1, thisApply.is_like == 1))
        }


        /**
         * Returns the data binding of the item view at position and also stores it in
         * fragment.curItemBinding as a side effect. The item may not be laid out yet, so it polls
         * up to 5 more times at 200 ms intervals, about one second at most, and returns null if
         * the view still isn't there.
         */
        suspend fun getCurrBinding(position: Int, fragment: VideoFragment): ViewDataBinding? {
            fragment.curItemBinding = fragment.findViewBinding(position)
            var leftTime = 5
            // 当前条目的 binding 可能尚未创建，最多重试 5 次
            while (leftTime > 0 && fragment.curItemBinding == null) {
                AppLog2.d("curItemBinding null and retry,leftTime: $leftTime", fragment.TAG)
                leftTime--
                delay(200)
                fragment.curItemBinding = fragment.findViewBinding(position)
            }
            if (fragment.curItemBinding == null) {
                AppLog2.d("curItemBinding null and stop", "jumpIndex")
            }
            AppLog2.d("curItemBinding find position good:" + fragment.curItemBinding, fragment.TAG)
            return fragment.curItemBinding
        }


        /**
         * Fills an ad slot with the cached draw ad. With no cached ad it starts a load with bol
         * set to true, so the load callback calls back here once an ad arrives. With an ad it
         * renders it either through the SDK's express path or by building a view that matches
         * imageMode.
         */
        fun showDrawAd(fragment: VideoFragment, flAdContainer: FrameLayout?, position: Int) {
            AppHelper.logGroMoreInfo("推荐页draw showGroMoreAdDraw调用")

            val ad1 = fragment.drawFeedAd
            if (ad1 == null) {
                AppHelper.logGroMoreInfo("推荐页draw showGroMoreAdDraw调用 mTTFeedAd == null")
                fragment.loadDrawAd(true, flAdContainer, position)
            } else {
                // The adapter count serves as the bounds check for itemList; position -1 means no
                // list item owns the ad.
                if (position != -1 && (fragment.adapter?.itemCount ?: 0) > position) {
                    // Tying the ad to the item lets onPageRelease destroy it when that page is
                    // released.
                    fragment.itemList[position].ad = fragment.drawFeedAd
                }
                AppHelper.logGroMoreInfo("推荐页draw 是否准备好 isReady>${fragment.drawFeedAd?.mediationManager?.isReady} ")
                AppHelper.logGroMoreInfo("推荐页draw 是否是模板渲染 isExpress->${fragment.drawFeedAd?.mediationManager?.isExpress}")
                fragment.drawFeedAd?.let { it ->
                    AppHelper.logGroMoreInfo("推荐页draw title:${it.title},类型:${it.imageMode},说明:${it.description}")
                    // Express ads draw themselves; VideoFragmentDrawExpressListener receives the
                    // render result for this container.
                    if (it.mediationManager.isExpress) {
                        //渲染回调
                        it.setExpressRenderListener(
                            VideoFragmentDrawExpressListener(
                                it, fragment, flAdContainer
                            )
                        )
                        it.render()
                        if (LogSwitch.adLogSwitch) {
                            Log.e("TMe_GroMore_Info", "推荐页draw模板渲染 it.render()调用")
                        } else {
                            AppLog2.d("推荐页draw模板渲染 it.render()调用", "TMe_GroMore_Info")
                        }
                    } else {//非模板渲染

                        // Each item keeps one random value in 0..999 and passes it to the view
                        // builder, so re-rendering the same item reuses it. 0 marks "not assigned
                        // yet", so a random draw of 0 is drawn again on the next call.
                        var itemPosition = 0
                        var changed = false
                        if (position != -1 && (fragment.adapter?.itemCount ?: 0) > position) {
                            if (fragment.itemList[position].position == 0) {
                                itemPosition = Random().nextInt(1000)
                                fragment.itemList[position].position = itemPosition
                            } else {
                                itemPosition = fragment.itemList[position].position
                            }
                            // changed carries the item's loaded flag to the view builder; with
                            // position -1 or out of range it stays false and itemPosition stays 0.
                            changed = fragment.itemList[position].loaded
                        }
                        //回调监听
                        val adListener = DrawAdListener(fragment, it)
                        val likeClickListener = LikeClickListener(position, fragment)


                        //广告类型：log_extra 形如 {k=v, k=v}，先转成 JSON 再解析
                        var adModel: LiveAdInfo? = null
                        if (it.mediaExtraInfo["log_extra"] != null && !TextUtils.isEmpty(
                                it.mediaExtraInfo["log_extra"].toString()
                            )
                        ) {
                            // Turns the map-style text into JSON, for example {pro_type=2, id=7}
                            // becomes {"pro_type":"2", "id":"7"}. Every value ends up quoted as a
                            // string. Text that still fails to parse, for example text with nested
                            // braces, leaves adModel null.
                            var a = it.mediaExtraInfo["log_extra"].toString()
                            a = a.replace("=", "\":\"")
                            a = a.replace(", ", "\", \"")
                            a = a.replace("}", "\"}")
                            a = a.replace("{", "{\"")

                            adModel = try {
                                gson.fromJson(a, LiveAdInfo::class.java)
                            } catch (e: Exception) {
                                null
                            }
                        }


                        var adView: View? = null
                        AppHelper.logGroMoreInfo("推荐页draw自渲染 title:${it.title}类型:${it.imageMode}说明：${it.description}")
                        AppHelper.logGroMoreInfo("推荐页draw自渲染 数据:${it.mediaExtraInfo}")
                        if (flAdContainer != null) {
                            // adModel decides only modes 5 and 15: pro_type 2 picks the live view,
                            // and anything else, including a null adModel, picks the video view.
                            when (it.imageMode) {
                                2, 3, 4 -> adView = AdViewBuilder.createRecommendImageAdView(
                                    fragment.requireContext(),
                                    flAdContainer,
                                    it, itemPosition, changed, likeClickListener, adListener
                                )

                                5, 15 -> adView = if (adModel?.pro_type == 2) {
                                    AdViewBuilder.createRecommendLiveAdView(
                                        fragment.requireContext(),
                                        flAdContainer,
                                        it, itemPosition, changed, likeClickListener, adListener
                                    )
                                } else {
                                    AdViewBuilder.createRecommendVideoAdView(
                                        fragment.requireContext(),
                                        flAdContainer,
                                        it, itemPosition, changed, likeClickListener, adListener
                                    )
                                }

                                16 ->
                                    adView = AdViewBuilder.createRecommendImageAdView(
                                        fragment.requireContext(),
                                        flAdContainer,
                                        it, itemPosition, changed, likeClickListener, adListener
                                    )


                                166 -> adView =
                                    AdViewBuilder.createRecommendLiveAdView(
                                        fragment.requireContext(),
                                        flAdContainer,
                                        it, itemPosition, changed, likeClickListener, adListener
                                    )

                                else -> {
                                    // Unknown image modes build no view; they only report an event
                                    // and log, so the container keeps its old content and the
                                    // cached ad is not used up.
                                    EventReporter.report(
                                        "action_ad",
                                        "page_recommand",
                                        ActionType.EVENT_TYPE_ACTION
                                    ) {
                                        putParam(fragment.currentVideo?.num ?: 0, "episode_num")
                                        putParam(fragment.currentVideo?.parent_id ?: 0, "shortplay_id")
                                        putParam("page_immersion", "entry_page")
                                        putParam("banner", "slot_type")
                                    }
                                    AppHelper.logGroMoreInfo("推荐页draw自渲染 展示样式错误")
                                }
                            }
                            if (adView != null) {
                                val params = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                adView.layoutParams = params
                                // The container holds at most one ad view; the old one is removed
                                // before the new one is added.
                                flAdContainer.removeAllViews()
                                flAdContainer.addView(adView)

                                // The cached ad is now in use, so it is cleared first; otherwise
                                // loadDrawAd would return early and no replacement would be
                                // prefetched.
                                fragment.drawFeedAd = null
                                fragment.loadDrawAd(false, null, -1)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Feed-ad counterpart of showDrawAd: it reuses the cached feedAd or loads one with bol set
         * to true, then renders it as express or self-drawn. The self-drawn builders here take an
         * H5 listener instead of the like and position arguments.
         */
        fun showFeedAd(fragment: VideoFragment, flAdContainer: FrameLayout?, position: Int) {
            AppHelper.logGroMoreInfo("推荐页feed showGroMoreAdFeed调用")
            val tTFeedAd = fragment.feedAd
            if (tTFeedAd == null) {
                AppHelper.logGroMoreInfo("推荐页feed showGroMoreAdFeed调用 mTTNewFeedAd == null")
                fragment.loadFeedAd(true, flAdContainer, position)
            } else {
                // Same bounds rule as in showDrawAd; storing the ad on the item lets onPageRelease
                // destroy it.
                if (position != -1 && (fragment.adapter?.itemCount ?: 0) > position) {
                    fragment.itemList[position].ad = fragment.feedAd
                }
                AppHelper.logGroMoreInfo("推荐页feed 是否准备好 isReady>${fragment.feedAd?.mediationManager?.isReady} ")
                AppHelper.logGroMoreInfo("推荐页feed 是否是模板渲染 isExpress->${fragment.feedAd?.mediationManager?.isExpress}")
                fragment.feedAd?.let {
                    AppHelper.logGroMoreInfo("推荐页feed title:${it.title},类型:${it.imageMode},说明:${it.description}")
                    if (it.mediationManager.isExpress) {
                        //渲染回调
                        it.setExpressRenderListener(VideoFragmentFeedExpressListener(it, fragment, flAdContainer))
                        it.render()
                        if (LogSwitch.adLogSwitch) {
                            Log.e("TMe_GroMore_Info", "推荐页模板渲染feed it.render()调用")
                        } else {
                            AppLog2.d("推荐页模板渲染feed it.render()调用", "TMe_GroMore_Info")
                        }
                    } else {//非模板渲染
                        //回调监听
                        val adListener = NotExpressAdListener(fragment)
                        val adH5Listener = AdH5Listener(fragment)

                        //广告类型：log_extra 形如 {k=v, k=v}，先转成 JSON 再解析
                        var adModel: LiveAdInfo? = null
                        if (it.mediaExtraInfo["log_extra"] != null && !TextUtils.isEmpty(
                                it.mediaExtraInfo["log_extra"].toString()
                            )
                        ) {
                            // Same conversion as in showDrawAd: key=value pairs in braces become a
                            // quoted JSON object, and a parse failure gives null.
                            var a = it.mediaExtraInfo["log_extra"].toString()
                            a = a.replace("=", "\":\"")
                            a = a.replace(", ", "\", \"")
                            a = a.replace("}", "\"}")
                            a = a.replace("{", "{\"")
                            adModel = try {
                                gson.fromJson(a, LiveAdInfo::class.java)
                            } catch (e: Exception) {
                                null
                            }
                        }


                        var adView: View? = null
                        AppHelper.logGroMoreInfo("推荐页feed自渲染 ${it.title}类型${it.imageMode}说明:${it.description}")
                        AppHelper.logGroMoreInfo("推荐页feed自渲染 数据:${it.mediaExtraInfo}")
                        if (flAdContainer != null) {
                            // Modes 2, 3, 4 and 16 share the image builder, 166 is always live,
                            // and 5 and 15 choose live only when pro_type is 2.
                            when (it.imageMode) {
                                2, 3, 4 ->
                                    adView = AdViewBuilder.createNewRecommendImageAdView(
                                        fragment.requireContext(),
                                        flAdContainer,
                                        it, adH5Listener, adListener
                                    )


                                16 ->
                                    adView = AdViewBuilder.createNewRecommendImageAdView(
                                        fragment.requireContext(),
                                        flAdContainer,
                                        it, adH5Listener, adListener
                                    )

                                166 ->
                                    adView =
                                        AdViewBuilder.createNewRecommendLiveAdView(
                                            fragment.requireContext(),
                                            flAdContainer,
                                            it, adListener
                                        )

                                5, 15 ->
                                    adView = if (adModel?.pro_type == 2) {
                                        AdViewBuilder.createNewRecommendLiveAdView(
                                            fragment.requireContext(),
                                            flAdContainer,
                                            it, adListener
                                        )
                                    } else {
                                        AdViewBuilder.createNewRecommendVideoAdView(
                                            fragment.requireContext(),
                                            flAdContainer,
                                            it, adH5Listener, adListener
                                        )
                                    }
                                else -> {
                                    //上报
                                    EventReporter.report(
                                        "action_ad",
                                        "page_recommand",
                                        ActionType.EVENT_TYPE_ACTION
                                    ) {
                                        putParam(fragment.currentVideo?.num ?: 0, "episode_num")
                                        putParam(fragment.currentVideo?.parent_id ?: 0, "shortplay_id")
                                        putParam("recommend", "entry_page")
                                        putParam("feeds", "slot_type")
                                    }

                                    AppHelper.logGroMoreInfo("推荐页feed自渲染 展示样式错误")
                                }
                            }

                            if (adView != null) {
                                val params = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                adView.layoutParams = params
                                flAdContainer.removeAllViews()
                                flAdContainer.addView(adView)

                                // Clearing the cache before the call matters, because loadFeedAd
                                // returns at once while feedAd is non-null.
                                fragment.feedAd = null
                                fragment.loadFeedAd(false, null, -1)
                            }
                        }
                    }

                }
            }
        }

        /**
         * Sends a like request for the bean's kind and targetId; if the view model returns null,
         * nothing is observed. HistoryCollectObserver receives the bean twice and the code 1.
         */
        fun theaterLike(
            bean: RecommendVideoBean?,
            fragment: VideoFragment
        ) {
            bean?.let {
                fragment.viewModel.theaterLike(
                    bean.kind,
                    bean.targetId
                )?.observe(
                    fragment.viewLifecycleOwner,
                    HistoryCollectObserver(
                        1,
                        bean,
                        bean
                    )
                )

            }
        }

        /**
         * Appends one list item by type i: 0 wraps a recommended bean with a direct-URL source and
         * its first-frame cover. 1 and 3 add empty placeholders with no source and an empty cover,
         * and buildItemsWithAds uses them for draw and feed ad slots. Any other i adds nothing.
         */
        fun addVideoItem(
            e: RecommendVideoBean?,
            i: Int,
            arrayList: ArrayList<VideoPlayItem>
        ) {
            when (i) {
                0 -> {
                    // A type-0 call with a null bean adds nothing; a bean with a null video_url
                    // throws here.
                    e?.let { detail ->
                        val directUrlSource = AppHelper.buildDirectUrlSource(
                            detail.parent_id,
                            detail.theater_id,
                            detail.num,
                            detail.video_url!!
                        )
                        val playItem = VideoPlayItem(directUrlSource, detail.vframe0_image_url, i)
                        playItem.recommendBean = detail
                        arrayList.add(playItem)
                    }

                }

                1, 3 -> {
                    arrayList.add(
                        VideoPlayItem(null, "", i)
                    )
                }

            }
        }
    }


    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Bridges the paging layout manager to playback: the first layout plays page 0, settling on a
     * page plays it, and releasing a page destroys that page's ad.
     */
    val pageListener = object : OnViewPagerListener {
        override fun onInitComplete() {
            AppLog2.d("onInitComplete", TAG)
            // Plays page 0 only on the first layout while visible. Refresh sets isFirstLayout again
            // so this fires once more.
            if (isFirstLayout && isVisible) {
                isFirstLayout = false
                changePageAndPlay(0)
            }
        }

        override fun onPageRelease(position: Int, isNext: Boolean) {
            AppLog2.d("onPageRelease isNext$isNext position$position", TAG)
            // Only items whose ad was attached by showDrawAd or showFeedAd have one here; video
            // items have none to destroy.
            itemList[position].ad?.let {
                it.destroy()
            }

        }


        override fun onPageSelected(position: Int, isBottom: Boolean) {
            // Collapses any open introduction and re-enables the seek bar before the new page
            // starts.
            adapter?.hideIntroduction()
            playBinding?.seekBar?.isEnabled = true
            AppLog2.d("onPageSelected position$position isBottom$isBottom", TAG)
            changePageAndPlay(position)
        }


    }

    /**
     * Backing list for the feed; after a refresh the adapter's models point to this same list, so
     * appends must be announced through notifyItemRangeInserted.
     */
    @JvmField val itemList = ArrayList<VideoPlayItem>()
    /**
     * Set again by pull-to-refresh, so onInitComplete plays page 0 once more after the new list is
     * laid out.
     */
    var isFirstLayout = true
    /**
     * Page currently playing; -1 means none, so changePageAndPlay does not skip page 0 after a
     * refresh.
     */
    @JvmField var currentPosition = -1
    @JvmField var adapter: VideoRecommendAdapter? = null
    @JvmField var videoEngine: TTVideoEngine? = null
    var layoutManager: ViewPagerLayoutManager? = null
    /**
     * Cleared by onPause and while hidden, set by onResume and when shown; resumePlayback refuses
     * to start while it is false.
     */
    var isActive = true
    var is_init_autoplay = false

    var floatGoldListener: FloatGoldJobPresent.JobWatcher? = null


    var playBinding: ItemVideoPlayBinding? = null
    /**
     * Written by getCurrBinding each time a page's binding is looked up.
     */
    var curItemBinding: ViewDataBinding? = null
    var currentVideo: RecommendVideoBean? = null
    var currentItem: VideoPlayItem? = null
    var selectedVideo: RecommendVideoBean? = null

    var itemIndex: Int = 0
    /**
     * Coroutine running playPageItem for the latest page; each page change cancels it, so only the
     * newest page keeps loading.
     */
    var pageJob: Job? = null
    /**
     * pendingCount and loadCount are used only by the draw-ad load callback to spot the last ad in
     * a batch.
     */
    var pendingCount = 0
    var loadCount = 0
    /**
     * Time of the last onResume in milliseconds; onPause reports the elapsed seconds since then.
     */
    var resumeTime = 0L

    // 埋点上报的短剧 id，为 0 时取当前视频的 parent_id
    var shortplayId: Int? = 0


    // GroMore
    var adDrawCount = 0
    /**
     * Ad-slot counters for buildItemsWithAds. They persist across appended pages, so slot spacing
     * continues over page boundaries. Event 1116 resets them to 0, 1 and 0 before refreshing.
     */
    var adFeedCount = 1
    var itemCount = 0

    /**
     * Configs picked by trigger in initView; their ad_put_rules_info holds the start and interval
     * used to place slots.
     */
    var drawAdConfig: AdConfigBean? = null
    var feedAdConfig: AdConfigBean? = null


    var drawCodeId: String? = null
    var feedCodeId: String? = null

    /**
     * At most one prefetched ad of each kind is cached. The load methods do nothing while it is
     * set, and the show methods clear it once its view is placed.
     */
    var drawFeedAd: TTFeedAd? = null
    var feedAd: TTFeedAd? = null

    /**
     * Page sent to the recommend request; refresh resets it to 1.
     */
    @JvmField var pageNum = 1
    var pageState = 0

    var loadJob: Job? = null

    /**
     * Set from the sign of the latest scroll dy, so a dy of 0 counts as not scrolling down.
     */
    var isScrollingDown = true
    // True while the user drags the seek bar, so engine time updates leave its progress alone.
    var hasLoaded = false

    /**
     * Kept so initView can unregister a previous listener before adding a new one, and onDestroy
     * can remove it.
     */
    private var appStatusListener: Utils.OnAppStatusChangedListener? = null

    override fun registerEventBus(): Boolean {
        return true
    }

    /**
     * Identifier this fragment returns to the base class; it matches the page name used in ad
     * reports.
     */
    override fun getCacheKey(): String {
        return "page_recommand"
    }

    /**
     * Marks the page active, pushes the current video's info to the player notification, tries to
     * resume, and reports the page view.
     */
    override fun onResume() {
        super.onResume()
        isActive = true
        resumeTime = System.currentTimeMillis()
        currentVideo?.let {
            PlayerNotificationManager.updatePlayInfo(
                it.parent_id, it.cover_url,
                it.title,
                it.num
            )
        }

        // resumePlayback checks all of its conditions itself, so calling it on every resume is
        // enough.
        resumePlayback()

        EventReporter.report(
            "home_show",
            PageSourceTracker.getFirstPageSource(),
            ActionType.EVENT_TYPE_SHOW
        ) {
        }

    }


    override fun onStop() {
        super.onStop()
    }

    /**
     * Reports the stay length and the watch time before pausing the engine. The stay length is the
     * seconds since resumeTime, for example 45_900 ms gives 45.
     */
    override fun onPause() {
        EventReporter.report(
            "recommend_close",
            PageSourceTracker.getFirstPageSource(),
            ActionType.EVENT_TYPE_CLICK
        ) {
            currentVideo?.let {
                putParam(it.num, "episode_num")
            }
            currentVideo?.let {
                putParam(it.parent_id, "shortplay_id")
            }
            putParam((System.currentTimeMillis() - resumeTime) / 1000, "time")
        }
        reportWatchTime()
        XLog.log("VideoActivity", 2, 7, "onPause")

        super.onPause()
        isActive = false
        adapter?.hideIntroduction()
        playBinding?.seekBar?.isEnabled = true
        // Runs after isActive is cleared, so a later resumePlayback can't restart the video until
        // the page is active again.
        pauseIfPlaying()
    }

    /**
     * Pauses unless there is no engine or its playbackState is 2 or 0; with no engine, both checks
     * see null and the pause call does nothing.
     */
    fun pauseIfPlaying() {
        if (videoEngine?.playbackState == 2 || videoEngine?.playbackState == 0) {
            return
        }
        videoEngine?.pause()
    }

    /**
     * Requests the current pageNum; results arrive through the recommendList observer set up in
     * initObserver.
     */
    override fun initData() {
        viewModel.theaterRecommend(pageNum)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.noticeLiveData.observe(viewLifecycleOwner,
            ViewModelObserver(17, this))

        // The list observer is what turns each response into feed items; the notice observer uses
        // code 17 and this one code 6.
        viewModel.recommendList.observe(viewLifecycleOwner, FragmentDataObserver(6, this))
    }


    /**
     * Registers a new gold-job watcher on each attach; onDetach disposes it and clears the field.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppLog2.d(" onAttach", "suspendCancellableCoroutine")
        // 监听金币任务变化
        floatGoldListener = FloatGoldJobPresent.JobWatcher()
        FloatGoldJobPresent.instance.watchers.add(floatGoldListener!!)
    }

    override fun onDetach() {
        super.onDetach()
        //移除监听
        floatGoldListener?.dispose()
        this.floatGoldListener = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        AppLog2.d("FollowChangeEvent target id:" + event.vId, "handleFollowChangeEvent")
        itemList.forEachIndexed { _, videoPlayItem ->
            if (videoPlayItem.recommendBean?.parent_id == event.vId) {
                videoPlayItem.recommendBean?.is_collect = if (event.isFollow) 1 else 0
                if (event.isFollow) {
                    videoPlayItem.recommendBean?.collect_num =
                        (videoPlayItem.recommendBean?.collect_num ?: 0) + 1
                } else {
                    videoPlayItem.recommendBean?.collect_num =
                        (videoPlayItem.recommendBean?.collect_num ?: 1) - 1
                }
                videoPlayItem.recommendBean?.syncBindingFollowInfo()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLikeChangeEvent(event: LikeChangeEvent) {
        AppLog2.d("handleLikeChangeEvent target id:" + event.vId, "handleLikeChangeEvent")
        itemList.forEachIndexed { _, videoPlayItem ->
            if (videoPlayItem.recommendBean?.parent_id == event.vId && event.num == 1) {
                videoPlayItem.recommendBean?.is_like = if (event.isLike) 1 else 2
                if (event.isLike) {
                    videoPlayItem.recommendBean?.like_num =
                        (videoPlayItem.recommendBean?.like_num ?: 0) + 1
                } else {
                    videoPlayItem.recommendBean?.like_num =
                        (videoPlayItem.recommendBean?.like_num ?: 1) - 1
                }
                videoPlayItem.recommendBean?.syncBindingLikeInfo()
            }
        }
    }

    override fun initView() {
        // initView can run again for a new view, so the old foreground/background listener is
        // removed first to avoid duplicate reports.
        appStatusListener?.let {
            com.blankj.utilcode.util.AppUtils.unregisterAppStatusChangedListener(it)
        }
        val statusListener = object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: android.app.Activity) {
                Log.e("AppStatusChanged", "onForeground.....")
                EventReporter.report(
                    "app_open",
                    PageSourceTracker.getFirstPageSource(),
                    ActionType.EVENT_TYPE_SHOW
                ) {

                }

            }

            override fun onBackground(activity: android.app.Activity) {
                // Going to the background closes the open watch interval and reports it, just as
                // onPause does.
                reportWatchTime()
                Log.e("AppStatusChanged", "onBackground.....")
            }
        }
        appStatusListener = statusListener
        com.blankj.utilcode.util.AppUtils.registerAppStatusChangedListener(statusListener)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        //保持屏幕常亮
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val mConfig = ConfigPresenter.getAdConfigBig()

        // The draw-ad placement depends on VIP state through a different trigger; the feed ad
        // always uses trigger 19.
        val trigger = if (User.isVip.value == true) {
            25
        } else {
            11
        }

        drawAdConfig = mConfig?.getAdConfigBeanByTrigger(trigger)
        drawCodeId = drawAdConfig?.ad_id

        feedAdConfig = mConfig?.getAdConfigBeanByTrigger(19)
        feedCodeId = feedAdConfig?.ad_id

        // Both ads are prefetched with bol set to false, so they are only cached; a later show
        // call uses them without waiting.
        loadDrawAd(false, null, -1)
        loadFeedAd(false, null, -1)


        layoutManager = ViewPagerLayoutManager(activity).apply {
            listener = pageListener
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                AppLog2.d(newState, "addOnScrollListener")
                // A settled scroll state changes nothing here. Any other state pauses the engine
                // only when playbackState is 1.
                if (newState == 0) {
                    if (videoEngine?.playbackState == 2) {
                        currentItem?.let {
                        }
                    }
                } else {
                    if (videoEngine?.playbackState == 1) {
                        videoEngine?.pause()
                    }
                }


            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                AppLog2.d(dy, "addOnScrollListener")
                isScrollingDown = dy > 0
            }
        })

        binding.recyclerView.apply {
            addOnAttachStateChangeListener(ViewAttachListener())
        }




        itemIndex = 0



        // One player view is inflated with no parent and reused by all pages; its surface is the
        // display target of the single engine.
        playBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.item_video_play, null, false
            )
        playBinding?.imgPlay?.let {
            ViewHelper.showView(it)
        }
        val engine = TTVideoEngine(AppUtils2.getAppContext())
        videoEngine = engine
        val surface = playBinding!!.surface
        // The texture callback is given the engine, which ties the engine's output to this view's
        // surface lifecycle.
        engine.setDisplayMode(surface, 2)
        surface.surfaceTextureListener = SurfaceTextureCallback(engine)
        videoEngine?.setIntOption(602, 200)
        videoEngine?.setVideoEngineCallback(VideoEngineListener(this))
        videoEngine?.setVideoInfoListener(RewardAdProvider)
        // The seek bar listener receives the fragment, so it can work with the engine and fields
        // here.
        playBinding?.seekBar?.setOnSeekBarChangeListener(
            VideoSeekBarListener(
                this,
            )
        )

        adapter = VideoRecommendAdapter(viewLifecycleOwner, viewModel)
        // Opens the full player from the current clip. For kind 2 it keeps the same episode and
        // resumes at the current second, for example 83_500 ms gives 83. For other kinds both
        // values are 0. From-type is 2 when num is 0 and 1 otherwise.
        adapter?.onLookClick = { bean: RecommendVideoBean?, i: Int, z: Boolean ->
            if (bean != null) {
                var episodeNum = 0
                var seconds = 0
                if (bean.kind == 2) {
                    episodeNum = bean.num
                    seconds = (videoEngine?.currentPlaybackTime ?: 0) / 1000
                }
                val fromType = if (bean.num == 0) 2 else 1

                EventReporter.report(
                    "immersion_play_enter",
                    PageSourceTracker.getFirstPageSource(),
                    ActionType.EVENT_TYPE_SHOW
                ) {
                    putParam(episodeNum, "episode_num")
                    putParam(bean.parent_id, "shortplay_id")
                    putParam("recommend", "entry_page")
                }
                ShortVideoActivity2.Launcher.launchWithDefaults(
                    bean.parent_id,
                    fromType,
                    bean.title,
                    bean.material_id.toString(),
                    episodeNum,
                    seconds
                )
            }
        }
        // A followed drama (is_collect 1) is unfollowed by parent_id; otherwise it is followed by
        // collectTargetId, and VideoLoginObserver handles the result together with this fragment.
        adapter?.onCollectClick = { bean: RecommendVideoBean?, i: Int ->
            bean?.let { thisApply ->
                if (thisApply.is_collect == 1) {
                    EventReporter.report(
                        "fallow_cancel_click",
                        PageSourceTracker.getFirstPageSource(),
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        putParam(thisApply.num, "episode_num")
                        putParam(thisApply.parent_id, "shortplay_id")
                    }
                    viewModel.unfollowTheater(
                        thisApply.kind,
                        thisApply.parent_id
                    )?.observe(
                        viewLifecycleOwner,
                        FragmentDataObserver(
                            0,
                            thisApply
                        )
                    )
                } else {

                    EventReporter.report(
                        "fallow_click",
                        PageSourceTracker.getFirstPageSource(),
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        putParam(thisApply.num, "episode_num")
                        putParam(thisApply.parent_id, "shortplay_id")
                    }
                    viewModel.followTheater(
                        thisApply.kind,
                        thisApply.collectTargetId
                    )?.observe(
                        viewLifecycleOwner,
                        VideoLoginObserver(
                            thisApply,
                            this
                        )
                    )
                }
            }
        }

        // Tapping a video runs PlayStateAction as a coroutine bound to the fragment lifecycle,
        // kept in loadJob.
        adapter?.onItemClick = { item: RecommendVideoBean?, position: Int ->
            loadJob = lifecycleScope.launch {
                PlayStateAction(this@VideoFragment, position, item).invokeSuspend()
            }
        }
        adapter?.onLikeClick = { item: RecommendVideoBean?, position: Int ->
            theaterLike(item, this)
        }
        // The reported ids come from the tapped bean, with 0 when it is null, while the dialog's
        // share fields are read from currentVideo.
        adapter?.onShareClick = { bean: RecommendVideoBean?, i: Int ->
            val id = bean?.parent_id ?: 0
            val num = bean?.num ?: 0

            EventReporter.report(
                "page_recommand_click_share",
                "page_recommand",
                ActionType.EVENT_TYPE_CLICK
            ) {
                putParam(num, "episode_num")
                putParam(id, "shortplay_id")
            }

            bean?.let {
                EventReporter.report("share_pop_view", "page_recommand", ActionType.EVENT_TYPE_SHOW, null)

                val dialog = ShareDialog()

                dialog.params = ShareParams(
                    currentVideo?.share_url,
                    currentVideo?.share_title,
                    currentVideo?.share_introduction,
                    currentVideo?.share_cover
                )
                // The listener receives the tapped bean, its id, num and list index for its own
                // follow-up.
                dialog.listener = RecommendShareListener(this, bean, id, num, i)
                dialog.show(
                    childFragmentManager,
                    "ShareDialog"
                )


            }
        }
        // A cache size of 0 keeps no off-screen item views in the cache, so views that leave the
        // screen go straight to the recycled pool.
        binding.recyclerView.setItemViewCacheSize(0)
        binding.recyclerView.adapter = adapter

        adapter?.let {
            // The adapter's callback and its end-of-drama pop action both open the next episode
            // for kind 2, like startShortVideo.
            it.callback = { bean: RecommendVideoBean -> startShortVideo(bean) }
            it.actionListener = object : VideoRecommendAdapter.VideoActionListener {
                override fun onVideoClick(bean: RecommendVideoBean) {
                    EventReporter.report(
                        "pop_drama_end_click",
                        "page_recommand",
                        ActionType.EVENT_TYPE_CLICK,
                        null
                    )


                    var nextNum = 0
                    if (bean.kind == 2) {
                        nextNum = bean.num + 1
                    }
                    ShortVideoActivity2.Launcher.launchWithDefaults(
                        bean.parent_id,
                        if (bean.num == 0) 2 else 1,
                        bean.title,
                        bean.material_id.toString(),
                        nextNum
                    )

                    EventReporter.report(
                        "immersion_play_enter",
                        PageSourceTracker.getFirstPageSource(),
                        ActionType.EVENT_TYPE_SHOW
                    ) {
                        putParam(bean.num, "episode_num")
                        putParam(bean.parent_id, "shortplay_id")
                        putParam("pop", "entry_page")
                    }
                }

                override fun onDismiss() {
                    // Closing the pop advances the pager by one page from the one playing.
                    binding.recyclerView.smoothScrollToPosition(currentPosition + 1)
                }
            }
        }


        val refreshLayout = binding.refreshLayout
        val ctx = context!!
        // The refresh header starts below the status bar: 12 dp plus the system status-bar height,
        // or 12 dp alone if that dimension is not found.
        val statusBarId = ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (statusBarId > 0) ctx.resources.getDimensionPixelSize(statusBarId) else 0
        refreshLayout.setHeaderInsetStartPx(ViewHelper.intDpToPx(12) + statusBarHeight)


        binding.refreshHeader.dragListener = object : HomeFeedRefreshHeader.DragListener {
            override fun onDragProgress(progress: Float, enable: Boolean) {
                // Maps drag progress 0 to 0.3 onto a 0 to 1 header offset, for example 0.15
                // becomes about 0.5. Any other progress, including negative values, passes 1.0.
                if (progress in 0.0f..0.3f) {
                    (parentFragment as? HomeVideoAllFragment)?.applyHeaderOffset(progress * 3.3333333f, enable)
                } else {
                    (parentFragment as? HomeVideoAllFragment)?.applyHeaderOffset(1.0f, enable)
                }
            }
        }


        binding.refreshLayout.onRefresh {
            // Resetting these makes the next list replace the current one and lets onInitComplete
            // start page 0 again.
            pageNum = 1
            currentPosition = -1
            isFirstLayout = true
            initData()
        }

        binding.refreshLayout.onLoadMore {
            // Requests pageNum as it stands; the append path of setVideoList adds the results at
            // the end.
            initData()
        }

    }

    override fun onRequestError(loadStatus: LoadStatus) {
        // Only a failure of the feed list request shows the error UI; other failed requests are
        // ignored here.
        if (loadStatus.requestCode == "recommend/video/list") {
            showErrorUi(
                loadStatus.message
            )
        }
    }

    /**
     * Requests one draw-style ad for drawCodeId and caches it in drawFeedAd. It returns early
     * while an ad is cached or when no code id is configured. When bol is true, showDrawAd runs
     * after the batch is cached, using the given container and position. Errors are only logged,
     * so a waiting container keeps whatever it had.
     */
    fun loadDrawAd(bol: Boolean, flAdContainer: FrameLayout?, position: Int) {
        AppHelper.logGroMoreInfo("推荐页draw codeId:$drawCodeId")

        if (drawFeedAd != null) return

        if (drawCodeId.isNullOrEmpty()) return
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(AppUtils2.getAppContext())
        // 创建广告请求参数
        val adSlot = AppHelper.buildBannerSlot(drawCodeId!!)

        // Two analytics events go out before the network request, whatever its result.
        EventReporter.report(
            "ads_request",
            "page_recommand",
            ActionType.EVENT_TYPE_CLICK
        ) {
            putParam(3, "ad_status")
            putParam(drawAdConfig?.type ?: 0, "advert_type")
            putParam(drawAdConfig?.ad_id ?: 0, "advert_id")
            putParam(drawAdConfig?.trigger ?: 0, "scenario")
            putParam(2, "complete")
            putParam(2, "click_time")
            putParam("0", "ecpm")
            putParam(drawAdConfig?.desc ?: "", "desc")
        }
        EventReporter.report(
            "action_ad",
            "page_recommand",
            ActionType.EVENT_TYPE_ACTION
        ) {
            putParam(5, "ad_status")
            putParam(drawAdConfig?.ad_id ?: "", "ad_id")
            putParam(4, "ad_type")
            putParam("0", "ecpm")
            putParam(1, "slot")
            putParam(drawAdConfig?.desc ?: "", "desc")
        }

        // 请求广告
        ttAdNative.loadDrawFeedAd(
            adSlot,
            object : TTAdNative.DrawFeedAdListener {
                override fun onError(code: Int, message: String?) {
                    AppHelper.logGroMoreInfo("推荐页draw onError:$message")
                }

                override fun onDrawFeedAdLoad(ads: MutableList<TTDrawFeedAd>?) {
                    AppHelper.logGroMoreInfo("推荐页draw onDrawFeedAdLoad")
                    if (ads == null || ads.isEmpty()) {
                        AppHelper.logGroMoreInfo("推荐页draw feed is null")
                        return
                    }
                    // Each ad in the batch overwrites drawFeedAd, so the last one stays cached;
                    // once loadCount reaches pendingCount, at the final ad, showDrawAd may run
                    // once.
                    loadCount = 0
                    pendingCount = ads.size
                    AppHelper.logGroMoreInfo("推荐页draw onDrawFeedAdLoad pendingCount:$pendingCount")
                    for (ad in ads) {
                        ad.setCanInterruptVideoPlay(true)
                        drawFeedAd = ad
                        loadCount++

                        if (loadCount == pendingCount) {
                            if (bol) {
                                showDrawAd(this@VideoFragment, flAdContainer, position)
                            }
                            pendingCount = 0
                        }
                    }
                }

            })
    }

    /**
     * Feed-ad counterpart of loadDrawAd, with the same guards. Each returned ad is placed in
     * feedAd in turn, and when bol is true showFeedAd runs once per ad with that ad cached.
     */
    fun loadFeedAd(bol: Boolean, flAdContainer: FrameLayout?, position: Int) {
        AppHelper.logGroMoreInfo("推荐页feed codeId:$feedCodeId")

        if (feedAd != null) return

        if (feedCodeId.isNullOrEmpty()) return
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(AppUtils2.getAppContext())
        // 创建广告请求参数
        val adSlot = AppHelper.buildBannerSlot(feedCodeId!!)

        EventReporter.report(
            "action_ad",
            "page_recommand",
            ActionType.EVENT_TYPE_ACTION
        ) {
            putParam(5, "ad_status")
            putParam(feedAdConfig?.ad_id ?: "", "ad_id")
            putParam(1, "ad_type")
            putParam("0", "ecpm")
            putParam(19, "slot")
            putParam(feedAdConfig?.desc ?: "", "desc")
        }

        // 请求广告
        ttAdNative.loadFeedAd(adSlot,
            object : TTAdNative.FeedAdListener {
                override fun onError(code: Int, message: String?) {
                    AppHelper.logGroMoreInfo("推荐页feed onNativeAdLoadError:$message >$code")
                }

                override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                    AppHelper.logGroMoreInfo("推荐页feed onFeedAdLoad")
                    if (ads == null || ads.isEmpty()) {
                        AppHelper.logGroMoreInfo("推荐页feed is null")
                        return
                    }
                    ads.forEach {
                        feedAd = it

                        if (bol) {
                            showFeedAd(this@VideoFragment, flAdContainer, position)
                        }
                    }
                }
            })

    }

    /**
     * The engine callback is cleared before the asynchronous release, and the field is nulled so
     * setVideoList ignores lists that arrive later.
     */
    override fun onDestroy() {
        videoEngine?.setVideoEngineCallback(null)
        videoEngine?.releaseAsync()
        videoEngine = null
        appStatusListener?.let {
            com.blankj.utilcode.util.AppUtils.unregisterAppStatusChangedListener(it)
        }
        appStatusListener = null
        super.onDestroy()

    }

    /**
     * Hiding pauses. Showing again resumes only when playbackState is 2, which is narrower than
     * resumePlayback's own check, which also accepts 0.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isActive = !hidden
        if (!hidden) {
            if (videoEngine?.playbackState == 2) {
                resumePlayback()
            }
        } else {
            pauseIfPlaying()
        }
    }

    /**
     * Adds the open interval, if any, to watchTime and closes it. It then reports the total in
     * whole seconds and resets it to 0 inside the report block. For example, start 10_000, now
     * 25_000 and a prior 5_000 gives 20_000 ms, reported as 20. The drama id is shortplayId unless
     * that is 0, in which case it is the current video's parent_id.
     */
    fun reportWatchTime() {
        if (watchStartTime != 0L) {
            watchTime = System.currentTimeMillis() - watchStartTime + watchTime
        }
        watchStartTime = 0L
        if (watchTime != 0L) {
            EventReporter.report(
                "watch_recommend_total_time",
                PageSourceTracker.getFirstPageSource(),
                ActionType.EVENT_TYPE_SHOW
            ) {
                if (shortplayId != 0) {
                    shortplayId?.let {
                        putParam(it, "shortplay_id")
                    }
                } else {
                    currentVideo?.let {
                        putParam(it.parent_id, "shortplay_id")
                    }
                }
                putParam(watchTime / 1000, "time")
                watchTime = 0L
            }
        }
    }

    /**
     * Starts the engine only when the fragment is resumed, active and visible, a current video
     * exists, and playbackState is 2 or 0. A null engine gives a null state, so it returns without
     * starting.
     */
    fun resumePlayback() {

        if (!isResumed) return
        if (!isActive) return
        if (!isFragmentVisible) return

        if (videoEngine?.playbackState != 2 || currentVideo == null) {
            if (videoEngine?.playbackState != 0 || currentVideo == null) {
                return
            }
        }

        videoEngine?.start()

    }

    /**
     * Switches playback to a page. Calling it again for the page already in currentPosition does
     * nothing. Otherwise it stops the engine, clears its source, cancels all engine preloads,
     * preloads covers, and replaces pageJob with a new playPageItem run. A negative position plays
     * page 0 but is itself stored as currentPosition.
     */
    fun changePageAndPlay(position: Int) {
        var pgposition = 0
        if (position >= 0) {
            pgposition = position
        }
        if (position == currentPosition) {
            return
        }
        currentPosition = position
        videoEngine?.stop()
        videoEngine?.setSource(null)

        //取消其他页面预加载任务
        TTVideoEngine.cancelAllPreloadTasks()

        PreloadCache.preloadCovers()

        pageJob?.cancel()
        pageJob = lifecycleScope.launch(Dispatchers.Main) {
            playPageItem(pgposition)
        }
    }


    /**
     * Wraps a page of beans into items and puts an ad placeholder before a bean whenever the
     * running itemCount reaches interval times adDrawCount plus start. With start 3 and interval
     * 5, slots come before the 3rd, 8th and 13th beans overall. In draw mode, with a feed interval
     * of 2, every 3rd slot (the 3rd, 6th and so on) becomes a feed slot (type 3) and the rest are
     * draw slots (type 1).
     */
    fun buildItemsWithAds(list: List<RecommendVideoBean>): ArrayList<VideoPlayItem> {
        val arrayList = ArrayList<VideoPlayItem>()
        // Style 1 from the A/B presenter makes every slot a feed slot and takes its spacing from
        // the feed config; otherwise spacing comes from the draw config.
        val isFeed = ABTestPresenter.resolveAdStyle() == 1
        val bean = if (isFeed) feedAdConfig?.ad_put_rules_info else drawAdConfig?.ad_put_rules_info
        val offset = bean?.start ?: 0
        val interval = bean?.interval ?: 0
        // Spacing of feed slots among draw slots; 0 turns the mix off, so every slot is a draw
        // slot.
        val fullInterval = feedAdConfig?.ad_put_rules_info?.interval ?: 0

        list.forEach { bean: RecommendVideoBean? ->
            itemCount++
            if (interval > 0 && itemCount == interval * adDrawCount + offset) {
                adDrawCount++
                if (isFeed) {
                    addVideoItem(null, 3, arrayList)
                } else {
                    if (fullInterval > 0 && adDrawCount > 1 && adDrawCount == (fullInterval + 1) * adFeedCount) {
                        adFeedCount++
                        AppLog2.d("其他组 adFeed interval:$interval fullInterval：$fullInterval", "xiaoming")
                        addVideoItem(null, 3, arrayList)
                    } else {
                        AppLog2.d("其他组 adDraw interval:$interval fullInterval：$fullInterval", "xiaoming")
                        addVideoItem(null, 1, arrayList)
                    }
                }

            }
            addVideoItem(bean, 0, arrayList)
        }
        return arrayList
    }


    /**
     * Binds the laid-out view at position with DataBindingUtil; it gives null when there is no
     * layout manager or the position has no view yet, which is why getCurrBinding retries.
     */
    fun <T : ViewDataBinding> findViewBinding(position: Int): T? {
        var binding: T? = null
        layoutManager?.let {
            val view2: View? = it.findViewByPosition(position)
            if (view2 != null) {
                binding = DataBindingUtil.bind<T>(view2)
                AppLog2.d("findViewBinding bind?:$binding", "findViewBinding")
            }
        }
        return binding
    }

    /**
     * Ignored once the engine is released. A refresh replaces the contents and hands itemList to
     * the adapter again. An append adds to the end and announces the new range, for example 10
     * existing plus 4 new gives an insert at 10 of 4 items.
     */
    fun setVideoList(list: ArrayList<VideoPlayItem>, isRefresh: Boolean) {
        if (videoEngine == null) {
            return
        }
        if (isRefresh) {
            itemList.clear()
            itemList.addAll(list)
            adapter?.models = itemList
        } else {
            val size = itemList.size
            itemList.addAll(list)
            adapter?.notifyItemRangeInserted(size, list.size)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: EventMessage<Any>) {
        when (event.code) {

            // Resets the ad-slot counters before an automatic refresh, so slot placement starts
            // over for the new list.
            1116 -> {
                adDrawCount = 0
                adFeedCount = 1
                itemCount = 0
                binding.refreshLayout.autoRefresh()

            }

            1120 -> {
                // Marks every followed item (is_collect 1) as 2 and lowers its count by one, then
                // refreshes its follow views.
                itemList.forEachIndexed { index, videoPlayItem ->
                    val video = videoPlayItem.recommendBean
                    if (video?.is_collect == 1) {
                        video.is_collect = 2
                        video.collect_num--
                        video.syncBindingFollowInfo()
                    }
                }

            }

        }
    }

    /**
     * A sticky subscription also receives an event 1119 posted before this fragment registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receviStickyEvent(event: EventMessage<Any>) {
        when (event.code) {
            1119 -> {
                // Shown only while the stored flag is true, with true as the default; the dialog
                // action waits until the fragment is resumed.
                if (ConfigPresenter.kv.decodeBool("is_show_swipe_dialog", true)) {
                    AppLog2.d("showSwipeLeftDialog", "xiaoming")
                    lifecycleScope.launchWhenResumed {
                        SwipeLeftDialogAction(this@VideoFragment).invokeSuspend()
                    }

                }
            }

        }
    }


}
