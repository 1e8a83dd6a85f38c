/*
 * Handles the SDK's draw feed ad result for one list position of ShortVideoActivity2, logging it
 * and sending an action_ad event in both cases. A successful load stores the first ad as the
 * activity's drawFeedAd and, when showOnLoad is set, shows it in the given layout. A failure
 * cancels adLoadingTimer and, when showOnLoad is set, moves the list off the ad page, without the
 * toast the feed ad listener shows.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.ad.AppUtils2
import android.util.Log
import android.widget.FrameLayout
import app.image.AppLog2
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter

internal class DrawFeedAdListener(
    private val position: Int,
    private val layout: FrameLayout,
    private val activity: ShortVideoActivity2,
    private val showOnLoad: Boolean
) : TTAdNative.DrawFeedAdListener {
    @Suppress("DEPRECATION")
    override fun onDrawFeedAdLoad(feedAd: MutableList<TTDrawFeedAd>?) {
        val message = "详情页draw loadDrawFeedAd onDrawFeedAdLoad调用 list.size = ${feedAd?.size}"
        if (LogSwitch.logSwitch) {
            Log.e("TMe_GroMore_Info", message)
        } else {
            AppLog2.log(message, "TMe_GroMore_Info")
        }
        AppUtils2.getAppContext()
        // The ecpm comes from the first ad, or is "0" for a null or empty list.
        EventReporter.report(
            "action_ad",
            "page_drama_detail",
            ActionType.EVENT_TYPE_ACTION,
            DrawFeedAdLoadStayReport(
                activity,
                if (feedAd != null && feedAd.size > 0) AppUtils2.getFeedAdEcpm(feedAd[0]) else "0"
            )
        )
        // A null or empty list keeps any earlier drawFeedAd, and ads beyond the first are dropped.
        feedAd?.let {
            if (it.isNotEmpty()) {
                activity.drawFeedAd = it[0]
            }
        }
        if (showOnLoad) {
            activity.showDrawFeedAd(layout, position)
        }
    }

    override fun onError(code: Int, msg: String?) {
        val message = "详情页draw loadDrawFeedAd onError code = $code msg = $msg"
        if (LogSwitch.logSwitch) {
            Log.e("TMe_GroMore_Info", message)
        } else {
            AppLog2.log(message, "TMe_GroMore_Info")
        }
        EventReporter.report(
            "action_ad",
            "page_drama_detail",
            ActionType.EVENT_TYPE_ACTION,
            DrawFeedAdErrorStayReport(activity)
        )
        activity.adLoadingTimer?.cancel()
        // The list scrolls only if the user still sits on the ad's page; for example, at
        // currentIndex 3 it goes to 4 when scrolling down and to 2 otherwise.
        if (showOnLoad && activity.currentIndex == position) {
            val targetPosition = when {
                activity.isScrollingDown -> activity.currentIndex + 1
                else -> activity.currentIndex - 1
            }
            (activity.binding as ActivityShortVideoBinding).recyclerList.smoothScrollToPosition(
                targetPosition
            )
        }
    }
}
