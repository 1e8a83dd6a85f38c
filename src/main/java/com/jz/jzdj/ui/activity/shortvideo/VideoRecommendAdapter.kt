/*
 * Binds a list of VideoPlayItem rows for the recommendation screen using BRV's BindingAdapter,
 * with one layout for itemType 0 and an ad layout for every other type. For type 0 rows, onBind
 * fills the recommend binding from the item's recommendBean and connects its views to the nullable
 * click callbacks. IntroductionPanel pairs one bound row with a five-second countdown that hides
 * the intro layout when it ends. hideIntroduction cancels that countdown and drops the panel.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.BindingAdapter
import com.jz.htdj.R
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.HolderPlayVideoRecommendAdBinding
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBinding
import com.jz.jzdj.ui.fragment.VideoFragment
import com.jz.jzdj.ui.viewmodel.VideoViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.widget.alpha.UIImageView
import app.ad.AppUtils2.formatCount
import ext.setDebouncedClickListener
import bindingadapter.ImageBindingAdapter.loadImage
import app.shortvideo.playback.VideoPlayItem

/**
 * Owner and viewModel are assigned to each recommend binding, and owner also to each ad binding,
 * so LiveData-backed bindings follow that lifecycle.
 */
@SuppressLint("ClickableViewAccessibility")
class VideoRecommendAdapter(
    val owner: LifecycleOwner?,
    val viewModel: VideoViewModel
) :
    BindingAdapter() {
    /**
     * Each click callback gets the bean and the holder's bindingAdapterPosition, both read when
     * the click happens. If a callback is null, its clicks do nothing.
     */
    var onItemClick: ((RecommendVideoBean?,Int) -> Unit)? = null
    var onLikeClick: ((RecommendVideoBean?,Int) -> Unit)? = null
    var onShareClick: ((RecommendVideoBean?,Int) -> Unit)? = null
    var onCollectClick: ((RecommendVideoBean?,Int) -> Unit)? = null
    /**
     * The Boolean is always true when tvLook fires this callback.
     */
    var onLookClick: ((RecommendVideoBean?, Int, Boolean) -> Unit)? = null
    /**
     * Holds the panel currently counting down, if any. onBind compares its video with each bound
     * bean, and hideIntroduction clears it.
     */
    var introductionPanel: IntroductionPanel? = null
    var actionListener: VideoActionListener? = null



    interface VideoActionListener {
        fun onVideoClick(bean: RecommendVideoBean)
        fun onDismiss()
    }
    interface ItemCallback {

    }

    companion object{
        const val DEFAULT_VALUE = 0
    }

    /**
     * Ties the intro views of one recommend binding to one video. The countdown and the timer both
     * start at five seconds.
     */
    inner class IntroductionPanel(
        val holder: HolderPlayVideoRecommendBinding,
        val video: RecommendVideoBean?
    ) {
        /**
         * Seconds shown in timeText, decremented after each tick is displayed, so the first tick
         * shows 5S and the next 4S.
         */
        var countdown = DEFAULT_VALUE + 5
        val introLayout: ConstraintLayout = holder.clIntroduction

        val nextText: TextView = holder.tvNext

        val typeText: TextView = holder.tvType

        val playImage: UIImageView = holder.playImg

        val recTitleText: TextView = holder.tvRecTitle

        val introText: TextView = holder.tvIntroduction

        val watchText: TextView = holder.tvWatch

        val timeText: TextView = holder.tvTime

        /**
         * The duration is DEFAULT_VALUE + 5 * 1000. Multiplication binds first, so this is 5000
         * ms, with a tick every 1000 ms.
         */
        val timer =
            object : CountDownTimer((DEFAULT_VALUE + 5 * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    timeText.setText("${countdown}S")
                    countdown--
                }

                // Hides the intro. It starts the short video for video only when both the
                // adapter's callback and video are non-null, and callback itself is not invoked
                // here.
                override fun onFinish() {
                    introLayout.setVisibility(View.GONE)

                    callback?.let {
                        video?.let { VideoFragment.startShortVideo(it) }
                    }
                }
            }
    }

    var callback: ((RecommendVideoBean) -> Unit)? = null


    init {
        // Type 0 maps to the recommend layout. Types 1, 2, 3 and any other value map to the ad
        // layout.
        addType<VideoPlayItem> {
            if (itemType == 0) {
                R.layout.holder_play_video_recommend
            } else {
                R.layout.holder_play_video_recommend_ad
            }
        }

        onBind {
            val item = getModel<VideoPlayItem>()
            val bean = item.recommendBean
            // Type 0 binds the full recommend row and types 1 and 3 reset the ad row. Any other
            // type gets the ad layout but no binding work here.
            when (item.itemType) {
                0 -> {

                    val binding = getBinding<HolderPlayVideoRecommendBinding>()
                    // Follow and like info are synced before their view models are assigned, so
                    // the binding sees the current state. With a null bean none of this is set.
                    bean?.let {
                        binding.lifecycleOwner = owner
                        it.syncBindingFollowInfo()
                        binding.followVM = it.followVM
                        it.syncBindingLikeInfo()
                        binding.likeVM = it.likeVM
                        binding.videoViewModel = viewModel
                    }
                    // The tags let code reading clContainer find the item and position. The
                    // container is cleared because recycled holders may still hold views from an
                    // earlier row.
                    binding.clContainer.setTag(R.id.item_info, item)
                    binding.clContainer.setTag(R.id.position, bindingAdapterPosition)
                    binding.clContainer.removeAllViews()
                    // Hides a leftover intro on a recycled holder unless the active panel is for
                    // this same bean, compared with equals.
                    if (introductionPanel?.video != bean) {
                        binding.clIntroduction.visibility = View.GONE
                    }

                    binding.tvTitle.text = bean?.title
                    // Shows the episode number and total, for example num 3 and total 20 give
                    // 第3集·共20集. A null bean prints null.
                    binding.tvDesc.text = "第${bean?.num}集·共${bean?.total}集"
                    loadImage(
                        binding.uvIcon,
                        bean?.cover_url,
                        R.color.white,
                        4

                        )
                    binding.ivLike.isSelected = bean?.is_like == 1
                    // A null or zero count shows the label text instead of a number. For example,
                    // like_num 0 shows 点赞, while 1500 shows formatCount(1500).
                    if ((bean?.like_num ?: 0) == 0) {
                        binding.tvLike.text = "点赞"
                    } else {
                        binding.tvLike.text = formatCount(bean?.like_num ?: 0)
                    }
                    if ((bean?.share_num ?: 0) == 0) {
                        binding.tvShareCount.text = "分享"
                    } else {
                        binding.tvShareCount.text = formatCount(bean?.share_num ?: 0)
                    }
                    // The cover is hidden when the first-frame URL is null or empty, but loadImage
                    // is still called with that URL.
                    if (TextUtils.isEmpty(bean?.vframe0_image_url ?: ""))
                        binding.ivCover.visibility = View.GONE
                    else binding.ivCover.visibility = View.VISIBLE

                    loadImage(
                        binding.ivCover,
                        bean?.vframe0_image_url,
                        R.color.black,
                        4
                    )

                    // The background and tvAttention both fire onCollectClick.
                    binding.aspectRatioBg.setDebouncedClickListener {
                        onCollectClick?.invoke(bean,bindingAdapterPosition)
                    }

                    binding.tvAttention.setDebouncedClickListener {
                        onCollectClick?.invoke(bean,bindingAdapterPosition)
                    }

                    // 同时给点赞图标和文本添加
                    binding.ivLike.setDebouncedClickListener {
                        onLikeClick?.invoke(bean,bindingAdapterPosition)
                    }
                    binding.tvLike.setDebouncedClickListener {
                        onLikeClick?.invoke(bean,bindingAdapterPosition)
                    }

                    binding.ivShare.setDebouncedClickListener {
                        onShareClick?.invoke(bean,bindingAdapterPosition)
                    }

                    binding.tvShareCount.setDebouncedClickListener {
                        onShareClick?.invoke(bean,bindingAdapterPosition)
                    }

                    binding.tvLook.setDebouncedClickListener {
                        onLookClick?.invoke(bean,bindingAdapterPosition,true)
                    }

                    binding.clContainer.setOnClickListener {
                        onItemClick?.invoke(bean,bindingAdapterPosition)
                    }
                    // Opens the playlet detail route with chapter index 0 and from 1. The theater
                    // id is parent_id, or -1 when the bean is null.
                    binding.uvIcon.setDebouncedClickListener {
                        // 跳转到目标 Activity
                        val routeURL = RouterJump.getRouteURL(
                            "/app/playlet/detail", mapOf(
                                "key_theater_id" to (bean?.parent_id ?: -1).toString(),
                                "key_chapter_index" to "0",
                                "key_detail_from" to 1.toString()
                            )
                        )
                        routerBy(routeURL,it.context)
                    }
                    // Applies pending data-binding changes at once, so the row shows the new view
                    // models before it is laid out.
                    binding.executePendingBindings()
                }

                1, 3 -> {
                    val binding = getBinding<HolderPlayVideoRecommendAdBinding>()
                    // Clears ad views left from the previous row bound to this recycled holder.
                    binding.adContainer.removeAllViews()
                    binding.lifecycleOwner = owner

                }
            }

        }

    }

    /**
     * 隐藏简介显示
     */
    fun hideIntroduction() {
        // Does nothing when no panel is active. Cancelling the timer stops onFinish from hiding
        // the intro or starting a video later.
        introductionPanel?.let {
            it.introLayout.visibility = View.GONE
            it.timer.cancel()
            introductionPanel = null
        }
    }
}
