/*
 * Handles the SDK's feed ad result for one list position of ShortVideoActivity2, logging it and
 * sending an action_ad event in both cases. A successful load stores the first ad on the activity,
 * and a failure cancels the activity's adLoadingTimer. When showOnLoad is set, success shows the
 * ad in the given layout, and failure scrolls the list off the ad page and shows a toast.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.ad.AppUtils2
import android.util.Log
import android.widget.FrameLayout
import app.image.AppLog2
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import toastpkg.ToastUtil

internal class CanNotScrollFeedAdListener(
    private val position: Int,
    private val layout: FrameLayout,
    private val activity: ShortVideoActivity2,
    private val showOnLoad: Boolean
) : TTAdNative.FeedAdListener {
    override fun onError(p0: Int, p1: String?) {
        val message = "详情页feed loadFeedAd onError code = $p0 msg = $p1"
        if (LogSwitch.logSwitch) {
            Log.e("TMe_GroMore_Info", message)
        } else {
            AppLog2.log(message, "TMe_GroMore_Info")
        }
        EventReporter.report(
            "action_ad",
            "page_drama_detail",
            ActionType.EVENT_TYPE_ACTION,
            CanNotScrollFeedAdErrorStayReport(activity)
        )
        activity.adLoadingTimer?.cancel()
        if (showOnLoad) {
            // The list scrolls only if the user is still on the ad's page; for example, at
            // currentIndex 5 it goes to 6 when scrolling down and to 4 otherwise.
            if (activity.currentIndex == position) {
                val targetPosition = when {
                    activity.isScrollingDown -> activity.currentIndex + 1
                    else -> activity.currentIndex - 1
                }
                (activity.binding as ActivityShortVideoBinding).recyclerList.smoothScrollToPosition(
                    targetPosition
                )
            }
            ToastUtil.show("广告加载失败,请稍后再试")
        }
    }

    @Suppress("DEPRECATION")
    override fun onFeedAdLoad(feedAd: MutableList<TTFeedAd>?) {
        val message = "详情页feed loadFeedAd onFeedAdLoad list.size = ${feedAd?.size}"
        if (LogSwitch.logSwitch) {
            Log.e("TMe_GroMore_Info", message)
        } else {
            AppLog2.log(message, "TMe_GroMore_Info")
        }
        // The ecpm comes from the first ad, or is "0" when the list is null or empty.
        EventReporter.report(
            "action_ad",
            "page_drama_detail",
            ActionType.EVENT_TYPE_ACTION,
            CanNotScrollFeedAdLoadStayReport(
                activity,
                if (feedAd != null && feedAd.size > 0) AppUtils2.getFeedAdEcpm(feedAd[0]) else "0"
            )
        )
        AppUtils2.getAppContext()
        // A null or empty list leaves any earlier canNotScrollFeedAd in place, and any ads after
        // the first are dropped.
        feedAd?.let {
            if (it.isNotEmpty()) {
                activity.canNotScrollFeedAd = it[0]
            }
        }

        if (showOnLoad) {
            activity.showCanNotScrollFeedAd(layout, position)
        }
    }
}
