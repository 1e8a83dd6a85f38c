/*
 * Reacts to the share dialog. Picking a platform sends a click report tagged with the theater id
 * and number, then asks the view model to record the share and observes the result with
 * ShareCountObserver. Cancelling sends only the report.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.share.SharePlatform
import app.listeners2.ShareCountObserver

/**
 * Share dialog listener for the recommend page.
 */
class RecommendShareListener(
    private val fragment: VideoFragment,
    private val bean: RecommendVideoBean,
    private val theaterId: Int,
    private val theaterNumber: Int,
    private val position: Int
) : ShareDialog.ShareListener {

    override fun onPlatformSelected(sharePlatform: SharePlatform) {
        // If the current item is not a recommend holder, nothing is reported or shared.
        val holder = fragment.curItemBinding as? HolderPlayVideoRecommendBinding ?: return
        // The when needs no else branch, so SharePlatform has exactly these two values.
        val event = when (sharePlatform) {
            SharePlatform.WEI_XIN -> "pop_share_wechat"
            SharePlatform.WEI_XIN_PYQ -> "pop_share_circle"
        }
        EventReporter.report(event, "page_recommand", ActionType.EVENT_TYPE_CLICK) {
            putParam(theaterId, "theater_id")
            putParam(theaterNumber, "theater_number")
        }
        // The result is observed on the view lifecycle, so observation stops with the fragment's
        // view. A null result skips observing.
        fragment.viewModel.theaterShare(bean.kind, bean.targetId)?.observe(
            fragment.viewLifecycleOwner,
            ShareCountObserver(bean, position, fragment, holder)
        )
    }

    override fun onCancel() {
        EventReporter.report("pop_share_cancel", "page_recommand", ActionType.EVENT_TYPE_CLICK) {
            putParam(theaterId, "theater_id")
            putParam(theaterNumber, "theater_number")
        }
    }
}
