/*
 * Routes an ad view's two-string result and the video-lock dialog's events to the activity. The
 * result opens an AdH5Dialog, while both countdown end and ad click show the reward ad.
 */
package app.shortvideo.playback

import android.view.View

import com.jz.jzdj.app.adutil.AdViewBuilder
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.AdH5Dialog
import com.jz.jzdj.ui.dialog.VideoLockDialog3

class VideoLockCallbacks(@JvmField val activity: ShortVideoActivity2) : AdViewBuilder.TwoStringCallback, VideoLockDialog3.UnlockCallback {
    override fun onResult(first: String?, second: String?) {
        val dialog = AdH5Dialog(activity)
        dialog.loadAndShow(first.orEmpty(), second.orEmpty())
    }

    override fun onCancel() {
        // 关闭弹窗时无操作
    }

    override fun onCountdownFinish() {
        activity.showRewardAd()
    }

    override fun onAdClick(view: View) {
        activity.showRewardAd()
    }
}
