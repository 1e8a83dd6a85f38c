/*
 * Handles the buttons on a feed ad item at a given list position. Opening VIP requires canOpenVip
 * to be set, starts the activity's timer and reports a click. A logged-in user then goes to the
 * recharge route; otherwise the activity is marked as pending login and the one-key login check
 * runs. Closing reports ad_status 7 and scrolls to the next item. onAdClosed locks the list and
 * stops the countdown.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.alibaba.android.arouter.launcher.ARouter
import com.jz.jzdj.app.adutil.AdViewBuilder
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.LoginOneKeyUtil
import com.lib.base_module.User

class HandleNotExpressFeedCanNotScrollListener(
    private val activity: ShortVideoActivity2,
    private val position: Int
) {

    fun onOpenVipButtonClick() {
        if (activity.canOpenVip) {
            activity.startOpenVipClickTimer()
            EventReporter.report(
                "page_drama_detail_no_ads_video_view_click",
                "page_drama_detail",
                ActionType.EVENT_TYPE_CLICK
            ) {
                putParam(activity.theaterDetail?.id ?: 0, "theater_id")
            }
            if (User.get()?.isLogin() == true) {
                ARouter.getInstance()
                    .build("/app/newVipRecharge")
                    .navigation()
            } else {
                // Set on the activity before the login check starts, so a VIP click waiting on
                // login is recorded.
                activity.pendingLogin = true
                LoginOneKeyUtil.orientation = 1
                LoginOneKeyUtil.checkLoginNoJump(activity)
            }
        }
    }

    fun onVideoCloseButtonClick() {
        EventReporter.report("action_ad", "page_drama_detail", ActionType.EVENT_TYPE_ACTION) {
            putParam(7, "ad_status")
            putParam(activity.feedAdConfig?.ad_id ?: "", "ad_id")
            putParam(1, "ad_type")
            putParam(0, "ecpm")
            putParam(18, "slot")
            putParam(activity.feedAdConfig?.desc ?: "", "desc")
            putParam(activity.theaterDetail?.id ?: 0, "theater_id")
        }
        // A position of -1 skips scrolling.
        if (position != -1) {
            // Scrolls only if a next item exists. With itemCount 5 and position 3, 5 > 4, so the
            // list scrolls to 4; at position 4, 5 > 5 fails. A null adapter counts as 0, so
            // nothing scrolls.
            if ((activity.adapter?.itemCount ?: 0) > position + 1) {
                activity.binding.recyclerList.smoothScrollToPosition(position + 1)
            }
        }
    }

    fun onAdClosed() {
        // Applies the same list lock and countdown cancel as a click on the ad.
        activity.layoutManager?.scrollEnabled = false
        activity.layoutManager?.touchEnabled = false
        AdViewBuilder.countDownTimer?.cancel()
    }
}
