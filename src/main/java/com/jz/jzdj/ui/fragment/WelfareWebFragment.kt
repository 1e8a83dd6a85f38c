/*
 * Hosts the welfare H5 page in a WebView. newInstance packs tab mode, auto-sign and page source
 * into arguments; initData reads them back, defaulting to false, false and "0". It then builds a
 * WelfareWebJsHelper whose URL depends on this fragment's welfareUrl and tabMode. Each resume
 * reports a page view, viewWillAppear forwards to the page through a JS handler, and onDestroy
 * releases the WebView.
 */
package com.jz.jzdj.ui.fragment

import android.os.Bundle
import com.jz.htdj.R
import com.jz.jzdj.app.util.SaturationManager
import com.jz.jzdj.databinding.FragmentWelfareWebBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.jzdj.ui.viewmodel.WelfareWebVM
import com.lib.base_module.api.NetUrl
import app.image.PageSourceTracker

/**
 * 福利 Web 容器，只承载 H5。
 */
class WelfareWebFragment :
    BaseFragment<WelfareWebVM, FragmentWelfareWebBinding>(R.layout.fragment_welfare_web),
    MainAdapter.PositionCallback {
    var welfareUrl = NetUrl.URL_WELFARE_WEB
    var tabMode = false
    var pageSource = "0"
    /**
     * Null until initData, and the ?. calls in onDestroy and viewWillAppear do nothing while it is
     * null.
     */
    var webHelper: WelfareWebJsHelper? = null

    override fun run() {}

    override fun getCacheKey(): String {
        return "page_welfare"
    }

    override fun initData() {
        // tabMode is set before the helper is built, since the helper's getUrl reads it from this
        // fragment.
        tabMode = arguments?.getBoolean(WelfareWebFactory.KEY_TAB_MODE, false) ?: false
        val autoOpenSignDialog = arguments?.getBoolean(WelfareWebFactory.KEY_AUTO_SIGN, false) ?: false
        // The getString default covers a missing key and the elvis covers absent arguments, so
        // pageSource falls back to "0" either way.
        pageSource =
            arguments?.getString(WelfareWebFactory.KEY_PAGE_SOURCE, "0")
                ?: "0"
        webHelper = WelfareWebJsHelper(this, autoOpenSignDialog, binding.webView).also {
            it.initWebView(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webHelper?.releaseWebView()
    }

    override fun registerEventBus(): Boolean = false

    override fun onResume() {
        super.onResume()
        setStatusBarNavColorMode(false, true)
        SaturationManager.restoreNormalSaturation(requireActivity())
        val mPageStartTime = System.currentTimeMillis() / 1000

        EventReporter.report(
            "page_welfare_view",
            "page_welfare",
            ActionType.EVENT_TYPE_SHOW
        ) {
            // from_page comes from the second page source, and page_source comes from this
            // fragment's arguments.
            putParam(PageSourceTracker.getSecondPageSource(), "from_page")
            putParam(pageSource, "page_source")
        }
    }

    override fun viewWillAppear() {
        webHelper?.webView?.callHandler("viewWillAppear")
    }

    companion object WelfareWebFactory {
        const val KEY_TAB_MODE = "tab_mode"
        const val KEY_AUTO_SIGN = "auto_sign"
        const val KEY_PAGE_SOURCE = "page_source"

        fun newInstance(
            isTabMode: Boolean,
            autoOpenSignDialog: Boolean,
            sourcePage: String
        ): WelfareWebFragment {
            return WelfareWebFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_TAB_MODE, isTabMode)
                    putBoolean(KEY_AUTO_SIGN, autoOpenSignDialog)
                    putString(KEY_PAGE_SOURCE, sourcePage)
                }
            }
        }
    }
}
