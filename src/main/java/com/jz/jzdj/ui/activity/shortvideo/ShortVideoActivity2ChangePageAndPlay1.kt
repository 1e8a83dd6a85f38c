/*
 * Applies the page at position ref.element once it becomes current. It first drops the call unless
 * that position still equals currentIndex and exists in playItems, then sets the title and current
 * item and branches on itemType. Type 0 moves the shared playback controls into the episode's
 * container and blocks swiping briefly on locked episodes. It may also attach an auto-ad holder
 * and then configures a VideoSourceLoader with a play callback and an unlock check. Types 1 and 2
 * refill the ad container with a scrollable or non-scrollable feed ad, and type 100 opens a
 * recommended theater.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.adutil.AdViewBuilder
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.HolderPlayVideoAdBinding
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import app.image.AppHelper
import app.image.AppLog2
import app.image.PageSourceTracker
import app.ad.AppUtils2
import kotlin.jvm.internal.Ref
import app.source.VideoSourceLoader
import app.shortvideo.playback.VideoPlayCallback
import app.shortvideo.playback.VideoPlayItem

/**
 * Both guards read ref.element and currentIndex when run executes, not when this object was built.
 */
internal class ShortVideoActivity2ChangePageAndPlay1(private val ref: Ref.IntRef, private val activity: ShortVideoActivity2) {
    suspend fun run() {
        AppLog2.debug("lifecycleScope position:" + ref.element + ",currentPositon:" + activity.currentIndex, activity.TAG)
        //合法性校验
        if (ref.element != activity.currentIndex) {
            return
        }
        // Bounds check, for example 3 items and position 3 returns here instead of throwing.
        if (activity.playItems.size <= ref.element) {
            return
        }
        val item = activity.playItems[ref.element]
        // Entries that are not VideoPlayItem are ignored entirely.
        if (item is VideoPlayItem) {
            val detailBean = item.detailBean
            //顶部标题显示集数
            activity.viewModel.theaterTitle.value = if (item.itemType == 0) "第" + (detailBean?.num ?: 0) + "集" else ""
            // These are set before branching, so ad and recommendation pages also become the
            // current item.
            activity.currentItem = detailBean
            activity.currentPlayItem = item
            when (item.itemType) {
                0 -> {
                    //获取当前条目的布局绑定
                    val binding = ShortVideoActivity2.getCurrBinding<HolderPlayVideoDetailBinding>(
                        ref.element,
                        activity
                    )
                    // A missing holder ends the call here, although the title and current item
                    // have already been updated.
                    if (binding == null) {
                        return
                    }
                    //更新通知栏播放信息
                    PlayerNotificationManager.updatePlayInfo(
                        activity.theaterDetail?.id,
                        activity.theaterDetail?.cover_url,
                        activity.theaterDetail?.title,
                        activity.currentItem?.num
                    )
                    activity.binding.frameBottom.visibility =
                        View.VISIBLE
                    val flContainer = binding.clContainer
                    // playBinding is one controls view reused across episode pages. When it is
                    // null, the move is skipped, but locking, playback setup and the ad calls
                    // still run.
                    val playBinding = activity.playBinding
                    if (playBinding != null) {
                        activity.updatePlayControls(0)
                        AppHelper.hideView(playBinding.imgPlay)
                        AppHelper.hideView(playBinding.imgPause)
                        activity.binding.imageThird.setVisibility(
                            View.GONE
                        )
                        activity.viewModel.speedChanging = false
                        // Progress is reset and pending bindings are flushed so the controls do
                        // not briefly show the previous episode's state after being moved.
                        playBinding.seekBar.progress = 0
                        playBinding.executePendingBindings()
                        //控制器添加到画面中
                        val parent: ViewParent? = playBinding.root.parent
                        // A view may have only one parent, so adding it while it is still inside
                        // the previous page's container would throw IllegalStateException.
                        if (parent != null) {
                            (parent as ViewGroup).removeView(playBinding.root)
                        }
                        flContainer.addView(playBinding.root)
                    }
                    //判断当前是否锁定
                    if (!activity.isEpisodeUnlocked(detailBean?.num ?: 0)) {
                        //设置上下都禁止滑动
                        val layoutManager = activity.layoutManager
                        // Both directions are blocked now, and the launched coroutine waits 300 ms
                        // before clearing both flags, so a locked page only pauses swiping.
                        layoutManager?.stopDownEnabled = true
                        layoutManager?.stopUpEnabled = true

                        //300毫秒后恢复上下滑动
                        AppUtils2.launchCoroutine(activity.lifecycleScope, block = { ShortVideoActivity2ChangePageAndPlay1Delay(activity).run() })
                    } else {
                        // Clears any block still pending from an earlier locked page.
                        val layoutManager = activity.layoutManager
                        layoutManager?.stopDownEnabled = false
                        layoutManager?.stopUpEnabled = false
                    }
                    val position = ref.element
                    val currItemBinding = activity.currItemBinding
                    if (currItemBinding is HolderPlayVideoDetailBinding) {
                        Log.e("playVideo", "playVideo" + position)
                        if (position == activity.currentIndex) {
                            //视频切换
                            if (activity.pendingPos != 0) {
                                EventReporter.report("video_cut", PageSourceTracker.getFirstPageSource(), ActionType.EVENT_TYPE_CLICK, PlayVideoReporter(activity))
                            }
                            // Any current time makes pendingPos non-zero, which enables the report
                            // above on the next switch. toInt keeps only the low 32 bits of the
                            // millisecond count.
                            activity.pendingPos = System.currentTimeMillis().toInt()
                            val itemBean = item.detailBean
                            if (itemBean != null) {
                                //广告插入
                                if (activity.isAutoAdEpisode(position)) {
                                    val adapter = activity.adapter
                                    if (adapter != null) {
                                        // The non-null assertion throws NullPointerException if
                                        // theaterDetail has not been set.
                                        val theaterDetail = activity.theaterDetail!!
                                        if (adapter.autoAdHolder != null) {
                                            adapter.hideAutoAd()
                                        }
                                        val holder =
                                            VideoDetailAdapter.AutoAdHolder(currItemBinding)
                                        val adUnlockNum = theaterDetail.adUnlockNum
                                        // For example, adUnlockNum 3 produces "看视频可免费解锁后续【3集】剧情".
                                        holder.hintStartView.text = "看视频可免费解锁后续【" + adUnlockNum + "集】剧情"
                                        holder.updateCountdown(holder.seconds)
                                        adapter.autoAdHolder = holder
                                    }
                                }
                                //开始播放
                                val pipeline = VideoSourceLoader()
                                // UnlockChecker is appended first and VideoPlayCallback is then
                                // inserted at index 0, so the play callback sits ahead of the
                                // unlock check in the list.
                                val unlockChecker = ShortVideoActivity2.UnlockChecker(
                                    activity.theaterDetail!!, itemBean
                                )
                                pipeline.callbacks.add(unlockChecker)
                                //播放回调
                                pipeline.insertCallback(
                                    0,
                                    VideoPlayCallback(
                                        activity, item, position, itemBean
                                    )
                                )
                            }
                        }
                    }
                    // These run for every episode page, even when itemBean or playBinding is null.
                    AdViewBuilder.countDownTimer?.cancel()
                    // Episode pages show the pay options, while the ad types below hide them.
                    AppHelper.setViewVisible(
                        activity.binding.layoutPayOptions,
                        true
                    )
                    //显示底部信息流广告
                    ShortVideoActivity2.showBottomExpressAd(activity)
                }

                1 -> {
                    //获取当前条目的布局绑定
                    val binding = ShortVideoActivity2.getCurrBinding<HolderPlayVideoAdBinding>(
                        ref.element,
                        activity
                    )
                    if (binding == null) {
                        return
                    }

                    //信息流
                    binding.clContainer.removeAllViews()
                    ShortVideoActivity2.showDrawFeedAd(
                        activity, binding.clContainer, ref.element
                    )
                    AppHelper.setViewVisible(
                        activity.binding.layoutPayOptions,
                        false
                    )
                }

                2 -> {
                    //获取当前条目的布局绑定
                    val binding = ShortVideoActivity2.getCurrBinding<HolderPlayVideoAdBinding>(
                        ref.element,
                        activity
                    )
                    if (binding == null) {
                        return
                    }
                    //信息流锁定
                    binding.clContainer.removeAllViews()
                    // Type 2 differs from type 1 only in loading the non-scrollable feed ad.
                    ShortVideoActivity2.showCanNotScrollFeedAd(
                        activity, binding.clContainer, ref.element
                    )
                    AppHelper.setViewVisible(
                        activity.binding.layoutPayOptions,
                        false
                    )
                }

                100 -> {
                    ShortVideoActivity2.getCurrBinding<ViewDataBinding>(
                        ref.element,
                        activity
                    )
                    // Type 100 leaves the title empty and changes neither the pay options nor the
                    // swipe flags.
                    ShortVideoActivity2.jumpToRecommendTheater(activity)
                }
            }
        }
    }
}
