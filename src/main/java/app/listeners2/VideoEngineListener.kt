/*
 * Feeds TTVideoEngine callbacks into VideoFragment state and views. On completion it builds an
 * end-of-drama introduction panel with a countdown and buttons and reports that it was shown. Time
 * updates move the seek bar unless a drag is in progress, and load state 1 resets the bar and
 * sizes it to the duration. Playback state changes add up watchTime between play and pause and
 * open or close watch sessions with VideoWatchPresent, with itemIndex holding the last handled
 * state so a session closes once per play.
 */
package app.listeners2

import android.text.TextUtils
import android.view.View
import app.image.AppHelper
import app.image.AppLog2
import app.listeners.ShareClickListener
import app.shortvideo.playback.ClickHandler
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.fragment.VideoFragment
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback
import com.ss.ttvideoengine.utils.Error

class VideoEngineListener(private val videoFragment: VideoFragment) : VideoEngineCallback {
    override fun onCompletion(engine: TTVideoEngine?) {
        super.onCompletion(engine)
        // Only recommendation holders get an end panel; for any other binding the rest of
        // onCompletion, including the seek bar disable and the event report, is skipped.
        val binding = videoFragment.curItemBinding as? HolderPlayVideoRecommendBinding ?: return
        // When an adapter exists, currentVideo must be non-null, or the !! on the next line
        // throws.
        videoFragment.adapter?.let { adapter ->
            val video = videoFragment.currentVideo!!
            // Resets an existing end view before adapter.introductionPanel is replaced with the new
            // holder below.
            if (adapter.introductionPanel != null) {
                adapter.hideIntroduction()
            }
            val holder = adapter.IntroductionPanel(binding, video)
            holder.introLayout.visibility = View.VISIBLE
            val classNames = video.class_name
            // A null or empty class list hides the type label but keeps its layout space, because
            // INVISIBLE is used rather than GONE.
            if (classNames == null || classNames.isEmpty()) {
                holder.typeText.visibility = View.INVISIBLE
            } else {
                holder.typeText.visibility = View.VISIBLE
                holder.typeText.text = video.class_name?.get(0)?.name
            }
            AppHelper.loadImage(holder.playImage, video.cover_url, 0, 6)
            holder.recTitleText.text = video.title
            // A null or empty introduction falls back to a fixed placeholder string.
            holder.introText.text =
                if (TextUtils.isEmpty(video.introduction)) "\u6682\u65e0\u7b80\u4ecb" else video.introduction
            // Shows the starting countdown value with an S suffix before the timer starts ticking.
            holder.timeText.text = "${holder.countdown}S"
            holder.timer.start()
            holder.watchText.setOnClickListener(ShareClickListener(2, adapter, holder))
            holder.nextText.setOnClickListener(ClickHandler(0, adapter))
            // The panel is stored last, so the next completion finds it as the existing panel.
            adapter.introductionPanel = holder
        }
        // Seeking stays disabled after completion; none of the methods in this class turns it back
        // on.
        videoFragment.playBinding?.seekBar?.isEnabled = false
        EventReporter.report("pop_drama_end_view", "page_recommand", ActionType.EVENT_TYPE_SHOW, null)
        AppLog2.logWithTag("video complete", "TTVideoEngineMyLog")
    }

    override fun onCurrentPlaybackTimeUpdate(engine: TTVideoEngine?, currentTime: Int) {
        super.onCurrentPlaybackTimeUpdate(engine, currentTime)
        // loadCount tracks every update, but the bar and time label freeze while hasLoaded is true
        // during a drag.
        videoFragment.loadCount = currentTime
        if (!videoFragment.hasLoaded) {
            videoFragment.playBinding?.seekBar?.progress = currentTime
            videoFragment.playBinding?.currentTime?.text = TimeDateUtils.formatDuration(currentTime)
        }
    }

    override fun onError(error: Error?) {
        super.onError(error)
        AppLog2.logWithTag(error, "TTVideoEngineMyLog")
        // After any engine error the play button is shown again.
        videoFragment.playBinding?.imgPlay?.visibility = View.VISIBLE
    }

