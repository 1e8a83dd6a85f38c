/*
 * Hosts a web page in a DWebView through the inner MealWebBridge, which supplies the lifecycle
 * host, page id, view model and a URL built from the autoSign and source fields that ARouter
 * injects. The bridge is created in initData. The page is loaded again on every onResume and
 * onNewIntent with a fresh timestamp, and onDestroy releases the web view.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.htdj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.databinding.ActivityMealWebBinding
import com.jz.jzdj.ui.viewmodel.WelfareWebVM
import com.lib.base_module.api.NetUrl
import com.lib.common.util.SPUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView

@Route(path = "/app/meal")
class MealWebActivity : BaseFloatViewActivity<WelfareWebVM, ActivityMealWebBinding>(R.layout.activity_meal_web) {
    private val mealWebUrl = NetUrl.URL_MEAL_WEB
    // 0不需要，1需要
    @JvmField
    @Autowired(name = "auto_sign")
    var autoSign = "0"

    @JvmField
    @Autowired(name = "source")
    var source = ""

    /**
     * Stays null until initData runs, so every use goes through a safe call.
     */
    private var bridge: MealWebBridge? = null
    override fun registerEventBus(): Boolean {
        return false
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initData() {
        bridge = MealWebBridge(binding.webView).apply {
            initWebView(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bridge?.releaseWebView()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes first so handleIntent works on the new intent rather than the one the
        // activity was first started with.
        setIntent(intent)
        handleIntent()
        // If bridge is null, the safe call skips the whole expression, so the !! in the argument
        // is never evaluated.
        bridge?.webView?.loadUrl(bridge!!.getUrl())
    }

    override fun onResume() {
        super.onResume()
        bridge?.webView?.loadUrl(bridge!!.getUrl())
        // Each resume also saves the current time in milliseconds under meal_notify_last_time.
        SPUtils.putValue("meal_notify_last_time", true, System.currentTimeMillis())
    }

    override fun onForeground() {
        // Tells the page, through the JS bridge handler viewWillAppear, that it is being shown
        // again.
        bridge?.webView?.callHandler("viewWillAppear")
    }

    override fun getCacheKey(): String {
        return "page_h5_food"
    }

    inner class MealWebBridge(dWebView: DWebView) : WebviewJSBindHelper(dWebView) {

        override fun getHost(): LifecycleOwner {
            return this@MealWebActivity
        }

        override fun getUrl(): String {
            // The timestamp makes each URL unique; for example, autoSign "1" and source "widget"
            // give URL_MEAL_WEB?timeStamp=<now in ms>&autoSign=1&source=widget.
            return "${mealWebUrl}?timeStamp=${System.currentTimeMillis()}&autoSign=${if (autoSign == "1") "1" else "0"}&source=$source"
        }

        override fun getPageId(): String {
            return "page_h5_food"
        }

        override fun getViewModel(): WelfareWebVM {
            return this@MealWebActivity.viewModel
        }
    }
}
