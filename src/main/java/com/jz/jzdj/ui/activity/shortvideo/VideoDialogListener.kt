/*
 * Handles the episode dialog's callbacks in the short video player: switching episode, opening a
 * reminded play, and following or unfollowing the current play. Each follow action is reported
 * first and then sent to the activity's view model. A follow's result is observed with a
 * RecommendObserver bound to the activity's lifecycle.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.image.PageSourceTracker

import com.jz.jzdj.data.response.JumpTheaterItemBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.dialog.NewVideoDialog

class VideoDialogListener(
    private val activity: ShortVideoActivity2,
) : NewVideoDialog.Listener {

    override fun onEpisodeSelected(bean: TheaterDetailItemBean) {
        val list = activity.playItems
        // An episode that is not found in playItems falls back to index 0, so an unknown id plays
        // the first item.
        val idx = list.indexOfFirst { it.detailBean?.id == bean.id }
        val index = if (idx >= 0) idx else 0
        // Picking the episode that is already playing does nothing.
        if (activity.currentIndex == index) return
        activity.binding.recyclerList.scrollToPosition(index)
        activity.playEpisode(index)
    }

    override fun onRemindClick(bean: JumpTheaterItemBean) {
        activity.openWithSpeed(
            bean.theater_parent_id,
            23,
            bean.title
        )
        // Closes the dialog after opening the play; a null dialog is skipped.
        activity.episodeDialog?.dismiss()
    }

    override fun onFollowClick(isCollected: Boolean) {
        if (isCollected) {
            EventReporter.report(
                "fallow_cancel_click",
                PageSourceTracker.getFirstPageSource(),
                ActionType.EVENT_TYPE_CLICK,
                FollowCancelReport(activity)
            )
            // Throws if theaterDetail is null.
            activity.viewModel.unFollowTheater(activity.theaterDetail!!.id)
        } else {
            EventReporter.report(
                "fallow_click",
                PageSourceTracker.getFirstPageSource(),
                ActionType.EVENT_TYPE_CLICK,
                FollowReport(activity)
            )
            activity.viewModel.followTheater(activity.theaterDetail!!.id).observe(activity, app.shortvideo.playback.RecommendObserver(activity, 0))
        }
    }
}
