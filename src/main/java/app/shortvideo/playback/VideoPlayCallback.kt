/*
 * After a successful source load, warms the video and cover caches for the item and its
 * neighbours. It then starts the engine on the item's source and records the episode as current in
 * the theater detail. A failure shows the lock dialog.
 */
package app.shortvideo.playback

import ad.feed.AppHelper
import app.exposure.CoverCache
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import app.source.VideoSourceLoader

/**
 * 视频源加载成功后预加载当前集及前后集，再开始播放当前集。
 */
class VideoPlayCallback(private val activity: ShortVideoActivity2,
                        private val item: VideoPlayItem,
                        private val index: Int,
                        private val bean: TheaterDetailItemBean) : VideoSourceLoader.LoadCallback {
    override fun onFailure() {
        ShortVideoActivity2.showLockDialog(activity)
    }

    override fun onSuccess() {
        if(activity.fromType==21){
            activity.showDetailOnStart=false
        }
        item.source?.let { AppHelper.preloadVideo(it) }
        CoverCache.preloadCover(item.url)
        // Neighbours are preloaded only when in range: index 0 in a list of 3 preloads items 0 and
        // 1.
        if (index + 1 < activity.playItems.size) {
            val nextItem = activity.playItems[index + 1]
            nextItem.source?.let { AppHelper.preloadVideo(it) }
            CoverCache.preloadCover(nextItem.url)
        }
        if (index - 1 >= 0) {
            val nextItem = activity.playItems[index - 1]
            nextItem.source?.let { AppHelper.preloadVideo(it) }
            nextItem.url?.let { CoverCache.preloadCover(it) }
        }
        activity.videoEngine?.setSource(item.source)
        activity.videoEngine?.start()
        activity.theaterDetail?.currentPlayVideo=bean.num
        // A null son_video_url is stored as an empty string.
        activity.theaterDetail?.currentPlayVideoUrl=bean.son_video_url?:""
        activity.episodeDialog?.refreshSelection()
    }
}
