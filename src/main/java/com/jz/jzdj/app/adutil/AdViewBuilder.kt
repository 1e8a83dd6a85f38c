/*
 * Builds and binds the views for self-rendered TTFeedAd ads across several placements. Each create
 * method inflates its own layout, fills an AdViewHolder subclass with the views it finds, and
 * builds a MediationViewBinder naming the same ids. It may add a VideoView for a custom video URL,
 * then calls bindAdViews. bindAdViews sets texts, chooses click and creative views by holder type,
 * limits the title width and registers everything with the SDK. Detail feed creators also store a
 * countdown timer, shake view and countdown label in this object's fields and start the timer
 * last.
 */
package com.jz.jzdj.app.adutil

import app.ad.player.FeedCountdownTimer
import app.ad.player.LiveCountdownTimer
import app.ad.player.VideoCompletionListener
import app.ad.player.VideoCountdownTimer
import app.ad.player.VideoErrorListener
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.jz.htdj.R
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.LiveAdInfo
import com.jz.jzdj.ui.activity.shortvideo.DrawAdInteractionListener as ShortVideoActivity2HandleNotExpressDrawAdListener1
import com.jz.jzdj.ui.activity.shortvideo.DrawOpenVipClickListener as ShortVideoActivity2HandleNotExpressDrawOpenVipClickListener1
import com.jz.jzdj.ui.activity.shortvideo.HandleNotExpressFeedAdListener as ShortVideoActivity2HandleNotExpressFeedAdListener1
import com.jz.jzdj.ui.activity.shortvideo.HandleNotExpressFeedCanNotScrollListener as ShortVideoActivity2HandleNotExpressFeedCanNotScrollListener1
import com.jz.jzdj.ui.fragment.NotExpressAdListener as VideoFragmentHandleNotExpressAdListener1
import com.jz.jzdj.ui.fragment.DrawAdListener as VideoFragmentHandleNotExpressDrawAdListener1
import com.lib.common.ext.gson
import app.image.AppHelper
import app.image.AppLog2
import kotlin.random.Random
import app.listeners2.AdH5Listener
import app.listeners2.LikeClickListener
import app.ad.AppUtils2
import ext.setDebouncedClickListener
import com.jz.jzdj.app.adutil.AdViewBuilder.TwoStringCallback as DrawAdH5Listener
import com.jz.jzdj.app.adutil.AdViewBuilder.TwoStringCallback as FeedAdH5Listener

/**
 * This object keeps views (shakeView, countdownText, video) and a timer in fields that live as
 * long as the object does. Lint reports that as StaticFieldLeak, and this annotation silences the
 * report.
 */
@SuppressLint("StaticFieldLeak")
object AdViewBuilder {

    /**
     * Holds the timer of the most recent detail feed view built with a positive disable-slide
     * time. Each such build replaces it and later starts the new one. Builds with a time of 0
     * leave the previous value in place.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Holds the shake view of that same most recent build, looked up by R.id.shake_view. It is set
     * only when the disable-slide time is positive.
     */
    var shakeView: ViewGroup? = null
    /**
     * Holds the countdown label of that build, which is the holder's durationText. It first shows
     * the configured seconds, for example "5s" for a 5-second setting.
     */
    var countdownText: TextView? = null

    /**
     * Taps the like through the listener, which flips its item's like state and count; gives the
     * new state, or [liked] unchanged when the listener has no item at its position.
     */
    private fun LikeClickListener.toggleLikeIfPossible(liked: Boolean): Boolean {
        // The listener is called with a null view, and the item is read only afterwards, so the
        // returned flag is the state after the tap.
        onClick(null)
        return fragment.itemList.getOrNull(position)?.loaded ?: liked
    }

    /** The like count of the listener's item, 0 when it has none at its position. */
    private val LikeClickListener.likeCount: Int
        get() = fragment.itemList.getOrNull(position)?.position ?: 0

