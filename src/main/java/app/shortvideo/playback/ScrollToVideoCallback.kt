/*
 * Load callback that, on success, scrolls the list to the episode whose id matches bean and plays
 * it there. On failure it shows the lock dialog.
 */
package app.shortvideo.playback

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import app.source.VideoSourceLoader

/**
 * 加载成功后滚动到对应剧集并播放；找不到时回到第一项。
 */
class ScrollToVideoCallback(private val activity: ShortVideoActivity2,
                            private val bean: TheaterDetailItemBean) : VideoSourceLoader.LoadCallback {
    override fun onFailure() {
        ShortVideoActivity2.showLockDialog(activity)
    }

    override fun onSuccess() {
        if(activity.fromType==21){
            activity.showDetailOnStart=false
        }
        // Falls back to index 0 when no item's detailBean id matches. If that index is already
        // current, nothing is scrolled or replayed.
        val idx = activity.playItems.indexOfFirst { it.detailBean?.id == bean.id }.let { if (it >= 0) it else 0 }
        if (activity.currentIndex == idx) return
        activity.binding.recyclerList.scrollToPosition(idx)
        ShortVideoActivity2.playIndex(activity, idx, 2)
    }
}
