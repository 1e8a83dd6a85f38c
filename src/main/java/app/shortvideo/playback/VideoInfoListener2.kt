/*
 * Logs each fetched video model and returns false in every case, returning early when the model is
 * null.
 */
package app.shortvideo.playback

import android.util.Log
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.ss.ttvideoengine.VideoInfoListener
import com.ss.ttvideoengine.model.VideoModel

class VideoInfoListener2(
    private val activity: ShortVideoActivity2,
) : VideoInfoListener {

    override fun onFetchedVideoInfo(videoModel: VideoModel?): Boolean {
        Log.v("VideoPlay", "onFetchedVideoInfo $videoModel")
        if (null == videoModel) {
            return false
        }

        val supportedResolutionTypes = activity.videoEngine!!.supportedResolutionTypes()
        return false
    }
}
