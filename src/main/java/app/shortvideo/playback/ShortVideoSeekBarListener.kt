/*
 * Seek bar listener for the short video screen. While the user drags, it hides the play controls,
 * swaps in the large thumb and track, and shows the time label. Each progress change updates the
 * time text and the auto-ad countdown. On release it restores the normal look, then either starts
 * playback at the chosen position or seeks there.
 */
package app.shortvideo.playback

import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.jz.htdj.R
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.common.util.TimeDateUtils
import app.image.AppLog2

/**
 * 拖动进度条时显示时间并放大滑块，松手后跳转到所选位置继续播放。
 */
class ShortVideoSeekBarListener(private val activity: ShortVideoActivity2) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (seekBar == null) return
        var duration = 0
        activity.videoEngine?.let { duration = it.duration }
        // With no engine, or a duration of 0, neither the time text nor the countdown is updated.
        if (duration != 0) {
            // Remaining whole seconds, with progress read as milliseconds: a duration of 60000 and
            // progress of 15000 give 45.
            var last = (duration - seekBar.progress) / 1000
            activity.playBinding?.currentTime?.text = TimeDateUtils.formatDuration(progress)
            if (activity.adapter != null) {
                AppLog2.debug("setAdCountModelProgress:" + last, "setAdCountModelProgress")
                activity.adapter!!.autoAdHolder?.updateCountdown(last)

            }
        }
    }


    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        activity. isPageHidden=true
        activity.updatePlayControls( View.GONE)
        activity.playBinding?.seekBar?.thumb =
            ContextCompat.getDrawable(activity, R.drawable.video_sk_thumb_big)
        activity.playBinding?.seekBar?.progressDrawable =
            ContextCompat.getDrawable(activity, R.drawable.video_sk_big)
        activity.playBinding?.llTime?.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        activity.isPageHidden=false
        activity.updatePlayControls( View.VISIBLE)
        val max = seekBar?.max ?: 0
        val cur = seekBar?.progress ?: 0
        val dura = activity.videoEngine?.duration ?: 0
        // seek scales progress by duration over max but only goes into the log line; the engine
        // below receives the raw progress cur.
        val seek = (activity.videoEngine?.duration ?: 0) * cur / max
        AppLog2.debug("max $max cur $cur duration $dura seekPos $seek", "TTVideoEngineMyLog")
        activity.playBinding?.seekBar?.thumb = ContextCompat.getDrawable(activity, R.drawable.video_sk_thumb)
        activity.playBinding?.seekBar?.progressDrawable = ContextCompat.getDrawable(activity, R.drawable.video_sk)
        activity.playBinding?.llTime?.visibility = View.GONE
        // When playbackState is 0, the engine gets cur as its start time and plays. In any other
        // state it seeks to cur, and resumeVideoIfNeeded runs.
        if (activity.videoEngine?.playbackState == 0) {
            activity.videoEngine?.setStartTime(cur)
            activity.videoEngine?.play()
        } else {
            activity.videoEngine?.seekTo(cur, null)
            activity.resumeVideoIfNeeded()
        }
    }
}
