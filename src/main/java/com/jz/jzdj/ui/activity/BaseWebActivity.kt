/*
 * Shows a web page in a WebView, with the title and url taken from intent extras. Navigator.open
 * packs a title and url into a Bundle under those same keys and starts this activity. The WebView
 * runs JavaScript and DOM storage, lays the page out in a single column, has zoom turned off, and
 * cancels any load that hits an SSL error.
 */
package com.jz.jzdj.ui.activity

import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.image.printLog
import com.jz.htdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityBaseWebBinding
import com.jz.jzdj.ui.viewmodel.TestViewModel
import com.lib.common.ext.startActivityWithBundle

class BaseWebActivity : BaseActivity<TestViewModel, ActivityBaseWebBinding>(R.layout.activity_base_web) {

    override fun initView() {
        // Missing extras or keys leave both title and url as empty strings.
        var title = intent.extras?.getString("title") ?: ""
        val url = intent.extras?.getString("url") ?: ""
        mToolbar.setCenterTitle(title)
        with(binding.baseWebView){
            loadUrl(url)
            settings.javaScriptEnabled = true
            settings.blockNetworkImage = false
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            settings.loadWithOverviewMode = true
            settings.setSupportZoom(false)
            settings.useWideViewPort = false
            settings.builtInZoomControls = false
            settings.domStorageEnabled = true
            setWebViewClient(SslTolerantWebViewClient())
        }


    }

    override fun initData() {
    }

    override fun registerEventBus(): Boolean {
        return false
    }
    /**
     * WebViewClient that responds to every SSL error by cancelling.
     */
    class SslTolerantWebViewClient : WebViewClient() {
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // cancel makes the WebView abort the request rather than continue past the certificate
            // error.
            handler?.cancel()
        }
    }

    /**
     * JvmStatic lets Java call open as a static method on Navigator.
     */
    object Navigator{
        @JvmStatic
        fun open(title: String?, url: String ){
            url.printLog("BaseWebActivity")
            val bundle = Bundle().apply {
                putString("title", title)
                putString("url",url)
            }
            startActivityWithBundle(BaseWebActivity::class.java,bundle)
        }

    }

}
