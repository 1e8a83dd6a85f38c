/*
 * Handles the dislike menu of the detail page's bottom ad. Cancel and show only log, while a
 * selection reports a close click with the theater id and removes the bottom ad. Each log uses
 * Log.e when LogSwitch.logSwitch is on, and printLog with the same tag otherwise.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import app.image.printLog
import ext.setViewVisible

/**
 * 详情页底部广告的 dislike 回调：关闭后清理底部广告 view。
 */
internal class BottomAdDislikeCallback(
    private val activity: ShortVideoActivity2,
) : TTAdDislike.DislikeInteractionCallback {

    override fun onCancel() {
        if (LogSwitch.logSwitch) {
            Log.e("TMe_GroMore_Info", "详情页底部feed模板渲染 banner dislike cancel")
        } else {
            "详情页底部feed模板渲染 banner dislike cancel".printLog("TMe_GroMore_Info")
        }
    }

    /**
     * The chosen reason (position, value, enforce) is ignored, so every selection takes the same
     * path. Clearing frameTop and hiding imageSecond undoes what
     * BottomAdInteractionListener.onRenderSuccess attached and showed.
     */
    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        if (LogSwitch.logSwitch) {
            Log.e("TMe_GroMore_Info", "详情页底部feed模板渲染 banner onSelected dislike closed")
        } else {
            "详情页底部feed模板渲染 banner onSelected dislike closed".printLog("TMe_GroMore_Info")
        }
        EventReporter.report(
            "page_bottom_ads_close_click",
            "page_drama_detail",
            ActionType.EVENT_TYPE_CLICK,
        ) {
            // Sends 0 when theaterDetail or its id is null.
            putParam(activity.theaterDetail?.id ?: 0, "page_theater_id")
        }
        activity.binding.rootLayout.setViewVisible(true)
        activity.binding.frameTop?.removeAllViews()
        activity.binding.imageSecond.setViewVisible(false)
    }

    override fun onShow() {
        if (LogSwitch.logSwitch) {
            Log.e("TMe_GroMore_Info", "详情页底部feed模板渲染 banner dislike show")
        } else {
            "详情页底部feed模板渲染 banner dislike show".printLog("TMe_GroMore_Info")
        }
    }
}
