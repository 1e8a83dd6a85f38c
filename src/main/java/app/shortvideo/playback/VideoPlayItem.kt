/*
 * One entry of the play list: its direct URL source, the URL used for cover preloading, and the
 * item type, plus optional ad, recommendation or episode data that are null until set.
 */
package app.shortvideo.playback

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.ss.ttvideoengine.source.DirectUrlSource
import app.list.ItemTypeProvider

/**
 * 短视频播放列表中的一项。
 */
class VideoPlayItem(
    var source: DirectUrlSource?,
    var url: String?,
    override val itemType: Int
) : ItemTypeProvider {

    var ad: TTFeedAd? = null
    var recommendBean: RecommendVideoBean? = null
    var detailBean: TheaterDetailItemBean? = null
    @JvmField var position: Int = 0
    @JvmField var loaded: Boolean = false
}
