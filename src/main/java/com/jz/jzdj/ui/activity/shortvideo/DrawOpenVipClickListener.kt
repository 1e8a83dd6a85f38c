/*
 * Handles the draw ad's open-VIP button. It does nothing unless the activity's canOpenVip is set.
 * Otherwise it reports a click with the theater id, starts the activity's click timer, and then
 * either opens the VIP recharge route or begins one-key login.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.alibaba.android.arouter.launcher.ARouter
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.LoginOneKeyUtil
import com.lib.base_module.User

/**
 * Draw 广告「开通会员」点击回调
 *
 * 点击后若 canOpenVip=true，上报埋点 page_drama_detail_no_ads_video_view_click，
 * 然后根据登录状态跳转充值页或触发一键登录。
 */
class DrawOpenVipClickListener(private val activity: ShortVideoActivity2) {
    fun onOpenVipButtonClick() {
        if (!activity.canOpenVip) return
        EventReporter.report(
            "page_drama_detail_no_ads_video_view_click",
            "page_drama_detail",
            ActionType.EVENT_TYPE_CLICK
        ) {
            putParam(activity.theaterDetail?.id ?: 0, "theater_id")
        }
        activity.startOpenVipClickTimer()
        // A null user counts as logged out and takes the login branch.
        if (User.get()?.isLogin() == true) {
            ARouter.getInstance().build("/app/newVipRecharge").navigation()
        } else {
            // Flags on the activity that this button started a login, and sets orientation 1
            // before the login check runs.
            activity.pendingLogin = true
            LoginOneKeyUtil.orientation = 1
            LoginOneKeyUtil.checkLoginNoJump(activity)
        }
    }
}
