/*
 * Starts playback for the page at index in the recommend list once that page is current. A video
 * item (itemType 0) becomes currentVideo, updates the player notification and saves its theater
 * id. It also moves the shared playBinding view into the item's holder, may report a video_cut,
 * preloads its neighbours and starts videoEngine. Item type 1 shows the stored DrawFeed ad, and
 * any other type shows the Feed ad, in the holder's adContainer, using what the ad listeners put
 * into the fragment.
 */
package com.jz.jzdj.ui.fragment

import android.util.Log
import android.view.ViewGroup
import androidx.core.view.isVisible
import ad.feed.AppHelper
import app.exposure.CoverCache
import app.image.AppLog2
import app.image.PageSourceTracker
import app.shortvideo.playback.VideoPlayItem
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.databinding.HolderPlayVideoRecommendAdBinding
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.lib.common.util.SPUtils

internal suspend fun VideoFragment.playPageItem(index: Int) {
    // Drops calls for pages that are no longer current, indexes past the end of itemList, and
    // items that are not a VideoPlayItem.
    if (index != currentPosition) return
    if (itemList.size <= index) return
    val item = itemList[index] as? VideoPlayItem ?: return

    val model = item.recommendBean
    // Read before currentVideo is replaced, so shortplayId holds the previous video's parent_id.
    shortplayId = currentVideo?.parent_id
    currentVideo = model
    currentItem = item

    when (item.itemType) {
        // 视频
        0 -> {
            val binding = findViewBinding<HolderPlayVideoRecommendBinding>(index) ?: return
            PlayerNotificationManager.updatePlayInfo(
                shortPlayId = currentVideo?.parent_id,
                coverUrl = currentVideo?.cover_url,
                playName = currentVideo?.title,
                episodeNum = currentVideo?.num
            )
            val theaterId = currentVideo?.parent_id ?: -1
            AppLog2.d("lastRecommendTheaterId save value:$theaterId", "getSortList")
            // Negative ids, including the -1 used when there is no video, and repeats of the last
            // saved id skip the stored write.
            if (theaterId >= 0 && theaterId != VideoWatchPresent.lastRecommendTheaterId) {
                VideoWatchPresent.lastRecommendTheaterId = theaterId
                SPUtils.putValue("last_recommend_theater_id", true, theaterId)
            }
            val sideParent = binding.clContainer
            playBinding?.apply {
                imgPlay.isVisible = false
                this.executePendingBindings()
                // An Android View can have only one parent, so the player view is detached from
                // the previous holder before it is added here.
                root.parent?.let { (it as ViewGroup).removeView(root) }
                sideParent.addView(root)
            }
            Log.e("playVideo", "playVideo$index")
            // No video_cut is reported while pendingCount is 0; every video play below overwrites
            // it with the current time cut to Int.
            if (pendingCount != 0) {
                val baseParams = PageSourceTracker.getFirstPageSource()
	            EventReporter.report(
		            "video_cut",
		            baseParams,
		            ActionType.EVENT_TYPE_CLICK
	            ) {
                    putParam(currentVideo?.parent_id, "be_theater_id")
                    putParam(currentVideo?.id, "album_id")
		            putParam(1, "screen_operation")
                    putParam(currentVideo?.sub_scty, "sub_scty")
	            }
	            
            }
            pendingCount = System.currentTimeMillis().toInt()
            item.source?.let {
                AppHelper.preloadVideo(it)
                CoverCache.preloadCover(item.url)

                // 预加载前后相邻的视频
                // 后一个
                val nextPosition = index + 1
                // Preloads the next and previous items' video and cover, bounded by the ends of
                // the list.
                if (nextPosition < itemList.size) {
                    val nextItem = itemList[nextPosition] as VideoPlayItem
                    nextItem.source?.let { nextUrl ->
                        AppHelper.preloadVideo(nextUrl)
                    }
                    nextItem.url?.let { url ->
                        CoverCache.preloadCover(url)
                    }
                }

                // 前一个
                val prevPosition = index - 1
                if (prevPosition >= 0) {
                    val prevItem = itemList[prevPosition] as VideoPlayItem
                    prevItem.source?.let { prevUrl ->
                        AppHelper.preloadVideo(prevUrl)
                    }
                    prevItem.url?.let { url ->
                        CoverCache.preloadCover(url)
                    }
                }
                // The engine gets a source only when item.source is not null, and playback starts
                // only while isActive holds.
                videoEngine?.setSource(item.source)
                if (isActive) {
                    videoEngine?.start()
                }
            }

        }

        // 穿山甲DrawFeed广告
        1 -> {
            val binding = findViewBinding<HolderPlayVideoRecommendAdBinding>(index) ?: return
            // 移除之前的广告视图，防止重复显示
            binding.adContainer.removeAllViews()
            // Uses currentPosition, which matched index when this call began.
            VideoFragment.showDrawAd(this, binding.adContainer, currentPosition)
        }

        // 穿山甲Feed广告
        else -> {
            val binding = findViewBinding<HolderPlayVideoRecommendAdBinding>(index) ?: return
            // 移除之前的广告视图，防止重复显示
            binding.adContainer.removeAllViews()
            VideoFragment.showFeedAd(this, binding.adContainer, currentPosition)
        }

    }
}
