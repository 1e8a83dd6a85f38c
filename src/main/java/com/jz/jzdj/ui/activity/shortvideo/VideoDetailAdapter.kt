/*
 * A RecyclerView adapter, built on BRV's BindingAdapter, renders VideoPlayItem models in a
 * short-video feed. Each item's itemType picks its holder: an episode detail card, an ad card, or
 * an empty holder. Bind logic takes per-episode data from each item and drama-wide data from the
 * shared detailBean field, then forwards clicks to nullable callback properties that the host
 * assigns. A nested holder drives the auto-play countdown views and is kept in autoAdHolder until
 * hideAutoAd drops it. findDetailIndex lets the host find the last detail card in the list.
 */
package com.jz.jzdj.ui.activity.shortvideo

import ext.setDebouncedClickListener
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import app.ad.AppUtils2
import bindingadapter.ImageBindingAdapter
import app.shortvideo.playback.VideoPlayItem

import com.drake.brv.BindingAdapter
import com.jz.htdj.R
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.HolderPlayVideoAdBinding
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel

class VideoDetailAdapter(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: ShortVideoViewModel
) : BindingAdapter() {
    companion object {
        /**
         * Matches the literal 0 that addType, onBind and findDetailIndex treat as the detail card.
         */
        const val DETAIL_VIEW_TYPE = 0
    }

    /**
     * Card click callback; gets the row's episode data, or null, and its adapter position at click
     * time.
     */
    var onItemClick: ((TheaterDetailItemBean?, Int) -> Unit)? = null

    // 点赞点击事件
    var onLikeClick: ((TheaterDetailItemBean?, Int) -> Unit)? = null

    // 分享点击事件
    var onShareClick: ((TheaterDetailItemBean?, Int) -> Unit)? = null
    // 选择剧集按钮点击事件
    var onSelectDramaClick: ((TheaterDetailBean?, TheaterDetailItemBean?, Int) -> Unit)? = null
    // 收藏点击事件
    var onCollectClick: ((TheaterDetailBean?, TheaterDetailItemBean?, Int) -> Unit)? = null
    // 解锁事件
    var onAdClick: (() -> Unit)? = null

    // 广告关闭事件
    var onAdClose: (() -> Unit)? = null

    // 广告曝光事件
    var onAdShow: (() -> Unit)? = null

    // 长按开始/结束事件 (ItemLongClickListener / ItemTouchListener)
    @JvmField var onLongPressStart: (() -> Unit)? = null
    @JvmField var onLongPressEnd: (() -> Unit)? = null
    @JvmField var longPressing = false

    /**
     * Drama-level data shared by every detail card, unlike detailData, which comes from each row's
     * item. When it is null, the follow binding is skipped and the title is set to null.
     */
    var detailBean: TheaterDetailBean? = null
    // 自动广告布局引用
    class AutoAdHolder(val binding: HolderPlayVideoDetailBinding) {
        val autoAdLayout: ConstraintLayout = binding.clAutoAd
        val hintStartView: TextView = binding.tvAutoHintStart
        val hintTimeView: TextView = binding.tvAutoHintTime
        /**
         * -1 is the start value before any countdown tick; init shows it as "-1S" but keeps the
         * layout hidden.
         */
        var seconds: Int = -1
        /**
         * Shows the layout only for 0 to 5 seconds inclusive. For example, 6 sets "6S" but stays
         * GONE, 3 shows "3S", and a second call with 3 returns before touching the views.
         */
        fun updateCountdown(remainingSeconds: Int) {

            // 避免重复刷新
            if (remainingSeconds == seconds) return
            seconds = remainingSeconds

            if (remainingSeconds <= 5 && remainingSeconds >= 0) {
                hintTimeView.text = "${seconds}S"
                autoAdLayout.visibility = View.VISIBLE
            } else {
                hintTimeView.text = "${seconds}S"
                autoAdLayout.visibility = View.GONE
            }
        }

        init {
            hintTimeView.text = "${seconds}S"
            autoAdLayout.visibility = View.GONE
        }
    }

    var autoPlayEnabled: Boolean = false
    /**
     * Assigned from outside this adapter; hideAutoAd hides its layout and clears the reference.
     */
    var autoAdHolder: AutoAdHolder? = null

    init {
        // itemType 0 uses the detail layout, 1 and 2 share the ad layout, and any other value gets
        // the empty layout, which onBind leaves unbound.
        addType<VideoPlayItem> {
            when (itemType) {
                0 -> R.layout.holder_play_video_detail
                1, 2 -> R.layout.holder_play_video_ad
                else -> R.layout.holder_play_video_empty
            }
        }
        onBind {
            val item = getModel<VideoPlayItem>()
            val detailData = item.detailBean

            when (item.itemType) {
                0 -> {
                    val binding = getBinding<HolderPlayVideoDetailBinding>()
                    // Holders are recycled, so views added to clContainer for an earlier row would
                    // otherwise stay on screen.
                    binding.clContainer.removeAllViews()
                    detailBean?.let {
                        binding.lifecycleOwner = lifecycleOwner
                        it.syncBindingFollowInfo()
                        binding.setFollowInfo(it.followVM)
                        binding.setViewModel(viewModel)
                    }
                    binding.ivShare.visibility = View.GONE
                    // Comparing with true treats a null item or a null flag as not liked.
                    binding.ivLike.isSelected = detailData?.is_like == true
                    binding.ivFollow.isSelected = detailBean?.isFollow() == true
                    val coverUrl = detailData?.son_cover_url.orEmpty()
                    if (TextUtils.isEmpty(coverUrl)) {
                        binding.ivCover.visibility = View.GONE
                    } else {
                        binding.ivCover.visibility = View.VISIBLE
                    }
                    // The loader is still called with an empty URL; only visibility depends on the
                    // URL being empty.
                    ImageBindingAdapter.loadImage(binding.ivCover,coverUrl,R.color.black, 4)
                    binding.tvTitle.text = detailBean?.title
                    // With num 3 and total 80 this reads "第3集·共80集"; null values print as "null".
                    binding.tvDesc.text = "第${detailData?.num}集·共${detailBean?.total}集"
                    //点赞数量
                    val likeText = if((detailData?.like_num ?: 0) == 0){
                        "点赞"
                    }else{
                       "${AppUtils2.formatCompactNumber(detailData?.like_num ?: 0)}"
                    }
                    // Like, share and collect counts share one rule: zero or null shows the fixed
                    // label, and any other value goes through formatCompactNumber.
                    binding.tvLikeCount.text = likeText
                    //分享数量
                    val shareText = if((detailData?.share_num ?: 0) == 0){
                        "分享"
                    }else{
                        AppUtils2.formatCompactNumber(detailData?.share_num ?: 0)
                    }
                    binding.tvShareCount.text = shareText
                    val collectText = if((detailBean?.collect_number ?: 0) == 0){
                        "收藏"
                    }else{
                        AppUtils2.formatCompactNumber(detailBean?.collect_number ?: 0)
                    }
                    binding.tvFollow.text = collectText
                    // 收藏
                    binding.ivFollow.setDebouncedClickListener {
                        // bindingAdapterPosition is read when the click happens, not at bind time,
                        // so it follows later moves of the row.
                        onCollectClick?.invoke(detailBean,detailData,bindingAdapterPosition)
                    }
                    binding.tvFollow.setDebouncedClickListener {
                        onCollectClick?.invoke(detailBean,detailData,bindingAdapterPosition)
                    }
                    // 点赞
                    binding.ivLike.setDebouncedClickListener {
                        onLikeClick?.invoke(detailData,bindingAdapterPosition)
                    }
                    binding.tvLikeCount.setDebouncedClickListener {
                        onLikeClick?.invoke(detailData,bindingAdapterPosition)
                    }
                    // 分享
                    binding.ivShare.setDebouncedClickListener {
                        onShareClick?.invoke(detailData,bindingAdapterPosition)
                    }
                    binding.tvShareCount.setDebouncedClickListener {
                        onShareClick?.invoke(detailData,bindingAdapterPosition)
                    }
                    // 选择剧集按钮点击事件
                    binding.tvSelectDramaAd.setDebouncedClickListener {
                        onSelectDramaClick?.invoke(detailBean,detailData,bindingAdapterPosition)
                    }
                    // 对整个卡片设置点击监听
                    binding.clContainer.setOnClickListener {
                        onItemClick?.invoke(detailData, bindingAdapterPosition)
                    }
                    // The long click returns true so it is consumed here. The touch listener
                    // returns false so touches still reach the normal click and long-click
                    // handling.
                    binding.clContainer.setOnLongClickListener {
                        true
                    }
                    binding.clContainer.setOnTouchListener { _, _ ->
                        false
                    }
                    binding.executePendingBindings()
                }

                // Types 1 and 2 are bound the same way: the hint text forwards to onAdClick, and
                // the binding gets the lifecycle owner and view model.
                1 -> {
                    val binding = getBinding<HolderPlayVideoAdBinding>()
                    binding.clContainer.removeAllViews()
                    binding.tvHint.setDebouncedClickListener {
                        onAdClick?.invoke()
                    }
                    binding.lifecycleOwner = lifecycleOwner
                    binding.setViewModel(viewModel)
                }

                2 -> {
                    val binding = getBinding<HolderPlayVideoAdBinding>()
                    binding.clContainer.removeAllViews()
                    binding.tvHint.setDebouncedClickListener {
                        onAdClick?.invoke()
                    }
                    binding.lifecycleOwner = lifecycleOwner
                    binding.setViewModel(viewModel)
                }
            }
        }
    }

    /**
     * 查找详情item的位置
     */
    fun findDetailIndex(): Int? {
        // Returns null when the list is null. Otherwise it scans from the end and returns the last
        // index whose item has itemType 0, or -1 when no item matches.
        val list = models ?: return null
        for (i in list.indices.reversed()) {
            val e = list[i]
            (e as? VideoPlayItem)?.takeIf { it.itemType==0 }
                ?.let { return i }
        }
        return -1
    }

    /**
     * 隐藏自动广告布局
     */
    fun hideAutoAd() {
        // Hides the layout before dropping the reference, so a second call finds null and does
        // nothing.
        autoAdHolder?.autoAdLayout?.visibility = View.GONE
        autoAdHolder = null
    }
}