    override fun onLoadStateChanged(engine: TTVideoEngine?, state: Int) {
        super.onLoadStateChanged(engine, state)
        AppLog2.logWithTag("video onLoadStateChanged $state", "TTVideoEngineMyLog")
        // On load state 1 the bar starts at zero and its maximum is the engine duration, or 0 when
        // there is no engine.
        if (state == 1) {
            videoFragment.playBinding?.seekBar?.max = (videoFragment.videoEngine?.duration ?: 0)
            videoFragment.playBinding?.seekBar?.progress = 0
            videoFragment.playBinding?.currentTime?.text = TimeDateUtils.formatDuration(0)
            videoFragment.playBinding?.maxTime?.text =
                TimeDateUtils.formatDuration(videoFragment.videoEngine?.duration ?: 0)
        }
    }

    override fun onPlaybackStateChanged(engine: TTVideoEngine?, state: Int) {
        super.onPlaybackStateChanged(engine, state)
        AppLog2.logWithTag("video onPlaybackStateChanged $state", "TTVideoEngineMyLog")
        // 0: stopped, 1: playing, 2: paused
        when (state) {
            // Stop and any state other than 1 or 2 report the accumulated watch time.
            0 -> videoFragment.reportWatchTime()

            1 -> {
                // Only the first play sets the start time, so a repeated state 1 without a pause
                // does not restart the span.
                if (videoFragment.watchStartTime == 0L) {
                    videoFragment.watchStartTime = System.currentTimeMillis()
                }
                // If playback starts while the fragment is hidden, it is paused at once.
                if (!videoFragment.isFragmentVisible) {
                    videoFragment.pauseIfPlaying()
                }
            }

            2 -> {
                if (videoFragment.watchStartTime != 0L) {
                    // Adds the open span to the running total, e.g. start 10000, pause at 25000
                    // and prior watchTime 5000 give 20000.
                    videoFragment.watchTime =
                        System.currentTimeMillis() - videoFragment.watchStartTime + videoFragment.watchTime
                }
                // A zero start marks no open span, so a second pause adds nothing.
                videoFragment.watchStartTime = 0L
            }

            else -> videoFragment.reportWatchTime()
        }
        // State 1 opens a watch session for the current video, shows the bar's duration, hides the
        // play button and records itemIndex, then returns before the stop logic.
        if (state == 1) {
            videoFragment.floatGoldListener?.active = true
            // selectedVideo pins the video the session was opened for, so the later stop reports
            // that video even if currentVideo has changed.
            videoFragment.selectedVideo = videoFragment.currentVideo
            videoFragment.selectedVideo?.let { video ->
                val map = HashMap<String, String>()
                VideoWatchPresent.startWatchVideo(video.parent_id, video.num, 0, 0, map)
            }
            videoFragment.playBinding?.seekBar?.max = (videoFragment.videoEngine?.duration ?: 0)
            videoFragment.playBinding?.maxTime?.text =
                TimeDateUtils.formatDuration(videoFragment.videoEngine?.duration ?: 0)
            videoFragment.playBinding?.imgPlay?.visibility = View.GONE
            videoFragment.itemIndex = state
            return
        }
        // Only stop (0) and pause (2) reach the session-closing code below.
        if (state != 0 && state != 2) {
            return
        }
        // If itemIndex already holds 0 or 2 the session is closed, so repeated stop or pause
        // callbacks do nothing until state 1 comes again.
        if (videoFragment.itemIndex != 0 && videoFragment.itemIndex != 2) {
            val duration = videoFragment.videoEngine?.duration ?: 0
            val currentTime = videoFragment.videoEngine?.currentPlaybackTime
                ?: 0
            // A stop counts as reaching the end when the remaining time is at most 300, e.g.
            // duration 60000 and position 59800 leave 200, giving true; a pause never counts.
            val isEndEstimated = state == 0 && duration > 0 && duration - currentTime <= 300
            // The play button comes back only for a stop before the end, or a pause, of the video
            // still shown.
            videoFragment.selectedVideo?.let { video ->
                if (!isEndEstimated && video == videoFragment.currentVideo) {
                    videoFragment.playBinding?.imgPlay?.visibility = View.VISIBLE
                }
                VideoWatchPresent.stopWatchVideo(
                    video.parent_id,
                    video.num,
                    0,
                    isEndEstimated
                )
            }
            // Turns the gold listener off and records the state, which blocks further closes until
            // the next play.
            videoFragment.floatGoldListener?.active = false
            videoFragment.itemIndex = state
        }
    }
}
