/*
 * Connects the welfare fragment to the WebView helper's callbacks. The loading view shows when a
 * page starts and hides on the stay-time callback, which also reports a load-success event with
 * that duration.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.WebviewJSBindHelper
import com.jz.jzdj.ui.viewmodel.WelfareWebVM
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView

/**
 * 福利 H5 的 JS 桥接助手
 */
class WelfareWebJsHelper(
    private val host: WelfareWebFragment,
    private val autoOpenSignDialog: Boolean,
    webView: DWebView,
) : WebviewJSBindHelper(webView) {

    override fun onPageStarted2() {
        host.binding.loading.visibility = View.VISIBLE
    }

    override fun onPageStayTime(stayTimeSeconds: Long) {
        host.binding.loading.visibility = View.GONE
        EventReporter.report(
            "page_welfare_load_success",
            "page_welfare",
            ActionType.EVENT_TYPE_ACTION
        ) {
            putParam(stayTimeSeconds, "duration")
        }
    }

    /**
     * Builds the query with a leading ?, so welfareUrl is taken to have no query of its own. For
     * example, tabMode true and auto-sign false give
     * ...?timeStamp=<millis>&needHiddenBack=1&autoSign=0, with a new timestamp on each call.
     */
    override fun getUrl(): String {
        return host.welfareUrl +
            "?timeStamp=${System.currentTimeMillis()}" +
            "&needHiddenBack=${if (host.tabMode) "1" else "0"}" +
            "&autoSign=${if (autoOpenSignDialog) "1" else "0"}"
    }

    override fun getViewModel(): WelfareWebVM {
        return host.viewModel
    }

    override fun getHost(): LifecycleOwner {
        return host
    }

    override fun getPageId(): String {
        return "page_welfare"
    }
}
