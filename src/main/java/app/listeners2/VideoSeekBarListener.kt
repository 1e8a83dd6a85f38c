/*
 * Handles drags on the video fragment's seek bar. Touch start sets hasLoaded and followed to true,
 * hides bgTran, switches to the larger thumb and track drawables and shows the time row. Touch
 * stop undoes each of these and then applies the chosen position to the engine. Any progress
 * change, from the user or from code, updates the current-time label.
 */
package app.listeners2

import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.image.AppHelper
import com.jz.htdj.R
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.fragment.VideoFragment
import com.lib.common.util.TimeDateUtils

class VideoSeekBarListener(private val videoFragment: VideoFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        videoFragment.playBinding?.currentTime?.text = TimeDateUtils.formatDuration(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // While hasLoaded is true, VideoEngineListener stops moving the bar, so engine updates do
        // not fight the finger.
        videoFragment.hasLoaded = true
        videoFragment.viewModel.followed.setValue(true)
        AppHelper.hideView(videoFragment.playBinding?.bgTran)
        val activity = videoFragment.activity
        if (activity != null) {
            activity as MainActivity
        }
        videoFragment.playBinding?.seekBar?.let {
            val sb = it
            // requireActivity throws if the fragment is detached while the drag begins.
            sb.thumb = ContextCompat.getDrawable(videoFragment.requireActivity(), R.drawable.video_sk_thumb_big)
            sb.progressDrawable = ContextCompat.getDrawable(videoFragment.requireActivity(), R.drawable.video_sk_big)
        }
        videoFragment.playBinding?.llTime?.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        videoFragment.hasLoaded = false
        videoFragment.viewModel.followed.setValue(false)
        AppHelper.showView(videoFragment.playBinding?.bgTran)
        val activity = videoFragment.activity
        if (activity != null) {
            activity as MainActivity
        }
        videoFragment.playBinding?.seekBar?.let {
            val sb = it
            sb.thumb = ContextCompat.getDrawable(videoFragment.requireActivity(), R.drawable.video_sk_thumb)
            sb.progressDrawable = ContextCompat.getDrawable(videoFragment.requireActivity(), R.drawable.video_sk)
        }
        videoFragment.playBinding?.llTime?.visibility = View.GONE
        // If the seek bar is null, position 0 is used.
        val target = seekBar?.progress ?: 0
        // playback state 0: stopped
        if (videoFragment.videoEngine?.playbackState == 0) {
            videoFragment.videoEngine?.setStartTime(target)
            videoFragment.videoEngine?.play()
        } else {
            videoFragment.videoEngine?.seekTo(target, null)
            videoFragment.resumePlayback()
        }
    }
}
