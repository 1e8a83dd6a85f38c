/*
 * Loads the current account's details as a UserBean and returns them through the LiveData that
 * rxHttpRequestCallBack builds.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.image.AppHelper
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean

class AccountSafeViewmodel : BaseViewModel() {


    fun fetchUserInfo():MutableLiveData<UserBean> {
        val responseLiveData = rxHttpRequestCallBack<UserBean> {
            onRequest = {
                iAwaitLiveData?.value = AppHelper.requestAccountDetail().await()
            }
            // The request code repeats an endpoint-style path, like the codes in the other view
            // models.
            requestCode = "account/detail"
        }
        return responseLiveData
    }
}