    /**
     * 统一绑定点击事件监听器
     */
    fun bindAdViews(
        mContext: Context,
        adContainer: View,
        viewHolder: AdViewHolder,
        ad: TTFeedAd?,
        listener: TTNativeAd.AdInteractionListener
    ) {
        // A null ad skips the whole body. No text is set and nothing is registered with the SDK,
        // so the caller gets back an inflated but unbound view.
        ad?.let {


            // Both lists start with the action button, so it is a click view and a creative view
            // for every holder type. Later steps only append. An entry can therefore appear twice,
            // for example rootLayout for LiveHolder when full-screen click is on, and entries can
            // be null.
            val clickViews = mutableListOf<View?>(viewHolder.actionButton)
            val creativeViews = mutableListOf<View?>(viewHolder.actionButton)

            val icon = it.icon
            // This is the default title for holders whose branch does not set one. Past 6
            // characters it becomes the first 6 plus "...", so a 9-character title shows 6
            // characters and the dots. Some branches replace it before it is written to titleText
            // after the switch.
            var title: String = if (it.title.length > 6) {
                it.title.substring(0, 6) + "..."
            } else {
                it.title
            }
            // These are fallback button labels. buttonText is used for interaction type 4 and
            // buttonText2 for types 2 and 3, each only when the ad's own buttonText is null or
            // empty.
            val buttonText = "立即下载"
            val buttonText2 = "查看详情"


            // This starts as true. Holders that never consult the config therefore always get the
            // full-screen click set added below: the recommend, detail, placeholder and blank
            // types. Only the New* holders, LiveHolder and the Feed holders can turn it off
            // through fullScreenFlag.
            var isFullScreenClick: Boolean = true

            // 辅助函数：设置点击视图
            val setClickViews: (List<View?>) -> Unit = { views ->
                clickViews.addAll(views)
            }

            // 辅助函数：设置创意视图
            val setCreativeViews: (List<View?>) -> Unit = { views ->
                creativeViews.addAll(views)
            }

            // The branch is chosen by the holder's runtime class. Every holder class is a final
            // direct subclass of AdViewHolder, so at most one branch matches and their order does
            // not matter. A holder type with no branch still gets the shared steps below.
            when (viewHolder) {
                // === 视频推荐 ===
                is VideoRecommendHolder -> {
                    // In the recommend video card, the media container, headline, subtitle, cover
                    // and card layout become click views. The card CTA is appended as an extra
                    // creative view beside the action button.
                    setClickViews(
                        listOf(
                            viewHolder.mediaContainer,
                            viewHolder.headlineText,
                            viewHolder.subtitleText,
                            viewHolder.coverImage,
                            viewHolder.cardLayout
                        )
                    )
                    setCreativeViews(listOf(viewHolder.ctaText))
                    // The headline and the title use different cut-offs. A 12-character title
                    // gives a headline of 6 characters plus "..." and a title of 10 characters
                    // plus "...". A title of exactly 10 characters stays whole in titleText but is
                    // cut in the headline.
                    val headline = if (it.title.length > 6) {
                        it.title.substring(0, 6) + "..."
                    } else {
                        it.title
                    }
                    title = if (it.title.length > 10) {
                        it.title.substring(0, 10) + "..."
                    } else {
                        it.title
                    }
                    viewHolder.headlineText?.text = headline
                    viewHolder.subtitleText?.text = it.description

                    // 设置广告文本/图片
                    icon?.imageUrl?.let { iconUrl ->
                        AppHelper.loadImageUrl(iconUrl, viewHolder.coverImage)
                    }
                    // The card CTA gets the same interaction-type rules as the action button
                    // handled after the switch.
                    bindCtaText(it, viewHolder.ctaText)
                }

                // === 图片推荐 ===
                is ImageRecommendHolder -> {
                    // This is the same click set as the video card, with the main image in place
                    // of the media container and the logo image in place of the cover.
                    setClickViews(
                        listOf(
                            viewHolder.mainImage,
                            viewHolder.headlineText,
                            viewHolder.subtitleText,
                            viewHolder.logoImage,
                            viewHolder.cardLayout
                        )
                    )
                    setCreativeViews(listOf(viewHolder.ctaText))
                    val headline = if (it.title.length > 6) {
                        it.title.substring(0, 6) + "..."
                    } else {
                        it.title
                    }
                    title = if (it.title.length > 10) {
                        it.title.substring(0, 10) + "..."
                    } else {
                        it.title
                    }
                    viewHolder.headlineText?.text = headline
                    viewHolder.subtitleText?.text = it.description

                    // 设置广告文本/图片
                    icon?.imageUrl?.let { iconUrl ->
                        AppHelper.loadImageUrl(iconUrl, viewHolder.logoImage)
                    }
                    bindCtaText(it, viewHolder.ctaText)

                }

                // === 直播推荐 ===
                is LiveRecommendHolder -> {
                    // Only the media container and the fans text are added here. This holder's
                    // title limit is 8 characters, so "ABCDEFGHIJ" becomes "ABCDEFGH...".
                    setClickViews(listOf(viewHolder.mediaContainer, viewHolder.fansText))

                    title = if (it.title.length > 8) {
                        it.title.substring(0, 8) + "..."
                    } else {
                        it.title
                    }

                    // The counts come from the ad's log_extra entry. A missing or unreadable entry
                    // yields null, and then the fans text is cleared.
                    setLiveCountText(viewHolder.fansText, parseLiveAdInfo(ad))
                }

                is DetailLiveHolder -> {
                    setClickViews(listOf(viewHolder.mediaContainer, viewHolder.fansText))
                    setLiveCountText(viewHolder.fansText, parseLiveAdInfo(ad))
                }

                is DetailImageHolder -> {
                    // bindComplianceInfo only toggles the app-info row and its fields. The privacy
                    // and permission taps are wired by the create method after bindAdViews
                    // returns.
                    setClickViews(listOf(viewHolder.coverImage))
                    bindComplianceInfo(ad, viewHolder)
                }

                is PlaceholderHolder -> {
                    // These holders add a single null entry instead of a view. With
                    // isFullScreenClick still true, their click list ends up holding the action
                    // button, null, the container and the base views.
                    setClickViews(listOf(null))
                }

                is BlankHolder -> {
                    setClickViews(listOf(null))
                }

                is DetailVideoHolder -> {
                    setClickViews(listOf(viewHolder.mediaContainer))
                    bindComplianceInfo(ad, viewHolder)
                }

                // === 短剧播放页 视频  ===
                is NewVideoHolder -> {

                    // fullScreenFlag returns false when no config exists for the trigger. In that
                    // case neither the media container nor the full-screen set is added, and only
                    // the action button remains a click view.
                    isFullScreenClick = fullScreenFlag(19)
                    if (isFullScreenClick) {
                        setClickViews(listOf(viewHolder.mediaContainer))
                    }
                    bindComplianceInfo(ad, viewHolder)
                }

                // === 短剧播放页 图片  ===
                is NewImageHolder -> {

                    isFullScreenClick = fullScreenFlag(19)
                    if (isFullScreenClick) {
                        setClickViews(listOf(viewHolder.coverImage))
                    }
                    bindComplianceInfo(ad, viewHolder)
                }

                // === 短剧播放页 直播内容  ===
                is NewLiveHolder -> {
                    isFullScreenClick = fullScreenFlag(19)
                    if (isFullScreenClick) {
                        setClickViews(listOf(viewHolder.mediaContainer))
                    }
                    setLiveCountText(viewHolder.fansText, parseLiveAdInfo(ad))
                }

                // === 直播  ===
                is LiveHolder -> {
                    // Unlike the New* holders, LiveHolder and the Feed holders add rootLayout even
                    // when full-screen click is off. Their card therefore stays clickable through
                    // its root.
                    isFullScreenClick = fullScreenFlag(18)
                    if (isFullScreenClick) {
                        setClickViews(listOf(viewHolder.mediaContainer))
                    }
                    // 根布局也可点击
                    setClickViews(listOf(viewHolder.rootLayout))
                    setLiveCountText(viewHolder.fansText, parseLiveAdInfo(ad))
                }

                // === 信息流-沉浸页 图片  ===
                is FeedImageHolder -> {
                    isFullScreenClick = fullScreenFlag(18)
                    if (isFullScreenClick) {
                        setClickViews(listOf(viewHolder.coverImage))
                    }
                    // 根布局也可点击
                    setClickViews(listOf(viewHolder.rootLayout))

                    bindComplianceInfo(ad, viewHolder)
                }

                // === 信息流-沉浸页 视频  ===
                is FeedVideoHolder -> {
                    isFullScreenClick = fullScreenFlag(18)
                    if (isFullScreenClick) {
                        setClickViews(listOf(viewHolder.mediaContainer))
                    }
                    // 根布局也可点击
                    setClickViews(listOf(viewHolder.rootLayout))

                    bindComplianceInfo(ad, viewHolder)
                }

            }


            // 全屏点击时，整体及标题、描述、图标、根布局都可点击
            if (isFullScreenClick) {
                // The whole container becomes a click view only here. With full-screen click off,
                // a tap on the container outside the listed views is not one of the registered
                // click views.
                clickViews.add(adContainer) // 整体点击
                setClickViews(
                    listOf(
                        viewHolder.titleText,
                        viewHolder.descText,
                        viewHolder.icon,
                        viewHolder.rootLayout
                    )
                )
            }


            // 设置的所有文本/图片
            viewHolder.titleText?.text = title
            // The description is written without any cut. The title is whatever value the holder
            // branch left.
            viewHolder.descText?.text = it.description
            // The icon is loaded only when the ad has an icon with a URL. Otherwise the image view
            // keeps what the layout gives it.
            icon?.imageUrl?.let { iconUrl ->
                AppHelper.loadImageUrl(iconUrl, viewHolder.icon)
            }


            val actionButton = viewHolder.actionButton

            // 处理交互按钮
            val interactionType = it.interactionType

            // Types 2, 3, 4 and 5 show the button with the ad's own text or a fallback label. Any
            // other type hides the button and writes a log line.
            when (interactionType) {
                2, 3 -> {
                    actionButton?.visibility = View.VISIBLE
                    actionButton?.text = if (it.buttonText.isNullOrEmpty()) buttonText2 else it.buttonText
                }

                4 -> {
                    actionButton?.visibility = View.VISIBLE
                    actionButton?.text = if (it.buttonText.isNullOrEmpty()) buttonText else it.buttonText
                }

                5 -> {
                    actionButton?.visibility = View.VISIBLE
                    actionButton?.text = if (it.buttonText.isNullOrEmpty()) "立即拨打" else it.buttonText
                }

                else -> {
                    actionButton?.visibility = View.GONE
                    // Only the logging channel depends on LogSwitch.adLogSwitch: Log.e when it is
                    // on, AppLog2 otherwise. The button is hidden either way.
                    if (LogSwitch.adLogSwitch) {
                        Log.e("TMe_GroMore_Info", "交互类型异常")
                    } else {
                        AppLog2.logWithTag("交互类型异常", "TMe_GroMore_Info")
                    }
                }
            }

            // 限制标题宽度
            if (viewHolder is LiveHolder) {
                // The width limit is ScreenUtils.getScreenWidth() minus 182dp when isDisableDownSlide is set, otherwise
                // minus 140dp. The extra 42dp applies under the same flag that makes iv_ad_close
                // visible in createDetailFeedLiveAdView.
                val contentWidth = ScreenUtils.getScreenWidth() - if(ConfigPresenter.isDisableDownSlide()) AppHelper.intDpToPx(182) else AppHelper.intDpToPx(140);
                limitTitleWidth(viewHolder, contentWidth)
            }

            if (viewHolder is FeedImageHolder || viewHolder is FeedVideoHolder) {
                // The subtracted widths add up to 178dp. On a 1080px screen at density 3 that is
                // 534px, so the title is capped at 546px.
                val contentWidth = ScreenUtils.getScreenWidth() - AppHelper.intDpToPx(28 + 10 + 48 + 22 + 38 + 32);
                limitTitleWidth(viewHolder, contentWidth)
            }

            if (viewHolder is NewLiveHolder) {
                // The widths add up to 140dp, the same as the LiveHolder case without disabled
                // down-slide. At density 3 this removes 420px, leaving 660px on a 1080px screen.
                val contentWidth = ScreenUtils.getScreenWidth() - AppHelper.intDpToPx(40 + 28 + 16 + 8 + 48)
                limitTitleWidth(viewHolder, contentWidth)
            }

            // NewVideoHolder and NewImageHolder use the same 140dp allowance as NewLiveHolder.
            if (viewHolder is NewVideoHolder || viewHolder is NewImageHolder) {
                val contentWidth = ScreenUtils.getScreenWidth() - AppHelper.intDpToPx(40 + 28 + 16 + 8 + 48)
                limitTitleWidth(viewHolder, contentWidth)
            }

            if (viewHolder is PlaceholderHolder || viewHolder is BlankHolder) {
                // measure(0, 0) passes an unspecified spec on both axes, so measuredWidth is the
                // button's natural width with the text set above. That is why this block has to
                // run after the interaction-type switch.
                actionButton?.measure(0, 0)
                val btnWidth = actionButton?.measuredWidth ?: 0
                // The dp terms add up to 190dp. With a 1080px screen, a 200px button and density
                // 3, the result is 1080 - 200 - 570 = 310px, then truncated to Int.
                val contentWidth =
                    (ScreenUtils.getScreenWidth() - btnWidth - AppHelper.dpToPx(28f + 105 + 8 + 48 + 1)).toInt()

                viewHolder.titleText?.measure(0, 0)
                val titleParams = viewHolder.titleText?.layoutParams
                // The cap is applied only when the title's natural width exceeds the space, so a
                // shorter title keeps its layout width.
                if ((viewHolder.titleText?.measuredWidth
                        ?: 0) > contentWidth && titleParams != null
                ) {
                    titleParams.width = contentWidth
                }
                viewHolder.titleText?.layoutParams = titleParams
            }

            // 注册广告交互
            ad.registerViewForInteraction(
                mContext as Activity, adContainer as ViewGroup?,
                clickViews, creativeViews, null, listener, viewHolder.binder
            )

            // 记录日志
            logAdInfo(ad)
        }
    }

    /**
     * Shows or hides the card CTA by the ad's interaction type, using the same fallbacks as the
     * action button in bindAdViews. Types 2 and 3 share one fallback label, 4 has another and 5 a
     * third. Other types hide the view and log the same message. With a null view, only the log
     * step has an effect.
     */
    private fun bindCtaText(
        it: TTFeedAd,
        ctaTextView: TextView?
    ){
        when (it.interactionType) {
            2, 3 -> {
                ctaTextView?.visibility = View.VISIBLE
                ctaTextView?.text = if (it.buttonText.isNullOrEmpty()) "查看详情" else it.buttonText
            }

            4 -> {
                ctaTextView?.visibility = View.VISIBLE
                ctaTextView?.text = if (it.buttonText.isNullOrEmpty()) "立即下载" else it.buttonText
            }

            5 -> {
                ctaTextView?.visibility = View.VISIBLE
                ctaTextView?.text = if (it.buttonText.isNullOrEmpty()) "立即拨打" else it.buttonText
            }

            else -> {
                ctaTextView?.visibility = View.GONE
                if (LogSwitch.adLogSwitch) {
                    Log.e("TMe_GroMore_Info", "交互类型异常")
                } else {
                    AppLog2.logWithTag("交互类型异常", "TMe_GroMore_Info")
                }
            }
        }
    }


    /**
     * Reads is_full_screen_click from the ad config registered under the given trigger id. With no
     * config the answer is false, which switches off the full-screen click set in bindAdViews.
     */
    private fun fullScreenFlag(sceneId: Int): Boolean {
        var isFullScreenClick = false
        val fullDownload =
            ConfigPresenter.getAdConfigByTrigger(sceneId)
        if (fullDownload != null) {
            isFullScreenClick = fullDownload.is_full_screen_click
        }
        return isFullScreenClick
    }

