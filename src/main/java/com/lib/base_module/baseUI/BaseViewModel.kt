/*
 * Holds a ViewModel's UI loading signals, each created on first access.
 */
package com.lib.base_module.baseUI

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import requestpkg.LoadStatus
import requestpkg.LoadingState

open class BaseViewModel : ViewModel() {

    /**
     * UnPeekLiveData does not replay an earlier value to observers that subscribe later, so a new
     * screen does not re-show a stale loading or error state.
     */
    val loadingChange: UiLoadingChange by lazy {
        UiLoadingChange()
    }

    /**
     * 作用: 包含 loading加载状态时的回调, 还有ui加载状态的通知. 用于通知子类.
     */
    inner class UiLoadingChange {
        //加载状态
        val loading by lazy { UnPeekLiveData<LoadingState>() }
        //显示空布局
        val showEmpty by lazy { UnPeekLiveData<LoadStatus>() }
        //显示错误布局
        val showError by lazy { UnPeekLiveData<LoadStatus>() }
        //自请求网络请求成功
        val showSuccess by lazy { UnPeekLiveData<Boolean>() }
    }

}
