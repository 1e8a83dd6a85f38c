/*
 * Handles the recommendation dialog's callbacks for the short video player: login or continue
 * watching, picking a recommended play, and closing. Login and close both set skipRecommend on the
 * activity before doing anything else. Each path reports its own click event.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.LoginOneKeyUtil
import com.jz.jzdj.ui.dialog.RecommendVideoDialog
import com.lib.base_module.User

class RecommendDialogListener(
    private val activity: ShortVideoActivity2,
) : RecommendVideoDialog.Listener {

    override fun onLogin() {
        activity.skipRecommend = true
        val user = User.get()
        // A null User skips login and takes the continue-watching branch, the same as a logged-in
        // user.
        if (user != null && !user.isLogin()) {
            EventReporter.report("pop_good_drama_login_click", "page_drama_detail", ActionType.EVENT_TYPE_CLICK, null)
            LoginOneKeyUtil.loginScene = 15
            LoginOneKeyUtil.checkLogin(activity, RecommendNextClickLogin)
        } else {
            EventReporter.report("pop_good_drama_continue_watching_click", "page_drama_detail", ActionType.EVENT_TYPE_CLICK, null)
            activity.resumeVideoIfNeeded()
        }
    }

    /**
     * Opens the selected play through the activity and passes its id both as a number and as text.
     */
    override fun onItemSelected(bean: TheaterDetailBean) {
        activity.openWithSpeed(
            bean.id,
            12,
            bean.title,
            bean.id.toString()
        )
    }

    override fun onClose() {
        activity.skipRecommend = true
        activity.resumeVideoIfNeeded()
    }
}