    /**
     * Turns the log_extra entry of the media extra map, which arrives in a map's text form, into
     * LiveAdInfo. A missing or empty entry returns null before any rewriting.
     */
    private fun parseLiveAdInfo(ad: TTFeedAd): LiveAdInfo? {
        if (ad.getMediaExtraInfo()["log_extra"] != null && !TextUtils.isEmpty(ad.getMediaExtraInfo()["log_extra"].toString())) {
            var logExtra = ad.getMediaExtraInfo()["log_extra"].toString()

            // 把 Map 的字符串形式改写成 JSON
            logExtra = logExtra.replace("=", "\":\"")
            logExtra = logExtra.replace(", ", "\", \"")
            logExtra = logExtra.replace("}", "\"}")
            logExtra = logExtra.replace("{", "{\"")

            // Any exception from Gson returns null, so callers see the same result as for a
            // missing entry.
            try {
                return gson.fromJson(logExtra, LiveAdInfo::class.java)
            } catch (e: Exception) {
                return null
            }
        } else {
            return null
        }
    }

    /**
     * A null info counts as zero for both values. If both counts are non-zero, fans and watch are
     * joined by " | ". If only one is non-zero, it is shown alone. If neither is, the text is
     * cleared. Each shown number goes through AppUtils2.formatCompactNumber.
     */
    private fun setLiveCountText(textView: TextView?, info: LiveAdInfo?) {

        val follow_count = info?.live_author_follower_count ?: 0
        val watch_count = info?.live_watch_count ?: 0

        if (follow_count != 0 && watch_count != 0) {
            textView?.text = "粉丝" + (info?.let { AppUtils2.formatCompactNumber(it.live_author_follower_count) }) + " | 观看" + (info?.let {
                AppUtils2.formatCompactNumber(
                    it.live_watch_count
                )
            })
        } else if (follow_count != 0) {
            textView?.text = "粉丝" + (info?.let { AppUtils2.formatCompactNumber(it.live_author_follower_count) })
        } else if (watch_count != 0) {
            textView?.text = "观看" + (info?.let { AppUtils2.formatCompactNumber(it.live_watch_count) })
        } else {
            textView?.text = ""
        }
    }

    /**
     * 限制标题宽度的工具方法
     */
    private fun limitTitleWidth(viewHolder: AdViewHolder, contentWidth: Int) {
        // Measures the title with unspecified specs to get its natural width for the text already
        // set. Only a wider title has its layout width pinned to contentWidth, and writing the
        // params back makes the view lay out again. A null title view leaves everything unchanged.
        viewHolder.titleText?.measure(0, 0)
        val titleParams = viewHolder.titleText?.layoutParams
        if ((viewHolder.titleText?.measuredWidth ?: 0) > contentWidth && titleParams != null) {
            titleParams.width = contentWidth
        }
        viewHolder.titleText?.layoutParams = titleParams
    }


