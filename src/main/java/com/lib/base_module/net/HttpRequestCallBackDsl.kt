package com.lib.base_module.net

import androidx.lifecycle.MutableLiveData

/**
 * An rxHttpRequestCallBack block: an HttpRequestDsl whose request puts its result into
 * iAwaitLiveData, the LiveData that rxHttpRequestCallBack returns to its caller.
 */
class HttpRequestCallBackDsl<T> : HttpRequestDsl() {
    var iAwaitLiveData: MutableLiveData<T>? = null
}
