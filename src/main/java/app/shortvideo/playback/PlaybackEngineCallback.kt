/*
 * Forwards video engine events into the short-video activity, which holds all the state these
 * callbacks read and write: the play binding, current and last items, play-state index, timers and
 * jump fields. Position updates and load changes keep the seek bar and time labels in step with
 * the engine. Playback-state changes start or stop watch reporting, apply a pending seek, toggle
 * the play and pause controls and the pay options, and arm a finish countdown when an episode
 * stops early. Completion either opens the next theater from the jump list, shows a reward ad,
 * rebuilds and replays the item list, or scrolls to the next item.
 */
package app.shortvideo.playback

import android.view.View
import app.image.AppHelper
import app.image.AppLog2
import com.jz.jzdj.app.presenter.ActiveReportPresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback
import com.ss.ttvideoengine.utils.Error

/**
 * Bridges [VideoEngineCallback] events back into [ShortVideoActivity2].
 */
class PlaybackEngineCallback(
    private val activity: ShortVideoActivity2,
) : VideoEngineCallback {

    override fun onCurrentPlaybackTimeUpdate(vo: TTVideoEngine?, currentPlaybackTime: Int) {
        super.onCurrentPlaybackTimeUpdate(vo, currentPlaybackTime)
        // The position is stored even while the page is hidden; only the seek bar and label update
        // is skipped.
        activity.unusedCount = currentPlaybackTime
        if (!activity.isPageHidden) {
            activity.playBinding?.let {
                it.seekBar.progress = currentPlaybackTime
                it.currentTime.text = TimeDateUtils.formatDuration(currentPlaybackTime)
            }
        }
    }

    override fun onLoadStateChanged(engine: TTVideoEngine?, loadstate: Int) {
        super.onLoadStateChanged(engine, loadstate)
        AppLog2.log("video onLoadStateChanged $loadstate", "TTVideoEngineMyLog")
        // Only load state 1 resets the bar: max comes from the engine duration, or 0 with no
        // engine, and progress and the current label return to 0.
        if (loadstate == 1) {
            activity.playBinding?.seekBar?.max = activity.videoEngine?.duration ?: 0
            activity.playBinding?.seekBar?.progress = 0
            activity.playBinding?.currentTime?.text = TimeDateUtils.formatDuration(0)
            activity.playBinding?.maxTime?.text =
                TimeDateUtils.formatDuration(activity.videoEngine?.duration ?: 0)
        }
    }

    override fun onPlaybackStateChanged(engine: TTVideoEngine?, playbackState: Int) {
        super.onPlaybackStateChanged(engine, playbackState)
        AppLog2.log("video onPlaybackStateChanged $playbackState", "TTVideoEngineMyLog")

        // 0 = stopped, 1 = playing, 2 = paused
        when (playbackState) {
            1 -> {
                // The resume timestamp is set only while it is still 0, so later play events keep
                // the first value.
                if (activity.resumeTimeMillis == 0L) {
                    activity.resumeTimeMillis = System.currentTimeMillis()
                }
                // Playback that starts while the activity is not resumed is paused at once.
                if (!activity.isResume) {
                    activity.pauseVideo()
                }
            }

            // Pause and stop add the elapsed watch time; any state other than 0, 1 or 2 reports it
            // instead.
            2, 0 -> {
                activity.accumulateWatchTime()
            }

            else -> {
                activity.reportWatchTime()
            }
        }

        if (playbackState == 1) {
            activity.cancelCountDown()
            if (activity.fromLinkOpen) {
                activity.fromLinkOpen = false
            }

            activity.floatGoldJob?.active = true
            val theaterData = activity.currentItem
            // lastItem keeps the item that started playing, so the stop branch reports against it
            // even if currentItem changes before playback stops.
            activity.lastItem = theaterData
            if (activity.theaterDetail != null && theaterData != null) {
                VideoWatchPresent.startWatchVideo(
                    theaterData.parent_id,
                    theaterData.num,
                    activity.theaterDetail!!.ABCheckPoint,
                    1,
                    activity.getExtStatMap().also {
                        it["entrance"] = activity.fromType.toString()
                    })
            }

            activity.playBinding?.seekBar?.max = activity.videoEngine?.duration ?: 0

            activity.playBinding?.maxTime?.text =
                TimeDateUtils.formatDuration(activity.videoEngine?.duration ?: 0)

            // Pending seek position in seconds
            val seekPosition = activity.unusedCount2
            // A positive pending value is multiplied by 1000 before seeking, e.g. 12 becomes
            // 12000, then cleared so the next play event does not seek again.
            if (seekPosition > 0) {
                activity.videoEngine?.seekTo(seekPosition * 1000, null)
                activity.unusedCount2 = 0
            }

            activity.viewModel.recordWatchVideo(activity.currentItem?.id ?: 0)

            ActiveReportPresent.instance
                ?.watchVideo(activity.theaterDetail?.id ?: 0, activity.currentItem?.id ?: 0)

            if (activity.viewModel.speedChanging) {
                AppHelper.showView(activity.playBinding?.imgPause)
            }
            AppHelper.hideView(activity.playBinding?.imgPlay)
            activity.binding.layoutPayOptions.visibility = View.GONE
            // Storing 1 lets the next pause or stop pass the guard in the branch below.
            activity.playStateIndex = playbackState

            if (!activity.isResume) {
                activity.pauseVideo()
            } else {
                activity.updatePlayControls(0)
            }
        } else if (playbackState == 0 || playbackState == 2) {
            // Runs only when the previous recorded state was neither stopped nor paused, and the
            // new state is stored at the end, so a repeated pause or stop does nothing.
            if (activity.playStateIndex != 0 && activity.playStateIndex != 2) {
                val duration = activity.videoEngine?.duration ?: 0
                // Example: duration 60000 and position 59800 leave 200, so a stop counts as
                // complete; a pause is never complete, and neither is a zero duration.
                val currentPlaybackTime = activity.videoEngine?.currentPlaybackTime ?: 0
                // A stop within 300 ms of the end counts as a completed episode
                var isComplete = playbackState == 0 &&
                        duration > 0 && (duration - currentPlaybackTime) <= 300
                AppLog2.log(
                    "完成标记 $playbackState :$isComplete maxProgress $duration curProgress $currentPlaybackTime",
                    "TTVideoEngineMyLog",
                )
                if (null != activity.theaterDetail && null != activity.lastItem) {
                    // The play button, pay options and finish countdown appear only for an
                    // unfinished stop on the item that is still current. The old timer is
                    // cancelled before the new one replaces it, so two never run.
                    if (!isComplete && activity.lastItem == activity.currentItem) {
                        activity.playBinding?.apply {
                            AppHelper.showView(this.imgPlay)
                            activity.binding.layoutPayOptions.visibility = View.VISIBLE
                            AppHelper.hideView(this.imgPause)
                            activity.countDownTimer?.cancel()
                            activity.countDownTimer = ActivityFinishTimer(activity)
                            activity.countDownTimer!!.start()
                        }
                    }

                    val pid = activity.lastItem!!.parent_id
                    val num = activity.lastItem!!.num
                    val du = activity.videoEngine?.currentPlaybackTime ?: 0
                    VideoWatchPresent.stopWatchVideo(pid, num, 1, isComplete)

                    // Integer division to whole seconds, e.g. 59800 becomes 59.
                    val duration = du / 1000
                    AppLog2.log(
                        "record video name: ${activity.theaterDetail!!.title} num:${activity.lastItem!!.num} duration:$duration isComplete$isComplete",
                        "recordWatchVideo"
                    )

                    VideoWatchPresent.recordLastVideoState(
                        activity.lastItem!!.parent_id,
                        activity.lastItem!!.id,
                        duration,
                        activity.theaterDetail!!.title,
                        activity.theaterDetail!!.cover_url,
                        activity.lastItem!!.num,
                        activity.theaterDetail!!.total,
                        isComplete
                    )
                }

                activity.floatGoldJob?.active = false
                activity.playStateIndex = playbackState
                // The play button and pay options stay hidden only when the speed guide flag is
                // set, and the flag is cleared either way, so it suppresses just one stop.
                if (!activity.viewModel.speedGuideShown) {
                    AppHelper.showView(activity.playBinding?.imgPlay)
                    activity.binding.layoutPayOptions.visibility = View.VISIBLE
                }
                activity.viewModel.speedGuideShown = false
                if (activity.viewModel.speedChanging) {
                    AppHelper.hideView(activity.playBinding?.imgPause)
                }
                activity.hideViewJob?.cancel()
            }
        }
    }

    /**
     * Errors only log and restore the play button; no activity state fields change.
     */
    override fun onError(error: Error) {
        super.onError(error)
        AppLog2.log(error.toString(), "TTVideoEngineMyLog")
        AppHelper.showView(activity.playBinding?.imgPlay)
        AppHelper.hideView(activity.playBinding?.imgPause)
    }

    override fun onCompletion(engine: TTVideoEngine?) {
        super.onCompletion(engine)
        if (!activity.isPageHidden) {
            // With no adapter firstIndex is 0, so every index takes the jump-list branch.
            val firstIndex = activity.adapter?.findDetailIndex() ?: 0
            val currentIndex = activity.currentIndex
            if (currentIndex >= firstIndex) {
                // Continue with the theater that follows the current one in jump_ids
                val jumpIds = mutableListOf<String>()
                if (null != activity.theaterDetail) {
                    activity.theaterDetail!!.jump_ids?.let { jumpIds.addAll(it.split(",")) }
                    // For ids "5,8,9" and current theater 8, undoIndex is 2 and theater 9 opens;
                    // when the current id is absent, indexOf gives -1 and the first id is used;
                    // for the last id, undoIndex equals the size and nothing opens.
                    val undoIndex = jumpIds.indexOf(activity.theaterId.toString()) + 1
                    if (jumpIds.size > undoIndex && jumpIds[undoIndex].isNotEmpty()
                    ) {
                        activity.theaterId = jumpIds[undoIndex].toInt()
                        val map =
                            hashMapOf("from_theater_id" to "${activity.theaterDetail?.id}")
                        ShortVideoActivity2.openWithSpeed(
                            activity, activity.theaterId, 18, null, null, map
                        )
                    }
                }
            } else if (activity.shouldSkipIndex(currentIndex)) {
                activity.showRewardAd()
            } else {
                if (activity.needRefresh) {
                    activity.needRefresh = false
                    // The list is rebuilt only when no item has an itemType from 1 to 3.
                    val isAdPlaying = activity.playItems.any { item ->
                        item.itemType in 1..3
                    }.not()
                    if (isAdPlaying) {
                        activity.pauseVideo()
                        var lastNum = -1
                        // The episode to return to is the current item's num, else the next
                        // item's, else the previous one's; it stays -1 at index 0 or when no
                        // detail bean is found.
                        if (activity.currentIndex > 0) {
                            lastNum = activity.playItems[activity.currentIndex].detailBean?.num ?: -1
                            if (lastNum < 0) {
                                if (activity.currentIndex + 1 < activity.playItems.size) {
                                    lastNum = activity.playItems[activity.currentIndex + 1].detailBean?.num ?: -1
                                } else {
                                    lastNum = activity.playItems[activity.currentIndex - 1].detailBean?.num ?: -1
                                }
                            }
                        }

                        activity.playItems.clear()
                        activity.playItems.addAll(
                            activity.buildPlayItems(
                                activity.theaterDetail?.theaters
                            )
                        )

                        var toIndex = 0
                        // Keeps the last type-0 item whose num matches; with no match toIndex
                        // stays 0.
                        activity.playItems.forEachIndexed { index, t ->
                            if (t.itemType == 0 && t.detailBean?.num == lastNum) {
                                toIndex = index
                            }
                        }
                        activity.adapter?.models = activity.playItems

                        // Scrolling and playback both target toIndex + 1, one past the matched
                        // item.
                        activity.binding.recyclerList.scrollToPosition(toIndex + 1)
                        ShortVideoActivity2.playIndex(activity, toIndex + 1, 2)

                    }
                } else activity.binding.recyclerList.smoothScrollToPosition(activity.currentIndex + 1)
            }
        }
        // Logged on every completion, whether or not the page is hidden.
        AppLog2.log("video complete", "TTVideoEngineMyLog")
    }
}
