/*
 * Reacts to the share dialog for one drama item. Picking a platform reports the matching click
 * event, asks the view model to record a share and observes the result with ShareCountObserver.
 * Cancelling reports the cancel event. Both reports carry the episode and page indexes given at
 * construction.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.share.SharePlatform
import app.shortvideo.playback.ShareCountObserver

class ShortVideoShareListener(
    private val activity: ShortVideoActivity2,
    private val bean: TheaterDetailItemBean,
    private val episodeIndex: Int,
    private val pageIndex: Int,
    private val adPosition: Int
) : ShareDialog.ShareListener {

    override fun onPlatformSelected(sharePlatform: SharePlatform) {
        // If the current item binding is not a HolderPlayVideoDetailBinding, nothing is reported
        // and no share is recorded.
        val itemBinding = activity.currItemBinding as? HolderPlayVideoDetailBinding ?: return
        // This when is an expression with no else, so it must cover every SharePlatform case;
        // adding a platform requires a branch here.
        val event = when (sharePlatform) {
            SharePlatform.WEI_XIN -> "pop_share_wechat"
            SharePlatform.WEI_XIN_PYQ -> "pop_share_circle"
        }
        EventReporter.report(
            event,
            "page_drama_detail",
            ActionType.EVENT_TYPE_CLICK,
            ShortVideoActivity2.ShareLogAction(episodeIndex, pageIndex),
        )
        // When theaterShare returns null, nothing is observed. Otherwise the observer follows the
        // activity's lifecycle and receives the item, adPosition and current binding.
        activity.viewModel.theaterShare(2, bean.id)
            ?.observe(activity, ShareCountObserver(bean, adPosition, activity, itemBinding))
    }

    override fun onCancel() {
        EventReporter.report(
            "pop_share_cancel",
            "page_drama_detail",
            ActionType.EVENT_TYPE_CLICK,
            ShortVideoActivity2.CancelShareLogAction(episodeIndex, pageIndex),
        )
    }
}
