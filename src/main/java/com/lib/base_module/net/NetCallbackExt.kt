package com.lib.base_module.net

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lib.base_module.baseUI.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import requestpkg.LoadStatus
import requestpkg.LoadingState
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

/**
 * Runs one request in viewModelScope: shows its loading UI, runs onRequest, and on failure calls
 * onError or, without one, posts a LoadStatus to loadingChange.showError.
 */
fun BaseViewModel.rxHttpRequest(block: HttpRequestDsl.() -> Unit): Job {
    val dsl = HttpRequestDsl().apply(block)
    return viewModelScope.launch { runRequest(this, dsl) }
}

@JvmName("rxHttpRequestOf")
fun rxHttpRequest(viewModel: BaseViewModel, block: HttpRequestDsl.() -> Unit): Job =
    viewModel.rxHttpRequest(block)

/**
 * Like rxHttpRequest; the block's onRequest puts its result into iAwaitLiveData, which is returned
 * at once (it gets its value when the request succeeds).
 */
fun <T> BaseViewModel.rxHttpRequestCallBack(block: HttpRequestCallBackDsl<T>.() -> Unit): MutableLiveData<T> {
    val liveData = MutableLiveData<T>()
    val dsl = HttpRequestCallBackDsl<T>()
    dsl.iAwaitLiveData = liveData
    dsl.block()
    viewModelScope.launch { runRequest(this, dsl) }
    return liveData
}

@JvmName("rxHttpRequestCallBackOf")
fun <T> rxHttpRequestCallBack(
    viewModel: BaseViewModel,
    block: HttpRequestCallBackDsl<T>.() -> Unit,
): MutableLiveData<T> = viewModel.rxHttpRequestCallBack(block)

private suspend fun BaseViewModel.runRequest(scope: CoroutineScope, dsl: HttpRequestDsl) {
    val type = dsl.loadingType
    if (type != 0) {
        loadingChange.loading.value = LoadingState(type, true, dsl.loadingMessage, dsl.requestCode)
    }
    try {
        dsl.onRequest.invoke(scope)
        if (type == 2) loadingChange.showSuccess.value = true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
        val onError = dsl.onError
        if (onError != null) {
            onError(e)
        } else {
            loadingChange.showError.value =
                LoadStatus(dsl.requestCode, type, errorCodeOf(e), errorMessageOf(e), e)
        }
    } finally {
        if (type == 1 || type == 3) {
            loadingChange.loading.value = LoadingState(type, false, dsl.loadingMessage, dsl.requestCode)
        }
    }
}

/** The status code of an HTTP error, the envelope's code of a ParseException, else "-1". */
private fun errorCodeOf(e: Throwable): String = when (e) {
    is HttpStatusCodeException -> e.statusCode.toString()
    is ParseException -> e.errorCode
    else -> "-1"
}

/** The server's msg of a ParseException, else the throwable's own message. */
private fun errorMessageOf(e: Throwable): String = when (e) {
    is ParseException -> e.message ?: e.errorCode
    else -> e.message ?: e.javaClass.simpleName
}
