/*
 * Loads recent watch history and account details. Each result is delivered through the LiveData
 * returned by its request call.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.image.AppHelper
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.TheaterHistoryBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean

class MeFragmentModel : BaseViewModel() {
    val userInfoData = MutableLiveData<UserBean>()


    /**
     * 观看记录
     */
    fun loadHistory(): MutableLiveData<TheaterHistoryBean> {
        // getHistoryList is always called with the fixed arguments 1 and 20; callers cannot pass
        // other values.
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = TheaterRepository.getHistoryList(1, 20).await()
            }
            loadingType = 0
            loadingMessage = ""
            requestCode = "like/recent_look_list"
        }
    }

    fun userInfoCallBack(): MutableLiveData<UserBean> {
        // The awaited account detail is written to the returned LiveData, or skipped if
        // iAwaitLiveData is null.
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = AppHelper.requestAccountDetail().await()
            }
            requestCode = "account/detail"
        }
    }
}
