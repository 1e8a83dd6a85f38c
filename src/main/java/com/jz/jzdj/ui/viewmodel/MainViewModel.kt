/*
 * Fetches app version info in two ways and starts the player's resident notification.
 * getAppVersion publishes its result to appVersionData, while getUpdateInfo hands the result back
 * through the LiveData it returns. playerNotificationBoot starts the notification at once and
 * checks notification permission three seconds later.
 */
package com.jz.jzdj.ui.viewmodel

import ads.AdSdkHelper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.lib.base_module.AppVersionBean
import com.jz.jzdj.ui.activity.MainActivity
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.async

class MainViewModel : BaseViewModel() {
    //版本信息更新
    val appVersionData = MutableLiveData<AppVersionBean>()

    private val splashVisibleLiveData = MutableLiveData<Boolean>()
    private val isToHome = MutableLiveData<Boolean>()

    /**
     * 获取更新信息
     */
    fun getAppVersion() {
        // The awaited version goes into appVersionData, so callers observe that field instead of a
        // return value.
        rxHttpRequest {
            onRequest = {
                appVersionData.value = AdSdkHelper.loadAppVersion().async(this).await()
            }
            loadingType = 0
            loadingMessage = "."
            requestCode = "app/version"
        }
    }

    /**
     * 获取更新信息
     */
    fun getUpdateInfo(): MutableLiveData<AppVersionBean> {
        // The result reaches the caller only through the returned LiveData. The safe call skips
        // the write when iAwaitLiveData is null.
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = AdSdkHelper.loadAppVersion().await()
            }
        }
    }

    //开启常驻通知
    fun playerNotificationBoot(activity: MainActivity) {
        // launch returns at once, so boot() runs before the 3000 ms delay ends. The delay is
        // cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            delay(3000)
            activity.checkNotificationPermission(true, true)
        }
        PlayerNotificationManager.boot()
    }
}
