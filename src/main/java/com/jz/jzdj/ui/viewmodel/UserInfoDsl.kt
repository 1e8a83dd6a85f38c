/*
 * Configures a single stateless callback that awaits the account detail request and publishes the
 * user to live data.
 */
package com.jz.jzdj.ui.viewmodel

import app.image.AppHelper
import com.lib.base_module.net.HttpRequestCallBackDsl
import com.lib.base_module.user.UserBean

object UserInfoDsl :
    (HttpRequestCallBackDsl<UserBean>) -> Unit {
    override fun invoke(p1: HttpRequestCallBackDsl<UserBean>) {
        // Null live data skips the request.
        p1.onRequest = {
            p1.iAwaitLiveData?.value = AppHelper.requestAccountDetail().await()
        }
        p1.requestCode = "account/detail"
    }
}
