/*
 * Hosts a DWebView page at route /app/web/new, with ARouter filling url, hide_nav, title and
 * page_name. initData lets a custom login action replace the url and title, sets the toolbar from
 * hideNav, and creates the WebJsBinder that sets up the WebView. The binder releases the WebView
 * on destroy and sends the page a viewWillAppear call each time the activity comes to the
 * foreground. WebJsBinder gives the shared JS bridge helper this page's id, url, lifecycle owner
 * and view model.
 */
package com.jz.jzdj.ui.activity

import androidx.lifecycle.LifecycleOwner
import ad.feed.AppHelper
import app.image.PageSourceTracker
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.htdj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.databinding.ActivityCommonWebBinding
import com.jz.jzdj.ui.viewmodel.WelfareWebVM
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView

@Route(path = "/app/web/new")
class CommonWebActivity :
    BaseFloatViewActivity<WelfareWebVM, ActivityCommonWebBinding>(R.layout.activity_common_web) {

    @JvmField
    @Autowired(name = "url")
    var url: String = ""

    @JvmField
    @Autowired(name = "hide_nav")
    var hideNav = "0"

    @JvmField
    @Autowired(name = "title")
    var title: String? = null

    @JvmField
    @Autowired(name = "page_name")
    var pageName: String? = null

    @JvmField
    var webJsBinder: WebJsBinder? = null
    override fun useWebToolbar(): Boolean = true

    override fun showToolBar(): Boolean {
        return true
    }

    /**
     * A null or blank pageName gives the key "not set", which WebJsBinder treats as absent.
     */
    override fun getCacheKey(): String = pageName.takeIf { !it.isNullOrBlank() } ?: "not set"

    override fun initData() {
        if (intent.action == "action_custom_login_web_page") {
            intent.extras?.let { extras ->
                extras.getString("url")?.let {
                    url = it
                    title = extras.getString("name")
                }
            }
        }
        // "0" shows the toolbar with the title, and any other non-blank value hides it. A blank
        // value leaves the toolbar as it is.
        var existHideNav = hideNav.takeIf { it.isNotBlank() }
        existHideNav?.let {
            AppHelper.setVisibleOrGone(mToolbar, it == "0")
            if (it == "0") {
                mToolbar.setCenterTitle(title ?: "")
            }
        }
        webJsBinder = WebJsBinder(this, binding.commonWebView)
        webJsBinder?.initWebView(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is released after the base class's own teardown.
        webJsBinder?.releaseWebView()
    }

    override fun onForeground() {
        webJsBinder?.webView?.callHandler("viewWillAppear")
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    class WebJsBinder(
        private val activity: CommonWebActivity,
        webView: DWebView
    ) : WebviewJSBindHelper(webView) {
        override fun getPageId(): String {
            // The "not set" sentinel falls back to the first page source.
            return activity.getCacheKey().takeIf { it != "not set" }
                ?: PageSourceTracker.getFirstPageSource()
        }

        override fun getUrl(): String = activity.url

        override fun getHost(): LifecycleOwner = activity

        override fun getViewModel(): WelfareWebVM = activity.viewModel
    }

}
