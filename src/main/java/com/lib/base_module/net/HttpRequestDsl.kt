package com.lib.base_module.net

import kotlinx.coroutines.CoroutineScope

/**
 * What one rxHttpRequest block sets: the suspend request itself, what to do on failure, the
 * request's name (its endpoint path, reported with errors so a screen can tell its own requests
 * apart) and its loading UI (loadingType 0 none, 1 dialog, 2 loading page, 3 custom dialog).
 * Without onError a failure is posted to the ViewModel's showError; with it, only onError runs.
 */
open class HttpRequestDsl {

    @set:JvmName("assignOnRequest")
    var onRequest: suspend CoroutineScope.() -> Unit = {}

    @set:JvmName("assignOnError")
    var onError: ((Throwable) -> Unit)? = null

    @set:JvmName("assignRequestCode")
    var requestCode: String = ""

    @set:JvmName("assignLoadingType")
    var loadingType: Int = 0

    var loadingMessage: String = "请求网络中..."

    fun setOnRequest(block: suspend CoroutineScope.() -> Unit) {
        onRequest = block
    }

    fun setOnError(block: (Throwable) -> Unit) {
        onError = block
    }

    fun setRequestCode(code: String) {
        requestCode = code
    }

    fun setLoadingType(type: Int) {
        loadingType = type
    }
}