    /**
     * Builds the recommend-feed video ad: a video area, a like button, and a card that appears 2
     * seconds after creation and can be hidden with the close icon. It returns null only when
     * inflation fails. Any later exception is printed, and the partly bound view is returned.
     */
    fun createRecommendVideoAdView(
        context: Context,
        parent: ViewGroup,
        ad: TTFeedAd,
        goodCount: Int,
        isLiked: Boolean,
        likeClickListener: LikeClickListener,
        listener: VideoFragmentHandleNotExpressDrawAdListener1
    ): View? {
        val viewHolder = VideoRecommendHolder()

        var adView: View? = null

        try {
            adView = LayoutInflater.from(context)
                .inflate(R.layout.mediation_recommend_video_ad_view, parent, false)

            viewHolder.cardLayout = adView.findViewById(R.id.cl_card)
            viewHolder.rootLayout = adView.findViewById(R.id.ad_view)

            // 点赞
            val tvLikeCount = adView.findViewById<TextView>(R.id.tv_like_count)
            val ivLike = adView.findViewById<ImageView>(R.id.iv_like)

            // The count and selection start from the caller's values. liked is a local captured by
            // the click closure, so each inflated view keeps its own copy. After a tap, both the
            // count and the selection are read back from the listener rather than counted locally.
            tvLikeCount.text = goodCount.toString();
            var liked = isLiked;
            ivLike.isSelected = liked
            ivLike.setDebouncedClickListener {
                liked = likeClickListener.toggleLikeIfPossible(liked)
                tvLikeCount.text = likeClickListener.likeCount.toString()
                ivLike.isSelected = liked
            }

            val ivAdClose = adView.findViewById<ImageView>(R.id.iv_close)

            // Closing hides only the card. The rest of the ad view stays visible.
            ivAdClose.setDebouncedClickListener {
                viewHolder.cardLayout?.visibility = View.GONE
            }

            val handler = Handler(Looper.getMainLooper())
            // This task runs once on the main looper, 2000 ms after creation. It sets the card to
            // visible whatever state the card is in at that moment.
            handler.postDelayed(Runnable {
                // 2秒后显示卡片
                viewHolder.cardLayout?.visibility = View.VISIBLE
            }, 2000)


            // --- 设置其他视图 ---
            viewHolder.titleText = adView.findViewById<TextView>(R.id.tv_ad_title)
            viewHolder.descText = adView.findViewById<TextView>(R.id.tv_ad_desc)
            viewHolder.icon = adView.findViewById<ImageView>(R.id.uv_icon)
            viewHolder.actionButton = adView.findViewById<TextView>(R.id.btn_down_load)
            viewHolder.headlineText = adView.findViewById<TextView>(R.id.tv_card_ad_title)
            viewHolder.subtitleText = adView.findViewById<TextView>(R.id.tv_card_ad_desc)
            viewHolder.coverImage = adView.findViewById<ImageView>(R.id.iv_logo)
            viewHolder.ctaText = adView.findViewById<TextView>(R.id.btn_card_down_load)
            viewHolder.mediaContainer = adView.findViewById<FrameLayout>(R.id.iv_listitem_video)

            // The binder names the same layout and the same ids looked up above. Renaming an id in
            // the layout means changing both the lookup and the binder.
            viewHolder.binder = MediationViewBinder.Builder(R.layout.mediation_recommend_video_ad_view)
                .titleId(R.id.tv_ad_title)
                .descriptionTextId(R.id.tv_ad_desc)
                .mediaViewIdId(R.id.iv_listitem_video)
                .callToActionId(R.id.btn_down_load)
                .iconImageId(R.id.uv_icon)
                .build()

            val customVideo = ad.customVideo
            val videoUrl = customVideo?.videoUrl

            // Playback starts only for a non-empty custom video URL. mediaContainer is asserted
            // non-null, so a layout without R.id.iv_listitem_video throws into the catch below.
            if (!TextUtils.isEmpty(videoUrl))
                playVideo(viewHolder.mediaContainer!!, videoUrl ?: "", ad)

            // bindAdViews runs after the VideoView has been added, so the video is already inside
            // the media container that becomes a click view.
            bindAdViews(context, adView!!, viewHolder, ad, listener)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return adView
    }


    /**
     * Builds the image variant of the recommend ad, with the same like, close and delayed-card
     * handling as the video variant. Its binder adds three group image ids when the ad's image
     * mode is the group mode.
     */
    fun createRecommendImageAdView(
        context: Context,
        parent: ViewGroup,
        ad: TTFeedAd,
        goodCount: Int,
        isLiked: Boolean,
        likeClickListener: LikeClickListener,
        listener: VideoFragmentHandleNotExpressDrawAdListener1
    ): View? {
        val viewHolder = ImageRecommendHolder()

        var adView: View? = null
        try {
            adView = LayoutInflater.from(context)
                .inflate(R.layout.mediation_recommend_image_ad_view, parent, false)
            viewHolder.cardLayout = adView.findViewById(R.id.cl_card)
            viewHolder.rootLayout = adView.findViewById(R.id.ad_view)

            val ivAdClose = adView.findViewById<ImageView>(R.id.iv_close)
            ivAdClose.setDebouncedClickListener {
                viewHolder.cardLayout?.visibility = View.GONE
            }
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(Runnable {
                // 2秒后显示卡片
                viewHolder.cardLayout?.visibility = View.VISIBLE
            }, 2000)
            val tvLikeCount = adView.findViewById<TextView>(R.id.tv_like_count)
            val ivLike = adView.findViewById<ImageView>(R.id.iv_like)

            // 点赞
            tvLikeCount.text = goodCount.toString()

            //同步 喜欢 状态
            var liked = isLiked
            ivLike.isSelected = liked
            ivLike.setDebouncedClickListener {
                liked = likeClickListener.toggleLikeIfPossible(liked)
                tvLikeCount.text = likeClickListener.likeCount.toString()
                ivLike.isSelected = liked
            }


            // --- 设置其他视图 ---
            viewHolder.titleText = adView.findViewById(R.id.tv_ad_title)
            viewHolder.descText = adView.findViewById(R.id.tv_ad_desc)
            viewHolder.icon = adView.findViewById(R.id.uv_icon)
            viewHolder.actionButton = adView.findViewById(R.id.btn_down_load)
            viewHolder.headlineText = adView.findViewById(R.id.tv_card_ad_title)
            viewHolder.subtitleText = adView.findViewById(R.id.tv_card_ad_desc)
            viewHolder.logoImage = adView.findViewById(R.id.iv_logo)
            viewHolder.ctaText = adView.findViewById(R.id.btn_card_down_load)
            viewHolder.mainImage = adView.findViewById(R.id.iv_listitem_image)

            val imageMode = ad.imageMode

            // Both binders name the card's title, description, CTA and logo, not the top-level
            // title, description, icon and button found above. Only the group mode adds the three
            // extra image ids.
            if (imageMode == TTAdConstant.IMAGE_MODE_GROUP_IMG) {
                viewHolder.binder = MediationViewBinder.Builder(R.layout.mediation_recommend_image_ad_view)
                    .titleId(R.id.tv_card_ad_title)
                    .descriptionTextId(R.id.tv_card_ad_desc)
                    .mediaViewIdId(R.id.iv_listitem_video)
                    .mainImageId(R.id.iv_listitem_image)
                    .groupImage1Id(R.id.iv_listitem_image1)
                    .groupImage2Id(R.id.iv_listitem_image2)
                    .groupImage3Id(R.id.iv_listitem_image3)
                    .callToActionId(R.id.btn_card_down_load)
                    .iconImageId(R.id.iv_logo)
                    .build()
            } else {
                viewHolder.binder = MediationViewBinder.Builder(R.layout.mediation_recommend_image_ad_view)
                    .titleId(R.id.tv_card_ad_title)
                    .descriptionTextId(R.id.tv_card_ad_desc)
                    .mediaViewIdId(R.id.iv_listitem_video)
                    .mainImageId(R.id.iv_listitem_image)
                    .callToActionId(R.id.btn_card_down_load)
                    .iconImageId(R.id.iv_logo)
                    .build()
            }

            // Here bindAdViews runs before the main image is loaded. In the video creator, by
            // contrast, the video starts before binding.
            bindAdViews(context, adView!!, viewHolder, ad, listener)

            val imageList = ad.getImageList()

            if (!imageList.isNullOrEmpty()) {

                // The list is non-empty here, so the bound is at least 1 and the index is valid.
                // With three images, each has a one-in-three chance of being the one shown.
                val randomPosition = Random.nextInt(imageList?.size ?: 1)

                var imageLogo = ad.imageList.get(randomPosition)

                if (imageLogo != null) {
                    val url = imageLogo.getImageUrl()
                    if (url != null)
                        AppHelper.loadImageUrl(
                            url, viewHolder.mainImage
                        )
                }
            }


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return adView
    }

    /**
     * Builds the live variant of the recommend ad. It handles likes like the others but has no
     * card and no close icon, and bindAdViews fills its fans text from the ad's log_extra.
     */
    fun createRecommendLiveAdView(
        context: Context,
        parent: ViewGroup,
        ad: TTFeedAd,
        goodCount: Int,
        isLiked: Boolean,
        likeClickListener: LikeClickListener,
        listener: VideoFragmentHandleNotExpressDrawAdListener1
    ): View? {
        val viewHolder = LiveRecommendHolder()

        var adView: View? = null

        try {
            adView = LayoutInflater.from(context)
                .inflate(R.layout.mediation_recommend_live_ad_view, parent, false)
            viewHolder.rootLayout = adView.findViewById(R.id.ad_view)

            // 点赞
            val tvLikeCount = adView.findViewById<TextView>(R.id.tv_like_count)
            val ivLike = adView.findViewById<ImageView>(R.id.iv_like)

            tvLikeCount.setText(goodCount.toString())
            //同步 喜欢 状态
            var liked = isLiked
            ivLike.setSelected(liked)
            ivLike.setDebouncedClickListener {
                liked = likeClickListener.toggleLikeIfPossible(liked)
                tvLikeCount.setText(likeClickListener.likeCount.toString())
                ivLike.setSelected(liked)
            }


            // --- 设置其他视图 ---
            viewHolder.titleText = adView.findViewById<TextView>(R.id.tv_ad_title)
            viewHolder.descText = adView.findViewById<TextView>(R.id.tv_ad_desc)
            viewHolder.icon = adView.findViewById<ImageView>(R.id.uv_icon)
            viewHolder.actionButton = adView.findViewById<TextView>(R.id.btn_down_load)
            viewHolder.mediaContainer = adView.findViewById<FrameLayout>(R.id.iv_listitem_video)
            viewHolder.fansText = adView.findViewById<TextView>(R.id.tv_fans_and_look)

            viewHolder.binder = MediationViewBinder.Builder(R.layout.mediation_recommend_live_ad_view)
                .titleId(R.id.tv_ad_title)
                .descriptionTextId(R.id.tv_ad_desc)
                .mediaViewIdId(R.id.iv_listitem_video)
                .callToActionId(R.id.btn_down_load)
                .iconImageId(R.id.uv_icon)
                .build()

            val customVideo = ad.customVideo
            val videoUrl = customVideo?.videoUrl

            if (!TextUtils.isEmpty(videoUrl))
                playVideo(viewHolder.mediaContainer!!, videoUrl ?: "", ad)

            bindAdViews(context, adView!!, viewHolder, ad, listener)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return adView
    }


    /**
     * Builds the recommend-page video ad in the newer layout. Its root is the card itself, the
     * compliance fields are looked up, and the privacy and permission texts open their URLs
     * through h5Listener.
     */
    fun createNewRecommendVideoAdView(
        context: Context,
        parent: ViewGroup,
        ad: TTFeedAd,
        h5Listener: AdH5Listener,
        listener: VideoFragmentHandleNotExpressAdListener1
    ): View? {
        val viewHolder = NewVideoHolder()

        var adView: View? = null
        try {
            adView = LayoutInflater.from(context)
                .inflate(R.layout.mediation_new_recommend_video_ad_view, parent, false)
            // rootLayout points at the card, so in full-screen click mode the card root becomes a
            // click view.
            viewHolder.rootLayout = adView.findViewById(R.id.cl_card)


            viewHolder.titleText = adView.findViewById<TextView>(R.id.tv_card_ad_title)
            viewHolder.descText = adView.findViewById<TextView>(R.id.tv_card_ad_desc)
            viewHolder.icon = adView.findViewById<ImageView>(R.id.iv_logo)
            viewHolder.actionButton = adView.findViewById<TextView>(R.id.btn_card_down_load)
            viewHolder.mediaContainer = adView.findViewById<FrameLayout>(R.id.iv_listitem_video)

            viewHolder.appInfoLayout = adView.findViewById(R.id.cl_app_info)
            viewHolder.developerText = adView.findViewById(R.id.tv_developer)
            viewHolder.versionText = adView.findViewById(R.id.tv_version)
            viewHolder.permissionText = adView.findViewById(R.id.tv_permission)
            viewHolder.privacyText = adView.findViewById(R.id.tv_privacy)

            viewHolder.binder = MediationViewBinder.Builder(R.layout.mediation_new_recommend_video_ad_view)
                .titleId(R.id.tv_card_ad_title)
                .descriptionTextId(R.id.tv_card_ad_desc)
                .mediaViewIdId(R.id.iv_listitem_video)
                .callToActionId(R.id.btn_card_down_load)
                .iconImageId(R.id.iv_logo)
                .build()

            val customVideo = ad.customVideo
            val videoUrl = customVideo?.videoUrl

            if (!TextUtils.isEmpty(videoUrl))
                playVideo(viewHolder.mediaContainer!!, videoUrl ?: "", ad)

            bindAdViews(context, adView!!, viewHolder, ad, listener)

            // The compliance info is read once and captured by both tap handlers. A tap whose URL
            // is null or empty does nothing.
            val complianceInfo = ad.complianceInfo

            viewHolder.privacyText?.setDebouncedClickListener {
                if (complianceInfo?.privacyUrl?.isNotEmpty() == true
                ) h5Listener.onResult("隐私", complianceInfo.privacyUrl)
            }

            viewHolder.permissionText?.setDebouncedClickListener {
                if (complianceInfo?.permissionUrl?.isNotEmpty() == true
                ) h5Listener.onResult("权限", complianceInfo.permissionUrl)
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return adView
    }

    /**
     * Builds the newer recommend live ad. The ad may be null: then the layout is still inflated
     * and returned, no video starts, and bindAdViews does nothing.
     */
    fun createNewRecommendLiveAdView(
        context: Context,
        parent: ViewGroup,
        ad: TTFeedAd?,
        listener: TTNativeAd.AdInteractionListener
    ): View? {
        val viewHolder = NewLiveHolder()

        var adView: View? = null
        try {
            adView = LayoutInflater.from(context)
                .inflate(R.layout.mediation_new_recommend_live_ad_view, parent, false)
            viewHolder.rootLayout = adView.findViewById(R.id.cl_card)


            viewHolder.titleText = adView.findViewById<TextView>(R.id.tv_card_ad_title)
            viewHolder.descText = adView.findViewById<TextView>(R.id.tv_card_ad_desc)
            viewHolder.icon = adView.findViewById<ImageView>(R.id.iv_logo)
            viewHolder.actionButton = adView.findViewById<TextView>(R.id.btn_card_down_load)
            viewHolder.mediaContainer = adView.findViewById<FrameLayout>(R.id.iv_listitem_video)
            viewHolder.fansText = adView.findViewById<TextView>(R.id.tv_fans_and_look)

            viewHolder.binder = MediationViewBinder.Builder(R.layout.mediation_new_recommend_live_ad_view)
                .titleId(R.id.tv_card_ad_title)
                .descriptionTextId(R.id.tv_card_ad_desc)
                .mediaViewIdId(R.id.iv_listitem_video)
                .callToActionId(R.id.btn_card_down_load)
                .iconImageId(R.id.iv_logo)
                .build()

            val customVideo = ad?.customVideo
            val videoUrl = customVideo?.videoUrl

            if (!TextUtils.isEmpty(videoUrl))
                playVideo(viewHolder.mediaContainer!!, videoUrl ?: "", ad)

            bindAdViews(context, adView!!, viewHolder, ad, listener)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return adView
    }

    /**
     * Builds the newer recommend image ad. The cover is sized from the chosen image's aspect
     * ratio, and the compliance taps go to h5Listener.
     */
    fun createNewRecommendImageAdView(
        context: Context,
        parent: ViewGroup,
        ad: TTFeedAd,
        h5Listener: AdH5Listener,
        listener: VideoFragmentHandleNotExpressAdListener1
    ): View? {
        val viewHolder = NewImageHolder()

        var adView: View? = null
        try {
            adView = LayoutInflater.from(context)
                .inflate(R.layout.mediation_new_recommend_image_ad_view, parent, false)
            viewHolder.rootLayout = adView.findViewById(R.id.cl_card)


            viewHolder.titleText = adView.findViewById<TextView>(R.id.tv_card_ad_title)
            viewHolder.descText = adView.findViewById<TextView>(R.id.tv_card_ad_desc)
            viewHolder.icon = adView.findViewById<ImageView>(R.id.iv_logo)
            viewHolder.actionButton = adView.findViewById<TextView>(R.id.btn_card_down_load)
            viewHolder.coverImage = adView.findViewById(R.id.iv_listitem_image)

            viewHolder.appInfoLayout = adView.findViewById(R.id.cl_app_info)
            viewHolder.developerText = adView.findViewById(R.id.tv_developer)
            viewHolder.versionText = adView.findViewById(R.id.tv_version)
            viewHolder.permissionText = adView.findViewById(R.id.tv_permission)
            viewHolder.privacyText = adView.findViewById(R.id.tv_privacy)

            val imageMode = ad.imageMode

            if (imageMode == TTAdConstant.IMAGE_MODE_GROUP_IMG) {
                // Unlike the older recommend image layout, neither binder here names a media view
                // id.
                viewHolder.binder = MediationViewBinder.Builder(R.layout.mediation_new_recommend_image_ad_view)
                    .titleId(R.id.tv_card_ad_title)
                    .descriptionTextId(R.id.tv_card_ad_desc)
                    .mainImageId(R.id.iv_listitem_image)
                    .groupImage1Id(R.id.iv_listitem_image1)
                    .groupImage2Id(R.id.iv_listitem_image2)
                    .groupImage3Id(R.id.iv_listitem_image3)
                    .callToActionId(R.id.btn_card_down_load)
                    .iconImageId(R.id.iv_logo)
                    .build()
            } else {

                viewHolder.binder = MediationViewBinder.Builder(R.layout.mediation_new_recommend_image_ad_view)
                    .titleId(R.id.tv_card_ad_title)
                    .descriptionTextId(R.id.tv_card_ad_desc)
                    .mainImageId(R.id.iv_listitem_image)
                    .callToActionId(R.id.btn_card_down_load)
                    .iconImageId(R.id.iv_logo)
                    .build()
            }



            bindAdViews(context, adView!!, viewHolder, ad, listener)

            val imageList = ad.getImageList()

            // The cover is shown unless the ad reports no or an empty image list.
            if (!imageList.isNullOrEmpty()) {
                viewHolder.coverImage?.visibility = View.VISIBLE


                // The index is drawn from [0, size), which is valid because the list is non-empty.
                // If the chosen image has no URL, the cover stays visible but nothing is loaded.
                val randomPosition = Random.nextInt(imageList?.size ?: 1)

                var imageLogo = ad.imageList.get(randomPosition)

                if (imageLogo != null) {
                    val url = imageLogo.getImageUrl()

                    if (url != null) {
                        val params = viewHolder.coverImage?.layoutParams
                        // Resizing happens only when both image dimensions are positive, which
                        // keeps the division safe. The width is set to ScreenUtils.getScreenWidth() and the height
                        // scaled by height/width with integer division. With ScreenUtils.getScreenWidth() = 1080 and a
                        // 1280×720 image, the height is 1080*720/1280 = 607.
                        if (imageLogo.height > 0 && imageLogo.width > 0) {
                            params?.width = ScreenUtils.getScreenWidth()
                            params?.height =
                                ScreenUtils.getScreenWidth().times(imageLogo.height).div(imageLogo.width)
                        }

                        viewHolder.coverImage?.layoutParams = params
                        AppHelper.loadImageUrl(
                            url, viewHolder.coverImage
                        )
                    }
                }
            }

            val complianceInfo = ad.complianceInfo

            viewHolder.privacyText?.setDebouncedClickListener {
                if (complianceInfo?.privacyUrl?.isNotEmpty() == true
                ) h5Listener.onResult("隐私", complianceInfo.privacyUrl)
            }

            viewHolder.permissionText?.setDebouncedClickListener {
                if (complianceInfo?.permissionUrl?.isNotEmpty() == true
                ) h5Listener.onResult("权限", complianceInfo.permissionUrl)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return adView
    }

    /**
     * Builds the live ad for the immersive detail feed. It has an optional close icon, a VIP
     * entry, and a disable-slide countdown that is kept in this object's fields and started after
     * binding.
     */
    fun createDetailFeedLiveAdView(
        context: Context,
        parent: ViewGroup,
        ad: TTFeedAd,
        listener: ShortVideoActivity2HandleNotExpressFeedAdListener1,
        videoCloseLis: ShortVideoActivity2HandleNotExpressFeedCanNotScrollListener1
    ): View? {
        val viewHolder = LiveHolder()

        var adView: View? = null

        try {
            adView = LayoutInflater.from(context)
                .inflate(R.layout.mediation_new_detail_live_ad_view, parent, false)

            viewHolder.titleText = adView.findViewById<TextView>(R.id.tv_card_ad_title)
            viewHolder.descText = adView.findViewById<TextView>(R.id.tv_card_ad_desc)
            viewHolder.icon = adView.findViewById<ImageView>(R.id.iv_logo)
            viewHolder.actionButton = adView.findViewById<TextView>(R.id.btn_card_down_load)
            viewHolder.rootLayout = adView.findViewById(R.id.cl_card)
            viewHolder.mediaContainer = adView.findViewById<FrameLayout>(R.id.iv_listitem_video)
            viewHolder.fansText = adView.findViewById<TextView>(R.id.tv_fans_and_look)


            viewHolder.durationText = adView.findViewById<TextView>(R.id.tv_time)

            val ivAdClose = adView.findViewById<ImageView>(R.id.iv_ad_close)
            // The close icon is visible only when config disables down-slide. Its tap goes to the
            // same listener that the countdown timer below receives.
            ivAdClose.visibility = if(ConfigPresenter.isDisableDownSlide()) View.VISIBLE else View.GONE
            ivAdClose.setDebouncedClickListener {
                videoCloseLis.onVideoCloseButtonClick()
            }

            // Both branches clear tv_price. They differ only in whether tv_price_hint is shown.
            if (TextUtils.isEmpty("")){
                    adView.findViewById<TextView>(R.id.tv_price)?.text = ""
                adView.findViewById<TextView>(R.id.tv_price_hint)?.visibility = View.GONE
            }
            else {
                adView.findViewById<TextView>(R.id.tv_price)?.text = ""
                adView.findViewById<TextView>(R.id.tv_price_hint)?.visibility = View.VISIBLE
            }

            val cl_open_vip = adView.findViewById<ConstraintLayout>(R.id.cl_open_vip)
            // The VIP entry appears once the detail ad show count reaches the configured interval.
            // A count of 3 with an interval of 3 shows it, and a count of 2 hides it.
            cl_open_vip?.visibility =
                if(ConfigPresenter.getDetailAdShowCount() >= ConfigPresenter.getTheaterDetailPageVipShowInterval()) View.VISIBLE else View.GONE
            cl_open_vip.setDebouncedClickListener {
                videoCloseLis.onOpenVipButtonClick()
            }


            // A positive disable-slide time in seconds is shown as, for example, "5s" and becomes
            // 5 × 1000 = 5000 ms for the timer. The timer receives the holder and the listener,
            // and the shared fields now point at this view's shake view and label.
            if (ConfigPresenter.getDisableSlideTime() > 0){
                viewHolder.durationText?.text = "${ConfigPresenter.getDisableSlideTime()}s"
                shakeView = adView.findViewById<ViewGroup>(R.id.shake_view)
                countdownText = viewHolder.durationText
                countDownTimer = LiveCountdownTimer(
                    viewHolder,videoCloseLis,ConfigPresenter.getDisableSlideTime() * 1000
                )
            }else {
                viewHolder.durationText?.text = ""
            }

            viewHolder.binder = MediationViewBinder.Builder(R.layout.mediation_new_detail_live_ad_view)
                .titleId(R.id.tv_card_ad_title)
                .descriptionTextId(R.id.tv_card_ad_desc)
                .mediaViewIdId(R.id.iv_listitem_video)
                .callToActionId(R.id.btn_card_down_load)
                .iconImageId(R.id.iv_logo)
                .build()


            val customVideo = ad.customVideo
            val videoUrl = customVideo?.videoUrl

            if (!TextUtils.isEmpty(videoUrl))
                playVideo(viewHolder.mediaContainer!!, videoUrl ?: "", ad)

            bindAdViews(context, adView!!, viewHolder, ad, listener)

            // The timer starts only after bindAdViews and only if the config still reports a
            // positive time. An exception thrown before this point leaves the timer stored in
            // countDownTimer but not started.
            if (ConfigPresenter.getDisableSlideTime() > 0) countDownTimer?.start()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return adView
    }

    /**
     * Builds the draw-style detail image ad, with a VIP text entry, the compliance row and a
     * randomly chosen cover image. A null ad leaves the view inflated and the VIP and compliance
     * taps wired, but nothing is bound.
     */
    fun createDetailImageAdView(
        context: Context,
        parent: ViewGroup,
        ad: TTFeedAd?,
        h5Listener: DrawAdH5Listener,
        listener: ShortVideoActivity2HandleNotExpressDrawAdListener1,
        adOpenVipLis: ShortVideoActivity2HandleNotExpressDrawOpenVipClickListener1
    ): View? {
        val viewHolder = DetailImageHolder()

        var adView: View? = null

        try {
            adView = LayoutInflater.from(context)
                .inflate(R.layout.mediation_detail_image_ad_view, parent, false)

            viewHolder.titleText = adView.findViewById<TextView>(R.id.tv_card_ad_title)
            viewHolder.descText = adView.findViewById<TextView>(R.id.tv_card_ad_desc)
            viewHolder.icon = adView.findViewById<ImageView>(R.id.iv_logo)
            viewHolder.actionButton = adView.findViewById<TextView>(R.id.btn_card_down_load)
            viewHolder.rootLayout = adView.findViewById(R.id.cl_card)
            viewHolder.coverImage = adView.findViewById<ImageView>(R.id.iv_listitem_image)



            viewHolder.appInfoLayout = adView.findViewById(R.id.cl_app_info)
            viewHolder.developerText = adView.findViewById(R.id.tv_developer)
            viewHolder.versionText = adView.findViewById(R.id.tv_version)
            viewHolder.permissionText = adView.findViewById(R.id.tv_permission)
            viewHolder.privacyText = adView.findViewById(R.id.tv_privacy)

            val cl_open_vip = adView.findViewById<TextView>(R.id.tv_open_vip)
            // The show-count rule is the same as in the feed creators. Here the entry is a
            // TextView, and its tap goes to adOpenVipLis.
            cl_open_vip?.visibility =
                if(ConfigPresenter.getDetailAdShowCount() >= ConfigPresenter.getTheaterDetailPageVipShowInterval()) View.VISIBLE else View.GONE
            cl_open_vip?.text = if (TextUtils.isEmpty("")) "免广告" else "￥ 免广告"
            cl_open_vip.setDebouncedClickListener {
                adOpenVipLis.onOpenVipButtonClick()
            }

            // For a null ad, imageMode is null, which never equals the group constant, so the
            // single-image binder is used.
            val imageMode = ad?.getImageMode()

            if (imageMode == TTAdConstant.IMAGE_MODE_GROUP_IMG) {
                viewHolder.binder = MediationViewBinder.Builder(R.layout.mediation_detail_image_ad_view)
                    .titleId(R.id.tv_card_ad_title)
                    .descriptionTextId(R.id.tv_card_ad_desc)
                    .mediaViewIdId(R.id.iv_listitem_video)
                    .mainImageId(R.id.iv_listitem_image)
                    .groupImage1Id(R.id.iv_listitem_image1)
                    .groupImage2Id(R.id.iv_listitem_image2)
                    .groupImage3Id(R.id.iv_listitem_image3)
                    .callToActionId(R.id.btn_card_down_load)
                    .iconImageId(R.id.iv_logo)
                    .build()
            } else {
                viewHolder.binder = MediationViewBinder.Builder(R.layout.mediation_detail_image_ad_view)
                    .titleId(R.id.tv_card_ad_title)
                    .descriptionTextId(R.id.tv_card_ad_desc)
                    .mediaViewIdId(R.id.iv_listitem_video)
                    .mainImageId(R.id.iv_listitem_image)
                    .callToActionId(R.id.btn_card_down_load)
                    .iconImageId(R.id.iv_logo)
                    .build()
            }

            bindAdViews(context, adView!!, viewHolder, ad, listener)

            val imageList = ad?.getImageList()

            // The ad != null test lets ad be smart-cast for ad.imageList below. A null ad already
            // yields a null list, so the condition fails either way.
            if (ad != null && !imageList.isNullOrEmpty()) {
                val randomPosition = Random.nextInt(imageList?.size ?: 1)

                var imageLogo = ad.imageList.get(randomPosition)

                if (imageLogo != null) {
                    val url = imageLogo.getImageUrl()
                    if (url != null)
                        AppHelper.loadImageUrl(
                            url, viewHolder.coverImage
                        )
                }
            }

            val complianceInfo = ad?.complianceInfo

            viewHolder.privacyText?.setDebouncedClickListener {
                if (complianceInfo?.privacyUrl?.isNotEmpty() == true
                ) h5Listener.onResult("隐私", complianceInfo.privacyUrl)
            }

            viewHolder.permissionText?.setDebouncedClickListener {
                if (complianceInfo?.permissionUrl?.isNotEmpty() == true
                ) h5Listener.onResult("权限", complianceInfo.permissionUrl)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return adView
    }

    /**
     * Builds the draw-style detail video ad. It has the same VIP text and compliance taps as the
     * image variant, and plays the custom video in the media container when the ad has a video
     * URL.
     */
    fun createDetailVideoAdView(
        context: Context,
        parent: ViewGroup,
        ad: TTFeedAd?,
        h5Listener: DrawAdH5Listener,
        listener: ShortVideoActivity2HandleNotExpressDrawAdListener1,
        adOpenVipLis: ShortVideoActivity2HandleNotExpressDrawOpenVipClickListener1
    ): View? {
        val viewHolder = DetailVideoHolder()

        var adView: View? = null

        try {
            adView = LayoutInflater.from(context)
                .inflate(R.layout.mediation_detail_video_ad_view, parent, false)

            viewHolder.titleText = adView.findViewById<TextView>(R.id.tv_card_ad_title)
            viewHolder.descText = adView.findViewById<TextView>(R.id.tv_card_ad_desc)
            viewHolder.icon = adView.findViewById<ImageView>(R.id.iv_logo)
            viewHolder.actionButton = adView.findViewById<TextView>(R.id.btn_card_down_load)
            viewHolder.rootLayout = adView.findViewById(R.id.cl_card)

            viewHolder.mediaContainer = adView.findViewById<FrameLayout>(R.id.iv_listitem_video)



            viewHolder.appInfoLayout = adView.findViewById(R.id.cl_app_info)
            viewHolder.developerText = adView.findViewById(R.id.tv_developer)
            viewHolder.versionText = adView.findViewById(R.id.tv_version)
            viewHolder.permissionText = adView.findViewById(R.id.tv_permission)
            viewHolder.privacyText = adView.findViewById(R.id.tv_privacy)

            val cl_open_vip = adView.findViewById<TextView>(R.id.tv_open_vip)
            cl_open_vip?.visibility =
                if(ConfigPresenter.getDetailAdShowCount() >= ConfigPresenter.getTheaterDetailPageVipShowInterval()) View.VISIBLE else View.GONE
            cl_open_vip?.text = if (TextUtils.isEmpty("")) "免广告" else "￥ 免广告"
            cl_open_vip.setDebouncedClickListener {
                adOpenVipLis.onOpenVipButtonClick()
            }

            viewHolder.binder = MediationViewBinder.Builder(R.layout.mediation_detail_video_ad_view)
                .titleId(R.id.tv_card_ad_title)
                .descriptionTextId(R.id.tv_card_ad_desc)
                .mediaViewIdId(R.id.iv_listitem_video)
                .callToActionId(R.id.btn_card_down_load)
                .iconImageId(R.id.iv_logo)
                .build()


            val customVideo = ad?.customVideo
            val videoUrl = customVideo?.videoUrl

            if (!TextUtils.isEmpty(videoUrl))
                playVideo(viewHolder.mediaContainer!!, videoUrl ?: "", ad)

            bindAdViews(context, adView!!, viewHolder, ad, listener)

            val complianceInfo = ad?.complianceInfo

            viewHolder.privacyText?.setDebouncedClickListener {
                if (complianceInfo?.privacyUrl?.isNotEmpty() == true
                ) h5Listener.onResult("隐私", complianceInfo.privacyUrl)
            }

            viewHolder.permissionText?.setDebouncedClickListener {
                if (complianceInfo?.permissionUrl?.isNotEmpty() == true
                ) h5Listener.onResult("权限", complianceInfo.permissionUrl)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return adView
    }

    /**
     * Builds the draw-style detail live ad. It has the VIP text but no compliance row. bindAdViews
     * fills the fans text from log_extra and adds only the media container and fans text as
     * holder-specific click views.
     */
    fun createDetailLiveAdView(
        context: Context,
        parent: ViewGroup,
        ad: TTFeedAd?,
        listener: ShortVideoActivity2HandleNotExpressDrawAdListener1,
        adOpenVipLis: ShortVideoActivity2HandleNotExpressDrawOpenVipClickListener1
    ): View? {
        val viewHolder = DetailLiveHolder()

        var adView: View? = null

        try {
            adView = LayoutInflater.from(context)
                .inflate(R.layout.mediation_detail_live_ad_view, parent, false)

            viewHolder.titleText = adView.findViewById<TextView>(R.id.tv_card_ad_title)
            viewHolder.descText = adView.findViewById<TextView>(R.id.tv_card_ad_desc)
            viewHolder.icon = adView.findViewById<ImageView>(R.id.iv_logo)
            viewHolder.actionButton = adView.findViewById<TextView>(R.id.btn_card_down_load)
            viewHolder.rootLayout = adView.findViewById(R.id.cl_card)
            viewHolder.mediaContainer = adView.findViewById<FrameLayout>(R.id.iv_listitem_video)
            viewHolder.fansText = adView.findViewById<TextView>(R.id.tv_fans_and_look)

            val cl_open_vip = adView.findViewById<TextView>(R.id.tv_open_vip)
            cl_open_vip?.visibility =
                if(ConfigPresenter.getDetailAdShowCount() >= ConfigPresenter.getTheaterDetailPageVipShowInterval()) View.VISIBLE else View.GONE
            cl_open_vip?.text = if (TextUtils.isEmpty("")) "免广告" else "￥ 免广告"
            cl_open_vip.setDebouncedClickListener {
                adOpenVipLis.onOpenVipButtonClick()
            }


            viewHolder.binder = MediationViewBinder.Builder(R.layout.mediation_detail_live_ad_view)
                .titleId(R.id.tv_card_ad_title)
                .descriptionTextId(R.id.tv_card_ad_desc)
                .mediaViewIdId(R.id.iv_listitem_video)
                .callToActionId(R.id.btn_card_down_load)
                .iconImageId(R.id.iv_logo)
                .build()


            val customVideo = ad?.customVideo
            val videoUrl = customVideo?.videoUrl

            if (!TextUtils.isEmpty(videoUrl))
                playVideo(viewHolder.mediaContainer!!, videoUrl ?: "", ad)

            bindAdViews(context, adView!!, viewHolder, ad, listener)


        } catch (e: Exception) {
            e.printStackTrace()
        }

        return adView
    }

    /**
     * Builds the immersive feed image ad. It has the same close icon, VIP entry and countdown as
     * the live variant, using FeedCountdownTimer, plus the compliance row and a cover sized to the
     * screen width.
     */
    fun createDetailFeedImageAdView(
        context: Context,
        parent: ViewGroup,
        ad: TTFeedAd,
        h5Listener: FeedAdH5Listener,
        listener: ShortVideoActivity2HandleNotExpressFeedAdListener1,
        videoCloseLis: ShortVideoActivity2HandleNotExpressFeedCanNotScrollListener1
    ): View? {
        val viewHolder = FeedImageHolder()

        var adView: View? = null

        try {
            adView = LayoutInflater.from(context)
                .inflate(R.layout.mediation_new_detail_image_ad_view, parent, false)

            viewHolder.titleText = adView.findViewById<TextView>(R.id.tv_card_ad_title)
            viewHolder.descText = adView.findViewById<TextView>(R.id.tv_card_ad_desc)
            viewHolder.icon = adView.findViewById<ImageView>(R.id.iv_logo)
            viewHolder.actionButton = adView.findViewById<TextView>(R.id.btn_card_down_load)
            viewHolder.rootLayout = adView.findViewById(R.id.cl_card)
            viewHolder.coverImage = adView.findViewById<ImageView>(R.id.iv_listitem_image)
            viewHolder.durationText = adView.findViewById<TextView>(R.id.tv_time)


            val ivAdClose = adView.findViewById<ImageView>(R.id.iv_ad_close)
            ivAdClose.visibility = if(ConfigPresenter.isDisableDownSlide()) View.VISIBLE else View.GONE
            ivAdClose.setDebouncedClickListener {
                videoCloseLis.onVideoCloseButtonClick()
            }

            if (TextUtils.isEmpty("")){
                    adView.findViewById<TextView>(R.id.tv_price)?.text = ""
                adView.findViewById<TextView>(R.id.tv_price_hint)?.visibility = View.GONE
            }
            else {
                adView.findViewById<TextView>(R.id.tv_price)?.text = ""
                adView.findViewById<TextView>(R.id.tv_price_hint)?.visibility = View.VISIBLE
            }

            val cl_open_vip = adView.findViewById<ConstraintLayout>(R.id.cl_open_vip)
            cl_open_vip?.visibility =
                if(ConfigPresenter.getDetailAdShowCount() >= ConfigPresenter.getTheaterDetailPageVipShowInterval()) View.VISIBLE else View.GONE
            cl_open_vip.setDebouncedClickListener {
                videoCloseLis.onOpenVipButtonClick()
            }


            // The countdown setup is the same as in the live variant. Each build with a positive
            // time overwrites the shared fields, so only the latest view's timer can be reached
            // through countDownTimer.
            if (ConfigPresenter.getDisableSlideTime() > 0){
                viewHolder.durationText?.text = "${ConfigPresenter.getDisableSlideTime()}s"
                shakeView = adView.findViewById<ViewGroup>(R.id.shake_view)
                countdownText = viewHolder.durationText
                countDownTimer = FeedCountdownTimer(
                    viewHolder,videoCloseLis,ConfigPresenter.getDisableSlideTime() * 1000
                )
            }else {
                viewHolder.durationText?.text = ""
            }



            viewHolder.appInfoLayout = adView.findViewById(R.id.cl_app_info)
            viewHolder.developerText = adView.findViewById(R.id.tv_developer)
            viewHolder.versionText = adView.findViewById(R.id.tv_version)
            viewHolder.permissionText = adView.findViewById(R.id.tv_permission)
            viewHolder.privacyText = adView.findViewById(R.id.tv_privacy)


            val imageMode = ad.imageMode

            if (imageMode == TTAdConstant.IMAGE_MODE_GROUP_IMG) {
                viewHolder.binder = MediationViewBinder.Builder(R.layout.mediation_new_detail_image_ad_view)
                    .titleId(R.id.tv_card_ad_title)
                    .descriptionTextId(R.id.tv_card_ad_desc)
                    .mainImageId(R.id.iv_listitem_image)
                    .groupImage1Id(R.id.iv_listitem_image1)
                    .groupImage2Id(R.id.iv_listitem_image2)
                    .groupImage3Id(R.id.iv_listitem_image3)
                    .callToActionId(R.id.btn_card_down_load)
                    .iconImageId(R.id.iv_logo)
                    .build()
            } else {

                viewHolder.binder = MediationViewBinder.Builder(R.layout.mediation_new_detail_image_ad_view)
                    .titleId(R.id.tv_card_ad_title)
                    .descriptionTextId(R.id.tv_card_ad_desc)
                    .mainImageId(R.id.iv_listitem_image)
                    .callToActionId(R.id.btn_card_down_load)
                    .iconImageId(R.id.iv_logo)
                    .build()
            }


            bindAdViews(context, adView!!, viewHolder, ad, listener)

            val imageList = ad.getImageList()

            if (!imageList.isNullOrEmpty()) {
                viewHolder.coverImage?.visibility = View.VISIBLE


                val randomPosition = Random.nextInt(imageList?.size ?: 1)

                var imageLogo = ad.imageList.get(randomPosition)

                if (imageLogo != null) {
                    val url = imageLogo.getImageUrl()

                    if (url != null) {
                        val params = viewHolder.coverImage?.layoutParams
                        // For example, a 720px screen and a 600×800 image (width × height) give
                        // 720*800/600 = 960px. A zero or negative dimension leaves the layout
                        // params as inflated.
                        if (imageLogo.height > 0 && imageLogo.width > 0) {
                            params?.width = ScreenUtils.getScreenWidth()
                            params?.height =
                                ScreenUtils.getScreenWidth().times(imageLogo.height).div(imageLogo.width)
                        }

                        viewHolder.coverImage?.layoutParams = params
                        AppHelper.loadImageUrl(
                            url, viewHolder.coverImage
                        )
                    }
                }
            }

            val complianceInfo = ad.complianceInfo

            viewHolder.privacyText?.setDebouncedClickListener {
                if (complianceInfo?.privacyUrl?.isNotEmpty() == true
                ) h5Listener.onResult("隐私", complianceInfo.privacyUrl)
            }

            viewHolder.permissionText?.setDebouncedClickListener {
                if (complianceInfo?.permissionUrl?.isNotEmpty() == true
                ) h5Listener.onResult("权限", complianceInfo.permissionUrl)
            }

            // The timer starts last, after the compliance taps are wired.
            if (ConfigPresenter.getDisableSlideTime() > 0) countDownTimer?.start()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return adView
    }

    /**
     * Builds the immersive feed video ad. It has the same close, VIP and countdown handling with
     * VideoCountdownTimer, plus the compliance row, and starts the custom video before binding.
     */
    fun createDetailFeedVideoAdView(
        context: Context,
        parent: ViewGroup,
        ad: TTFeedAd,
        h5Listener: FeedAdH5Listener,
        listener: ShortVideoActivity2HandleNotExpressFeedAdListener1,
        videoCloseLis: ShortVideoActivity2HandleNotExpressFeedCanNotScrollListener1
    ): View? {
        val viewHolder = FeedVideoHolder()

        var adView: View? = null

        try {
            adView = LayoutInflater.from(context)
                .inflate(R.layout.mediation_new_detail_video_ad_view, parent, false)

            viewHolder.titleText = adView.findViewById<TextView>(R.id.tv_card_ad_title)
            viewHolder.descText = adView.findViewById<TextView>(R.id.tv_card_ad_desc)
            viewHolder.icon = adView.findViewById<ImageView>(R.id.iv_logo)
            viewHolder.actionButton = adView.findViewById<TextView>(R.id.btn_card_down_load)
            viewHolder.rootLayout = adView.findViewById(R.id.cl_card)
            viewHolder.mediaContainer = adView.findViewById<FrameLayout>(R.id.iv_listitem_video)
            viewHolder.durationText = adView.findViewById<TextView>(R.id.tv_time)

            val ivAdClose = adView.findViewById<ImageView>(R.id.iv_ad_close)
            ivAdClose.visibility = if(ConfigPresenter.isDisableDownSlide()) View.VISIBLE else View.GONE
            ivAdClose.setDebouncedClickListener {
                videoCloseLis.onVideoCloseButtonClick()
            }

            if (TextUtils.isEmpty("")){
                    adView.findViewById<TextView>(R.id.tv_price)?.text = ""
                adView.findViewById<TextView>(R.id.tv_price_hint)?.visibility = View.GONE
            }
            else {
                adView.findViewById<TextView>(R.id.tv_price)?.text = ""
                adView.findViewById<TextView>(R.id.tv_price_hint)?.visibility = View.VISIBLE
            }

            val cl_open_vip = adView.findViewById<ConstraintLayout>(R.id.cl_open_vip)
            cl_open_vip?.visibility =
                if(ConfigPresenter.getDetailAdShowCount() >= ConfigPresenter.getTheaterDetailPageVipShowInterval()) View.VISIBLE else View.GONE
            cl_open_vip.setDebouncedClickListener {
                videoCloseLis.onOpenVipButtonClick()
            }


            if (ConfigPresenter.getDisableSlideTime() > 0){
                viewHolder.durationText?.text = "${ConfigPresenter.getDisableSlideTime()}s"
                shakeView = adView.findViewById<ViewGroup>(R.id.shake_view)
                countdownText = viewHolder.durationText
                countDownTimer = VideoCountdownTimer(
                    viewHolder,videoCloseLis,ConfigPresenter.getDisableSlideTime() * 1000
                )
            }else {
                viewHolder.durationText?.text = ""
            }



            viewHolder.appInfoLayout = adView.findViewById(R.id.cl_app_info)
            viewHolder.developerText = adView.findViewById(R.id.tv_developer)
            viewHolder.versionText = adView.findViewById(R.id.tv_version)
            viewHolder.permissionText = adView.findViewById(R.id.tv_permission)
            viewHolder.privacyText = adView.findViewById(R.id.tv_privacy)

            viewHolder.binder = MediationViewBinder.Builder(R.layout.mediation_new_detail_video_ad_view)
                .titleId(R.id.tv_card_ad_title)
                .descriptionTextId(R.id.tv_card_ad_desc)
                .mediaViewIdId(R.id.iv_listitem_video)
                .callToActionId(R.id.btn_card_down_load)
                .iconImageId(R.id.iv_logo)
                .build()


            val customVideo = ad.customVideo
            val videoUrl = customVideo?.videoUrl

            if (!TextUtils.isEmpty(videoUrl))
                playVideo(viewHolder.mediaContainer!!, videoUrl ?: "", ad)

            bindAdViews(context, adView!!, viewHolder, ad, listener)

            val complianceInfo = ad.complianceInfo

            viewHolder.privacyText?.setDebouncedClickListener {
                if (complianceInfo?.privacyUrl?.isNotEmpty() == true
                ) h5Listener.onResult("隐私", complianceInfo.privacyUrl)
            }

            viewHolder.permissionText?.setDebouncedClickListener {
                if (complianceInfo?.permissionUrl?.isNotEmpty() == true
                ) h5Listener.onResult("权限", complianceInfo.permissionUrl)
            }

            // As in the other feed creators, the timer starts only after bindAdViews has returned.
            if (ConfigPresenter.getDisableSlideTime() > 0) countDownTimer?.start()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return adView
    }

    /**
     * Holds the VideoView created by the latest playVideo call. Each call replaces this reference,
     * while earlier VideoViews stay in their containers.
     */
    var video: VideoView? = null
    /**
     * Holds the custom video handle of the ad passed to the latest playVideo call. It is null when
     * that ad was null or had no custom video.
     */
    var videoAd: TTFeedAd.CustomizeVideo? = null

    /**
     * Creates a VideoView on the application context, appends it to the container, sets the URI
     * and the error and completion listeners, and starts it. It reports the start to the ad
     * immediately after start(), not when the first frame appears. Each call adds another child,
     * so two calls on one container stack two VideoViews.
     */
    fun playVideo(videoLayout: FrameLayout, video: String, ad: TTFeedAd?) {

        this.video = VideoView(AppUtils2.getAppContext())
        videoLayout.addView(this.video)

        videoAd = ad?.customVideo

        this.video?.setVideoURI(Uri.parse(video))
        this.video?.setOnErrorListener(VideoErrorListener());
        this.video?.setOnCompletionListener(VideoCompletionListener());
        this.video?.start(); // 立刻播放
        // 视频开始播放时调用
        videoAd?.reportVideoStart()

    }


    /**
     * Writes five info lines under the tag "TMe", in this order: title, interaction type,
     * description, button text and source. Each line starts with a space, so a null value prints
     * as " null".
     */
    fun logAdInfo(ad: TTFeedAd) {
        Log.i("TMe", " " + ad.title)
        Log.i("TMe", " " + ad.interactionType)
        Log.i("TMe", " " + ad.description)
        Log.i("TMe", " " + ad.buttonText)
        Log.i("TMe", " " + ad.source)

    }


    /**
     * Shows the app-info row only when the ad has compliance info, then shows each of its four
     * fields only if that value is non-empty. Only the developer and version texts are written
     * here. The privacy and permission texts keep their layout text and get their taps in the
     * create methods. A null ad leaves the row as inflated.
     */
    fun bindComplianceInfo(ad: TTFeedAd?, viewHolder: AdViewHolder) {
        ad?.let {
            val complianceInfo = ad.complianceInfo

            // 如果没有合规信息，隐藏整个布局
            if (complianceInfo == null) {
                viewHolder.appInfoLayout?.visibility = View.GONE
                // return@let leaves only the lambda, which is the whole body, so nothing below it
                // runs.
                return@let
            }

            viewHolder.appInfoLayout?.visibility = View.VISIBLE

            // 适用于存在“开发者信息”、“版本号”、“隐私政策”、“权限列表”这四者都统⼀在⼀起展⽰的情形

            viewHolder.developerText?.visibility =
                if (complianceInfo.developerName.isNullOrEmpty()) View.GONE else View.VISIBLE
            viewHolder.versionText?.visibility =
                if (complianceInfo.appVersion.isNullOrEmpty()) View.GONE else View.VISIBLE
            viewHolder.privacyText?.visibility =
                if (complianceInfo.privacyUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            viewHolder.permissionText?.visibility =
                if (complianceInfo.permissionUrl.isNullOrEmpty()) View.GONE else View.VISIBLE

            viewHolder.developerText?.text = "开发者：" + complianceInfo.developerName
            viewHolder.versionText?.text = "版本号：" + complianceInfo.appVersion + " "
        }
    }


    // ========== ViewHolder类 ==========
    open class AdViewHolder {
        /**
         * These are the views every holder type shares. bindAdViews reads them for every type, and
         * each create method fills whichever ones its layout has, leaving the rest null.
         */
        var icon: ImageView? = null
        var titleText: TextView? = null
        var descText: TextView? = null
        var actionButton: TextView? = null
        /**
         * Each create method sets this before calling bindAdViews, which hands it to
         * registerViewForInteraction.
         */
        var binder: MediationViewBinder? = null

        /**
         * A read-only alias for titleText.
         */
        val titleView: TextView?
            get() = titleText

        /**
         * The compliance row and its four fields. Only creators whose layout has them fill them
         * in, and bindComplianceInfo toggles their visibility.
         */
        var appInfoLayout: ViewGroup? = null
        var developerText: TextView? = null
        var versionText: TextView? = null
        var privacyText: TextView? = null
        var permissionText: TextView? = null
        /**
         * The card or root layout. bindAdViews adds it to the click views when full-screen click
         * is on, and always for LiveHolder, FeedImageHolder and FeedVideoHolder.
         */
        var rootLayout: ConstraintLayout? = null

    }

    /**
     * Holder for the feed image ad. durationText carries the disable-slide countdown.
     */
    class FeedImageHolder : AdViewHolder() {
        var coverImage: ImageView? = null
        var durationText: TextView? = null

    }

    class FeedVideoHolder : AdViewHolder() {
        /**
         * Holder for the feed video ad. The media container receives the VideoView, and
         * durationText shows the countdown.
         */
        var mediaContainer: FrameLayout? = null
        var durationText: TextView? = null

    }

    /**
     * Holder for the immersive feed live ad: the media container for the video, fans text for the
     * counts and durationText for the countdown.
     */
    class LiveHolder : AdViewHolder() {
        var mediaContainer: FrameLayout? = null
        var fansText: TextView? = null
        var durationText: TextView? = null
    }

    class NewImageHolder : AdViewHolder() {
        var coverImage: ImageView? = null

    }

    /**
     * Holder for the newer recommend video ad. Its only extra view is the media container, which
     * becomes a click view only when full-screen click is on.
     */
    class NewVideoHolder : AdViewHolder() {
        var mediaContainer: FrameLayout? = null

    }

    class NewLiveHolder : AdViewHolder() {
        var mediaContainer: FrameLayout? = null
        var fansText: TextView? = null
    }

    /**
     * This holder has no extra views. bindAdViews gives it a null click entry and the title limit
     * based on the button width.
     */
    class BlankHolder : AdViewHolder() {
    }

    class PlaceholderHolder : AdViewHolder() {
    }

    class DetailVideoHolder : AdViewHolder() {
        var mediaContainer: FrameLayout? = null
    }

    class DetailImageHolder : AdViewHolder() {
        var coverImage: ImageView? = null
    }

    class DetailLiveHolder : AdViewHolder() {
        var mediaContainer: FrameLayout? = null
        var fansText: TextView? = null
    }

    /**
     * This holder has no card fields. Its title limit in bindAdViews is 8 characters.
     */
    class LiveRecommendHolder : AdViewHolder() {
        var mediaContainer: FrameLayout? = null
        var fansText: TextView? = null
    }


    /**
     * Holder for the recommend image ad. The logo, CTA, headline and subtitle sit on a card that
     * the create method reveals after 2 seconds.
     */
    class ImageRecommendHolder : AdViewHolder() {

        var mainImage: ImageView? = null
        var cardLayout: ConstraintLayout? = null
        var fallbackLayout: ViewGroup? = null

        var logoImage: ImageView? = null
        var ctaText: TextView? = null
        var headlineText: TextView? = null
        var subtitleText: TextView? = null
    }

    /**
     * Holder for the recommend video ad, with card fields like the image holder. The media
     * container here receives the VideoView.
     */
    class VideoRecommendHolder : AdViewHolder() {

        var mediaContainer: FrameLayout? = null
        var cardLayout: ConstraintLayout? = null
        var fallbackLayout: ViewGroup? = null

        var coverImage: ImageView? = null
        var ctaText: TextView? = null
        var headlineText: TextView? = null
        var subtitleText: TextView? = null
    }

    // ========== 接口定义 ==========
    interface AdEventListener {
        fun onAdShown()
        fun onAdClicked()
        fun onAdClosed()
    }

    interface ActionCallback {
        fun onAction()
    }

    interface DismissCallback {
        fun onDismiss()
    }

    /**
     * Imported under the aliases DrawAdH5Listener and FeedAdH5Listener. The create methods call it
     * with a fixed label as the first argument and a compliance URL as the second, and only when
     * that URL is non-empty.
     */
    interface TwoStringCallback {
        fun onResult(param1: String?, param2: String?)
    }

}
