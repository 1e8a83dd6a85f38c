/*
 * Shows a web page in a full-width dialog anchored to the bottom of the screen, with a title and a
 * close button. The binding is inflated at construction, so loadAndShow can load the URL and set
 * the title before show() runs onCreate. onCreate then sizes the window and configures the
 * WebView. Back presses and outside touches do not close the dialog, so only the close button
 * dismisses it.
 */
package com.jz.jzdj.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.net.http.SslError
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.jz.htdj.R
import com.jz.jzdj.databinding.DialogAdH5Binding
import ext.dpToPx
import app.ad.AppUtils2
import ext.setDebouncedClickListener

class AdH5Dialog(context: Context) : Dialog(context, R.style.MyDialog) {
    private var binding: DialogAdH5Binding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.dialog_ad_h5, null, false
    )

    fun loadAndShow(title: String, url: String) {
        binding.webView.loadUrl(url)
        binding.tvTitle.text = title
        show()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM) // 底部显示
        val params: WindowManager.LayoutParams = window!!.attributes // 获取window的参数
        params.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度尽可能大

        // The metrics come from the application context's default display, not from this dialog's
        // own context.
        val display = DisplayMetrics()
        (AppUtils2.getAppContext()
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay
            .getMetrics(display)

        // The height is the screen height in pixels minus 116f.dpToPx(); for example, a 2000-pixel
        // screen with a 348-pixel offset gives 1652.
        params.height =
            (display.heightPixels - 116f.dpToPx()).toInt()

        window?.setAttributes(params) // 生效

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.blockNetworkImage = false
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.setSupportZoom(false)
        binding.webView.settings.useWideViewPort = false
        binding.webView.settings.builtInZoomControls = false
        binding.webView.settings.domStorageEnabled = true
        // The custom client changes only SSL error handling, and all other callbacks keep the
        // WebViewClient defaults.
        binding.webView.webViewClient = AdH5WebViewClient()

        binding.ivClose.setDebouncedClickListener {
            dismiss()
        }
    }

    class AdH5WebViewClient : WebViewClient() {
        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // Any SSL error cancels the load rather than proceeding with it.
            handler?.cancel()
        }
    }
}
