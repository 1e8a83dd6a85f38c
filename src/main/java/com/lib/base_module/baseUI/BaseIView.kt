package com.lib.base_module.baseUI

import android.view.View
import com.lib.common.loadsir.callback.Callback
import requestpkg.LoadStatus
import requestpkg.LoadingState

/**
 * What a page does with its view model's load states: loading dialogs, the state pages
 * (loading / empty / error / success) and the request outcomes.
 */
interface BaseIView {

    /** The page's own state pages; null uses the app-wide one. */
    val loadingStateLayout: Callback?
    val errorStateLayout: Callback?
    val emptyStateLayout: Callback?

    /** The title bar put above the content; null for none. */
    fun getTitleBarView(): View? = null

    fun showLoading(setting: LoadingState)
    fun dismissLoading(setting: LoadingState)
    fun showCustomLoading(setting: LoadingState)
    fun dismissCustomLoading(setting: LoadingState)

    fun showLoadingUi()
    fun showSuccessUi()
    fun showEmptyUi()
    fun showErrorUi(errMessage: String)

    fun onRequestEmpty(loadStatus: LoadStatus)
    fun onRequestError(loadStatus: LoadStatus)

    /** A tap on the error or empty page. */
    fun onLoadRetry()
}
