/*
 * Bridges a DWebView page to native features: it registers JSApi under the "asyn" namespace, loads
 * the subclass's URL, routes link clicks, and answers page calls with JSON replies through each
 * call's JsResultCallback. It also manages a single rewarded video ad. initWebView can preload it,
 * and openAdsVideo stores the page's callback and calls showRewardAd. showRewardAd either shows a
 * ready ad or shows a loading dialog and calls loadRewardAd with waiting set; the SDK listener
 * then shows the ad or replies to the page. These paths share the helper's mutable fields
 * (rewardVideoAd, loading, waitingToShow, retryCount, slot, adTask, rewardCallback), and
 * initWebView has to run before page calls can arrive.
 */
package com.jz.jzdj.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.jz.jzdj.app.util.MealNotifyWorker
import java.util.concurrent.TimeUnit
import app.ad.AppUtils2
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.google.gson.JsonParseException
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.ext.setStatusBarNavColorMode
import com.jz.jzdj.app.widgetprovider.LargeCommonWidgetProvider
import com.jz.jzdj.app.widgetprovider.SmallCommonWidgetProvider
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.jz.jzdj.data.response.JSWidgetRewardBean
import com.jz.jzdj.data.response.WelfareJSBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.dialog.CoinBagDialog
import com.jz.jzdj.ui.dialog.CoinBoxDialog
import com.jz.jzdj.ui.dialog.CoinNewUserDialog
import com.jz.jzdj.ui.dialog.CoinWidgetDialog
import com.jz.jzdj.ui.viewmodel.WelfareWebVM
import com.lib.base_module.User
import com.lib.base_module.api.WebUAUtils
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.DialogUtils
import com.lib.common.ext.gson
import com.lib.common.ext.toJson
import com.lib.common.util.SPUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import com.lib.dsbridge.bridge.wendu.dsbridge.JsResultCallback
import com.lib.dsbridge.model.H5HttpParam
import com.lib.dsbridge.ui.WebActivity
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import app.service.HttpRequestHandler
import app.service.ServiceHolder
import lifecycle.ActivityStack
import eventpkg.EventMessage
import app.listeners.AdLoadCountDownTimer
import app.image.AppLog2
import com.blankj.utilcode.util.BarUtils
import storagepkg.DeviceInfo
import toastpkg.ToastUtil
import ad.feed.AppHelper
import widget.WidgetProviderBase
import java.util.HashMap
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * 必须调用[releaseWebView]，因为webview必须调用[WebView.destroy]
 * */
abstract class WebviewJSBindHelper(
    webview: DWebView
) {

    /**
     * Loaded ad kept for the next show. While it is non-null, loadRewardAd returns at once, and
     * showRewardAd clears it when the mediation manager reports it not ready.
     */
    var rewardVideoAd: TTRewardVideoAd? = null

    /**
     * Looked up in initWebView by trigger value 20 from the big ad config. Its ad_id becomes
     * codeId, and its ad_id and desc go into the ad event reports, with "" when the config is
     * null.
     */
    var adConfig: AdConfigBean? = null

    val webView: DWebView = webview

    /**
     * Loaded by releaseWebView in place of the current page before the view is destroyed.
     */
    val blankUrl = "about:blank"

    /**
     * Loaded once by initWebView; any later navigation starts from the page itself.
     */
    abstract fun getUrl(): String

    /**
     * Page id attached to every ad event reported from loadRewardAd.
     */
    abstract fun getPageId():String

    abstract fun getViewModel(): WelfareWebVM

    /**
     * The host's type decides how getActivity2 and getContext2 resolve, and its lifecycle gates
     * the coin dialogs. It must be a Fragment or an Activity, otherwise those helpers throw.
     */
    abstract fun getHost(): LifecycleOwner

    val tag = "WebviewBindHelper"

    /**
     * Pixels, set in initWebView only when an activity is available, otherwise it stays 0. It is
     * sent to the page by getStatusBarHeight and as the data of every code-300 ad failure reply.
     */
    var statusBarHeight = 0

    /**
     * Callback from the most recent openAdsVideo call. Each new call replaces it, and the ad
     * failure paths reply through it.
     */
    var rewardCallback: JsResultCallback<String>? = null

    /**
     * Copied from adConfig. When it is null or empty, loadRewardAd makes no SDK request and goes
     * straight to its failure branch.
     */
    var codeId: String? = null
    /**
     * slot and adTask are set by openAdsVideo and read only when a load is reported, so an ad
     * preloaded before any openAdsVideo call is reported with empty values.
     */
    var slot = ""
    var adTask = ""
    /**
     * For a Fragment host this is null while the fragment is not attached. Callers wrap it in
     * ?.let, so the action is simply skipped.
     */
    fun getActivity2(): Activity? {
        return when (val host = getHost()) {
            is Fragment -> host.activity
            is Activity -> host
            else -> throw IllegalStateException("host must be fragment or activity")
        }
    }

    /**
     * Same resolution as getActivity2 but to a Context. The ad listener calls it without using the
     * result, so a host of the wrong type throws there too.
     */
    fun getContext2(): Context? {
        return when (val host = getHost()) {
            is Fragment -> host.context
            is Activity -> host
            else -> throw IllegalStateException("host must be fragment or activity")
        }
    }

    /**
     * Started by showRewardAd when it has to wait for a load, and cancelled by every load outcome.
     */
    var countDownTimer: AdLoadCountDownTimer? = null

    /**
     * Counts loads since the last successful one: incremented before each request and reset to 0
     * on load. Example: a background load fails with retryCount 1 and retries; the retry fails
     * with 2 and stops, because 2 < 2 is false.
     */
    var retryCount = 0

    /**
     * Blocks concurrent requests. It is set before a request and cleared by every outcome,
     * including the no-codeId branch.
     */
    var loading = false

    /**
     * True when a caller is waiting to see the ad, so the load result shows it or reports failure
     * to the page instead of retrying silently.
     */
    var waitingToShow = false

    /**
     * Requests one rewarded video ad unless one is already held or a request is in flight. With
     * waiting true, the outcome shows the ad or sends the code-300 reply to rewardCallback. With
     * waiting false, the ad is kept for later and an error retries once.
     */
    fun loadRewardAd(waiting: Boolean) {
        AppHelper.logGroMoreInfo("福利页激励视频 codeId:$codeId")

        if (rewardVideoAd != null) {
            return
        }
        // Set before the loading check on purpose. A show request that arrives during a background
        // preload upgrades it, so when that load returns the ad is shown at once.
        waitingToShow = waiting

        if (loading) {
            return
        }

        loading = true

        // Counted even when codeId is missing, although that branch never retries.
        retryCount++
        codeId.takeUnless {
            // A null or empty codeId skips the SDK entirely and falls through to the run block
            // below.
            it.isNullOrEmpty()
        }
            ?.let {
                //拉取 绑定 监听
                val adManager = TTAdSdk.getAdManager()
//第一步：创建TTAdNative对象，用于调用广告请求接口
                val mTTAdNative: TTAdNative = adManager.createAdNative(getContext2())
//第二步：创建AdSlot对象，用于传递广告请求参数
                val adSlot: AdSlot = AppHelper.buildRewardSlot(codeId!!)
//第三步：调用TTAdNative的loadRewardVideoAd方法请求广告
                EventReporter.report("action_ad", getPageId(), ActionType.EVENT_TYPE_ACTION) {
                    // Load-start event. Params are keyed by name, and adConfig fields fall back to
                    // "" when there is no config.
                    putParam(5, "ad_status")
                    putParam(
                        adConfig?.ad_id ?: "",
                        "ad_id"
                    )
                    putParam(3, "ad_type")
                    putParam("0", "ecpm")
                    putParam(slot, "slot")
                    putParam(adTask, "ad_task")
                    putParam(adConfig?.desc ?: "", "desc")
                }
                mTTAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                    override fun onError(code: Int, msg: String?) {
                        // The in-flight flag must be cleared before the retry below, or the
                        // loading check at the top of loadRewardAd would return at once.
                        loading = false
                        DialogUtils.dismissLoadingExt()
                        countDownTimer?.cancel()
                        val message = "福利页激励视频 loadRewardVideoAd onError code = $code msg = $msg"
                        if (LogSwitch.adLogSwitch) {
                            Log.e("TMe_GroMore_Info", message)
                        } else {
                            AppLog2.log(message, "TMe_GroMore_Info")
                        }
                        // 宿主必须是 Fragment 或 Activity，否则抛出异常
                        getContext2()
                        // Failure event: ecpm, slot, ad_task and desc are blanked here, unlike the
                        // start and success events.
                        EventReporter.report("action_ad", getPageId(), ActionType.EVENT_TYPE_ACTION) {
                            putParam("", "ecpm")
                            putParam("", "slot")
                            putParam("", "ad_task")
                            putParam("", "desc")
                            putParam(
                                adConfig?.ad_id ?: "",
                                "ad_id"
                            )
                            putParam(3, "ad_type")
                        }
                        // A waiting caller gets the toast and the failure reply without a retry. A
                        // background load retries only while retryCount is below 2.
                        if (waitingToShow) {
                            ToastUtil.show("广告加载失败,请稍后再试")
                            var jsBean = JSBean(300, statusBarHeight.toString())
                            rewardCallback?.onSuccess(jsBean.toJson())

                        } else if (retryCount < 2) {
                            // Recursive retry with waiting false, which is possible only because
                            // loading was cleared above.
                            loadRewardAd(false)
                        }
                    }

                    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                        if (LogSwitch.adLogSwitch) {
                            Log.e("TMe_GroMore_Info", "福利页激励视频 onRewardVideoAdLoad")
                        } else {
                            AppLog2.log("福利页激励视频 onRewardVideoAdLoad", "TMe_GroMore_Info")
                        }
                        loading = false
                        DialogUtils.dismissLoadingExt()
                        countDownTimer?.cancel()
                        // eCPM read from the loaded ad for the success event.
                        val reward =AppUtils2.getRewardAdEcpm(ad)
                        EventReporter.report("action_ad", getPageId(), ActionType.EVENT_TYPE_ACTION) {
                            putParam(reward, "ecpm")
                            putParam(slot, "slot")
                            putParam(adTask, "ad_task")
                            putParam(adConfig?.desc ?: "", "desc")
                            putParam(
                                adConfig?.ad_id ?: "",
                                "ad_id"
                            )
                            putParam(3, "ad_type")
                        }
                        rewardVideoAd = ad
                        // Resetting here gives the next background load a fresh retry allowance.
                        retryCount = 0
                        // Only a pending show request displays the ad now; a background preload
                        // just keeps it in rewardVideoAd.
                        if (waitingToShow) {
                            showRewardAd()
                        }
                        // 宿主必须是 Fragment 或 Activity，否则抛出异常
                        getContext2()
                    }

                    override fun onRewardVideoCached() {
                        if (LogSwitch.adLogSwitch) {
                            Log.e("TMe_GroMore_Info", "福利页激励视频 onRewardVideoCached")
                        } else {
                            AppLog2.log(
                                "福利页激励视频 onRewardVideoCached",
                                "TMe_GroMore_Info"
                            )
                        }

                        getContext2()
                    }

                    // This cache callback also stores the ad, replacing the one set by
                    // onRewardVideoAdLoad, but it never triggers a show.
                    override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                        if (LogSwitch.adLogSwitch) {
                            Log.e("TMe_GroMore_Info", "福利页激励视频 onRewardVideoCached")
                        } else {
                            AppLog2.log(
                                "福利页激励视频 onRewardVideoCached",
                                "TMe_GroMore_Info"
                            )
                        }

                        getContext2()
                        rewardVideoAd = ad
                    }
                })
            } ?: run {
                // Same cleanup as onError, but in the background case there is neither a retry nor
                // a reply.
                loading = false
                DialogUtils.dismissLoadingExt()
                countDownTimer?.cancel()
                if (waitingToShow) {
                    ToastUtil.show("广告加载失败,请稍后再试")
                    val jsBean = JSBean(300, statusBarHeight.toString())
                    rewardCallback?.onSuccess(jsBean.toJson())
                }
            }
    }

    /**
     * Start time of the latest page load, set by initWebView and by shouldOverrideUrlLoading for
     * http links. onPageFinished subtracts it.
     */
    var startTime = 0L

    /**
     * Replaces the page with about:blank, removes the view from its parent, drops its children,
     * and only then calls destroy. The cast requires the view to still have a ViewGroup parent.
     */
    fun releaseWebView() {
        webView.loadUrl(blankUrl)
        (webView.parent as ViewGroup).removeView(webView)
        webView.removeAllViews()
        webView.destroy()
    }

    /**
     * Registers JSApi, installs the link router, starts loading getUrl(), and then reads the ad
     * config. This sets codeId before the optional preload at the end.
     */
    fun initWebView(needLoadAd: Boolean) {
        getActivity2()?.let {
            statusBarHeight = BarUtils.getStatusBarHeight()
        }
        // Page scripts reach every JSApi method through this namespace.
        webView.javascriptNamespaces.put("asyn", JSApi())
        webView.setHorizontalScrollBarEnabled(false) //水平不显示
        webView.setVerticalScrollBarEnabled(false) //垂直不显示
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, urlString: String?) {
                super.onPageFinished(webView, urlString)
                // Only when the webview reports progress 100 are the milliseconds since startTime
                // passed to onPageStayTime.
                if (this@WebviewJSBindHelper.webView.progress == 100) {
                    // 网页顺利打开
                    onPageStayTime(System.currentTimeMillis() - startTime)
                }
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                // Subclass hook, called after the default handling.
                onPageStarted2()
            }

            override fun shouldOverrideUrlLoading(
                webView: WebView,
                urlString: String?
            ): Boolean {
                // An empty URL is swallowed: returning true cancels the navigation and nothing is
                // loaded.
                if (TextUtils.isEmpty(urlString)) {
                    return true
                }
                // http and https links load in this same webview and restart the timing. Any other
                // scheme becomes an ACTION_VIEW intent started from the top activity in
                // ActivityStack. A failure, such as no app handling the scheme, is only printed.
                if (urlString!!.startsWith("http")) {
                    this@WebviewJSBindHelper.webView.loadUrl(urlString)
                    startTime = System.currentTimeMillis()
                } else {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(urlString)
                        ActivityStack.activities.lastOrNull()?.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // True in every branch, so the webview never performs the navigation itself; http
                // links were loaded explicitly above.
                return true
            }

            override fun shouldOverrideUrlLoading(
                webView: WebView,
                webResourceRequest: WebResourceRequest
            ): Boolean {
                // The request-based overload keeps the default handling, so the routing above
                // applies only where the string overload is called.
                return super.shouldOverrideUrlLoading(webView, webResourceRequest)
            }
        }
        // Set before loadUrl so the first onPageFinished measures this load.
        startTime = System.currentTimeMillis()
        webView.loadUrl(getUrl())

        // If there is no big config or no entry for trigger 20, adConfig and codeId stay null, and
        // every later load takes the no-codeId failure branch.
        adConfig = ConfigPresenter.getAdConfigBig()?.getAdConfigBeanByTrigger(20)

        codeId = adConfig?.ad_id

        // Background preload, so that a later openAdsVideo can show an ad at once.
        if(needLoadAd){
            loadRewardAd(false)
        }
    }

    /**
     * Empty hook called from onPageStarted for subclasses.
     */
    open fun onPageStarted2() {

    }

    /**
     * Empty hook that receives the milliseconds from the last load start to a finished page at
     * progress 100.
     */
    open fun onPageStayTime(time: Long) {

    }

    /**
     * Shows the held ad when the mediation manager reports it ready. With no ad held, it starts
     * the countdown timer and a loading dialog and loads with waiting set; the show then happens
     * in onRewardVideoAdLoad.
     */
    fun showRewardAd() {
        if (rewardVideoAd == null) {
            val message = "福利页激励视频 mTTRewardVideoAd == null 请先加载广告或等待广告加载完毕后再调用show方法"
            if (LogSwitch.adLogSwitch) {
                Log.e("TMe_GroMore_Info", message)
            } else {
                AppLog2.log(message, "TMe_GroMore_Info")
            }
            // 创建 CountDownTimer
            countDownTimer?.cancel()
            // Any previous timer is cancelled first so only one runs; loadRewardAd cancels this
            // one on either outcome.
            countDownTimer = AdLoadCountDownTimer().apply {
                start()
            }
            // The loading dialog needs an activity; without one, the load still goes ahead.
            getActivity2()?.let {
                DialogUtils.showLoadingExt(it, "广告加载中...", null)
            }
            loadRewardAd(true)
            return
        }
        val readyMessage = "福利页激励视频 是否准备好：" + rewardVideoAd!!.mediationManager.isReady
        if (LogSwitch.adLogSwitch) {
            Log.e("TMe_GroMore_Info", readyMessage)
        } else {
            AppLog2.log(readyMessage, "TMe_GroMore_Info")
        }
        if (rewardVideoAd?.mediationManager?.isReady == true) {
            // The listener is bound right before each show and receives both the ad and this
            // helper.
            rewardVideoAd?.setRewardAdInteractionListener(RewardAdListener(rewardVideoAd!!, this@WebviewJSBindHelper))
            getActivity2()?.let {
                rewardVideoAd?.showRewardVideoAd(it)
            }
        } else {
            // A used or expired ad: the page hears of the failure and a fresh one loads for the next call.
            rewardVideoAd = null
            ToastUtil.show("广告加载失败,请稍后再试")
            rewardCallback?.onSuccess(JSBean(300, statusBarHeight.toString()).toJson())
            // Background reload with waiting false. Because rewardVideoAd was cleared, the early
            // return in loadRewardAd does not stop it.
            loadRewardAd(false)
        }
    }

    /**
     * Methods callable from page script. Each takes the page's argument and an optional callback,
     * and where it replies it sends JSBean(code, data) serialized to JSON. Most log the call
     * first.
     */
    inner class JSApi {

        /**
         * Cancels the periodic "meal" work, then replies "1" or "0" for whether system
         * notifications are still enabled; the system setting itself is untouched. If the host
         * activity is not a BaseActivity, nothing is cancelled and no reply is sent.
         */
        @JavascriptInterface
        fun closeNotificationSwitch(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge closeNotificationSwitch $a, $g", "JSApi")
            val host2 = getActivity2() as? BaseActivity<*, *>
            if (host2 != null) {
                WorkManager.getInstance(host2).cancelUniqueWork("meal")
                host2.lifecycleScope.launch {
                    val enable = NotificationManagerCompat.from(host2).areNotificationsEnabled()
                    val jsBean = JSBean(200, if (enable) "1" else "0")
                    g?.onSuccess(jsBean.toJson())
                }
            }
        }

        /**
         * Replies "1" when the app's notifications are enabled and "0" otherwise, from the host's
         * lifecycleScope. Sends no reply when the host activity is not a BaseActivity.
         */
        @JavascriptInterface
        fun checkNotificationSwitch(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge checkNotificationSwitch $a, $g", "JSApi")
            val host2 = getActivity2() as? BaseActivity<*, *>
            if (host2 != null) {
                host2.lifecycleScope.launch {
                    val enable = NotificationManagerCompat.from(host2).areNotificationsEnabled()
                    val jsBean = JSBean(200, if (enable) "1" else "0")
                    g?.onSuccess(jsBean.toJson())
                }
            }
        }

        /**
         * The success reply goes out before navigation, so the page gets it even when no context
         * is available; the target is tab index 0.
         */
        @JavascriptInterface
        fun goHomePage(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge goHomePage $a, $g", "JSApi")
            val jsBean = JSBean(200, "success")
            g?.onSuccess(jsBean.toJson())
            getContext2()?.let {
                RouterJump.toMainTab(it, 0)
            }
        }

        /**
         * Replies "1" if either provider has any placed widget ids. A null id array counts as
         * none, so the small provider is checked only when the large one has none.
         */
        @JavascriptInterface
        fun checkWidgetExist(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge checkWidgetExist $a, $g", "JSApi")
            val largeIds = WidgetProviderBase.WidgetIntentHelper.getWidgetIds(LargeCommonWidgetProvider::class.java)
            val exist = largeIds?.isNotEmpty() == true ||
                WidgetProviderBase.WidgetIntentHelper.getWidgetIds(SmallCommonWidgetProvider::class.java)?.isNotEmpty() == true
            val jsBean = JSBean(200, if (exist) "1" else "0")
            g?.onSuccess(jsBean.toJson())
        }

        /**
         * Data is the number 1 or 0, not a string; a missing user counts as logged out.
         */
        @JavascriptInterface
        fun getLoginState(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge getLoginState $a, $g", "JSApi")
            val userBean = User.get()
            val jsBean = JSBean(200, if (userBean?.isLogin == true) 1 else 0)
            g?.onSuccess(jsBean.toJson())
        }

        @JavascriptInterface
        fun getDeviceId(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge getDeviceId $a, $g", "JSApi")
            val jsBean = JSBean(200, DeviceInfo.getDeviceId())
            g?.onSuccess(jsBean.toJson())
        }

        /**
         * Lowercased before sending, e.g. "ABC" arrives as "abc".
         */
        @JavascriptInterface
        fun getManufacturer(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge getManufacturer $a, $g", "JSApi")
            val jsBean =
                JSBean(200, Build.MANUFACTURER.lowercase())
            g?.onSuccess(jsBean.toJson())
        }

        /**
         * Fixed literal, not read from the installed package; getHttpParam reads the installed
         * version name instead.
         */
        @JavascriptInterface
        fun getAppVersionName(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge getAppVersionName $a, $g", "JSApi")
            val jsBean = JSBean(200, "1.2.0")
            g?.onSuccess(jsBean.toJson())
        }

        /**
         * Fixed literal version code.
         */
        @JavascriptInterface
        fun getAppVersionCode(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge getAppVersionCode $a, $g", "JSApi")
            val jsBean = JSBean(200, "1020000")
            g?.onSuccess(jsBean.toJson())
        }

        /**
         * The data is a map, so the JSON reply carries nested fields. They are the device token
         * from AppInitHelper, a fixed version, platform "android", model, brand, the webview user
         * agent, the OS release and both channel values.
         */
        @JavascriptInterface
        fun getControlOfRiskHeaderInfo(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge getControlOfRiskHeaderInfo $a, $g", "JSApi")
            val map = HashMap<String, Any?>()
            map["dev_token"] = (AppInitHelper.instance.lastUserKey)
            map["app_version"] = ("1.2.0")
            map["device_platform"] = ("android")
            map["device_type"] = (Build.MODEL)
            map["device_brand"] = (Build.BRAND)
            map["user_agent"] = (WebUAUtils.getWebSettingUa())
            map["os_version"] = (Build.VERSION.RELEASE)
            map["channel"] = (ConfigPresenter.getChannel())
            map["raw_channel"] = (ConfigPresenter.getChannelName())
            val jsBean = JSBean(200, map)
            g?.onSuccess(jsBean.toJson())
        }

        /**
         * The argument's string form is the route; a null argument becomes "" and is still routed.
         * Success is replied whether or not routing did anything.
         */
        @JavascriptInterface
        fun openController(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge openController $a, $g", "JSApi")
            val route = a?.toString() ?: ""
            getContext2()?.let {
                routerBy(route, it)
            }
            val jsBean = JSBean(200, "success")
            g?.onSuccess(jsBean.toJson())
        }

        /**
         * Returns the value cached by initWebView, "0" if it ran without an activity.
         */
        @JavascriptInterface
        fun getStatusBarHeight(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge getStatusBarHeight $a, $g", "JSApi")
            val jsBean = JSBean(200, statusBarHeight.toString())
            g?.onSuccess(jsBean.toJson())
        }

        @JavascriptInterface
        fun getAppId(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge getAppId $a, $g", "JSApi")
            val jsBean = JSBean(200, "15")
            g?.onSuccess(jsBean.toJson())
        }

        /**
         * With an argument, schedules the periodic "meal" work and replaces any existing schedule.
         * It then opens the per-app notification settings if notifications are off. The reply
         * reflects the state before that screen opens, so the page gets "0" even if the user turns
         * notifications on there.
         */
        @JavascriptInterface
        fun openNotificationSwitch(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge openNotificationSwitch $a, $g", "JSApi")
            val host2 = getActivity2() as? BaseActivity<*, *>
            if (host2 != null) {
                // the page's meal config ({coin, mealTime}) is what MealNotifyWorker reads as "config"; closeNotificationSwitch cancels "meal"
                a?.let {
                    // 15 minutes is the smallest interval WorkManager accepts for periodic work.
                    val request = PeriodicWorkRequest.Builder(MealNotifyWorker::class.java, 15, TimeUnit.MINUTES)
                        .setInputData(Data.Builder().putString("config", it.toString()).build()).build()
                    WorkManager.getInstance(host2).enqueueUniquePeriodicWork("meal", ExistingPeriodicWorkPolicy.REPLACE, request)
                }
                host2.lifecycleScope.launch {
                    //判断通知权限是否开启，未开启则跳转到系统通知设置
                    val enable = NotificationManagerCompat.from(host2).areNotificationsEnabled()
                    if (!enable) {
                        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, host2.packageName)
                        host2.startActivity(intent)
                    }
                    val jsBean = JSBean(200, if (enable) "1" else "0")
                    g?.onSuccess(jsBean.toJson())
                }
            }
        }

        //用户认证相关

        @JavascriptInterface
        fun getOAID(a: Any?, g: JsResultCallback<String>?) {
            // Replies with the OAID held by ConfigPresenter.
            AppLog2.log("js_bridge getOAID $a, $g", "JSApi")
            val jsBean = JSBean(200, ConfigPresenter.getOaid())
            g?.onSuccess(jsBean.toJson())
        }

        /**
         * With no user, Kotlin's null.toString() yields the text "null", and that text is what the
         * page receives.
         */
        @JavascriptInterface
        fun getToken(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge getToken $a, $g", "JSApi")
            val userBean = User.get()
            val jsBean = JSBean(200, userBean?.token.toString())
            g?.onSuccess(jsBean.toJson())
        }

        /**
         * The argument must be a JSON object with string fields key and value. Bad JSON or a
         * missing field throws out of the call before any reply. A null argument stores nothing
         * but still replies success.
         */
        @JavascriptInterface
        fun jsSetValueForKey(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge jsSetValueForKey $a, $g", "JSApi")
            a?.let {
                val jsonObj = JSONObject(it.toString())
                SPUtils.putValue(jsonObj.getString("key"), true, jsonObj.getString("value"))
            }
            val jsBean = JSBean(200, "success")
            g?.onSuccess(jsBean.toJson())
        }

        /**
         * Reads the stored value for the argument's key and replies with it. A null argument
         * produces no reply at all.
         */
        @JavascriptInterface
        fun jsObjectForKey(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge jsObjectForKey $a, $g", "JSApi")
            a?.let {
                val jsonObj = JSONObject(it.toString())
                val value = SPUtils.getGlobalValue("", jsonObj.getString("key")) as String
                val jsBean = JSBean(200, value)
                g?.onSuccess(jsBean.toJson())
            }
        }

        /**
         * Replies before finishing the host activity, which closes the page.
         */
        @JavascriptInterface
        fun closePage(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge closePage $a, $g", "JSApi")
            val jsBean = JSBean(200, "success")
            g?.onSuccess(jsBean.toJson())
            getActivity2()?.finish()
        }

        /**
         * With no user, the reply carries the text "null", as in getToken.
         */
        @JavascriptInterface
        fun getUserId(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge getUserId $a, $g", "JSApi")
            val userBean = User.get()
            val jsBean = JSBean(200, userBean?.user_id.toString())
            g?.onSuccess(jsBean.toJson())
        }

        /**
         * Unlike the other methods, this call is not logged, and the reply is the serialized
         * H5HttpParam itself rather than a JSBean. oaid is filled only when ServiceHolder.service
         * is set, otherwise it is "".
         */
        @JavascriptInterface
        fun getHttpParam(arg: Any, handler: JsResultCallback<String>) {
            val userBean = User.get()
            val param = H5HttpParam()
            param.user = userBean
            param.manufacturer = Build.MANUFACTURER
            param.oaid = if (ServiceHolder.service != null) {
                ConfigPresenter.getOaid()
            } else {
                ""
            }
            param.platform = "1"
            param.user_agent = WebUAUtils.getWebSettingUa()
            param.version_name = AppUtils.getAppVersionName()
            param.x_App_Id = "15"
            handler.onSuccess(JSON.toJSONString(param))
        }

        /**
         * Sets LoginOneKeyUtil.orientation before the check. Replies with the boolean from
         * checkLoginNoJump, or false when there is no activity.
         */
        @JavascriptInterface
        fun jumpToLoginModule(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge jumpToLoginModule $a, $g", "JSApi")
            var boolean = false
            getActivity2()?.let {
                LoginOneKeyUtil.orientation = 11
                boolean = LoginOneKeyUtil.checkLoginNoJump(it)
            }
            val jsBean = JSBean(200, boolean)
            g?.onSuccess(jsBean.toJson())
        }

        /**
         * Passes the argument and callback unchanged to a new HttpRequestHandler, which owns both
         * the request and the reply.
         */
        @JavascriptInterface
        fun jsHttpRequest(a: Any?, g: JsResultCallback<String>?) {
            HttpRequestHandler().handle(a, g)
        }

        /**
         * Reads "msg" from the JSON argument. "1" passes dark false, and any other value passes
         * true, e.g. {"msg":"0"} passes true. A missing msg throws before the reply, and a host of
         * another type is ignored.
         */
        @JavascriptInterface
        fun changeStatusBarStyle(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge changeStatusBarStyle $a, $g", "JSApi")
            a?.let {
                val jsonObj = JSONObject(it.toString())
                val dark = jsonObj.getString("msg") != "1"
                when (val host = getHost()) {
                    is Fragment -> host.setStatusBarNavColorMode(dark)
                    is Activity -> host.setStatusBarNavColorMode(dark)
                }

            }
            val jsBean = JSBean(200, "success")
            g?.onSuccess(jsBean.toJson())
        }

        /**
         * Switches to main tab 1; the callback gets no reply.
         */
        @JavascriptInterface
        fun jsJumpTheaterTab(a: Any?, g: JsResultCallback<String>?) {
            getActivity2()?.let {
                RouterJump.toMainTab(it, 1)
            }
        }

        /**
         * Opens the argument's web_url in a new WebActivity. FLAG_ACTIVITY_NEW_TASK is set because
         * the webview's context need not be an activity. Replies code 200 on success and code 1
         * for a null argument; any parse or start failure is only logged, with no reply.
         */
        @JavascriptInterface
        fun jsJumpWebpage(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge jsJumpWebpage $a, $g", "JSApi")
            try {
                if (a != null) {
                    val jsonObject = JSONObject(a.toString())
                    val url = jsonObject.getString("web_url")
                    val intent = Intent(webView.context, WebActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("url", url)
                    webView.context.startActivity(intent)
                    g?.onSuccess("{\"code\":200,\"msg\":\"\"} ")
                } else {
                    g?.onSuccess("{\"code\":1,\"msg\":\"url为空\"}")
                }
            } catch (e: Exception) {
                Log.e("jsJumpWebpageException", AppHelper.toErrorMessage(e))
            }
        }

        /**
         * Starts the login check with an empty result handler and completes the callback at once,
         * so the page is not told the outcome. With no activity, the callback is never completed.
         */
        @JavascriptInterface
        fun jsJumpLogin(a: Any?, g: JsResultCallback<String>?) {
            getActivity2()?.let {
                LoginOneKeyUtil.checkLogin(it) { }
                g?.complete()
            }
        }

        /**
         * Toasts the argument's string form as is, without JSON parsing.
         */
        @JavascriptInterface
        fun showToast(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge showToast $a, $g", "JSApi")
            a?.let {
                it.toString().apply { ToastUtil.show(this) }
            }
            val jsBean = JSBean(200, "success")
            g?.onSuccess(jsBean.toJson())
        }

        /**
         * Coin dialog currently shown by showObtainCoinDialog, kept so the next request can
         * dismiss it first.
         */
        var dialog: Dialog? = null

        /**
         * Shared success path for coin dialogs: dismisses the dialog that invoked it and replies
         * 200 with the config's type as data.
         */
        fun sendCoinSuccess(
            config: JSCoinDialogConfigBean,
            g: JsResultCallback<String>?,
            dialog: Dialog,
        ) {
            dialog.dismiss()
            val jsBean = JSBean(200, config.type)
            g?.onSuccess(jsBean.toJson())
        }

        /**
         * Failure counterpart: same dismissal, code 400, the same type as data.
         */
        fun sendCoinFailure(
            config: JSCoinDialogConfigBean,
            g: JsResultCallback<String>?,
            dialog: Dialog,
        ) {
            dialog.dismiss()
            val jsBean = JSBean(400, config.type)
            g?.onSuccess(jsBean.toJson())
        }

        /**
         * Parses the argument into a JSCoinDialogConfigBean; bad JSON or a null argument ends the
         * call with no reply. Any previous dialog is dismissed and the field cleared before a new
         * dialog is considered.
         */
        @JavascriptInterface
        fun showObtainCoinDialog(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge showObtainCoinDialog $a, $g", "JSApi")
            a?.let {
                val config: JSCoinDialogConfigBean? =
                    try {
                        gson.fromJson(it.toString(), JSCoinDialogConfigBean::class.java)
                    } catch (e: JsonParseException) {
                        null
                    }
                if (config != null) {
                    getContext2()?.let { con ->
                        dialog?.apply {
                            if (isShowing) dismiss()
                        }
                        dialog = null
                        // A host below RESUMED gets no dialog and no reply, even though the old
                        // dialog has already been dismissed.
                        if (getHost().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            // Types 0 and 1 both open CoinNewUserDialog, 2 opens CoinBoxDialog and
                            // 3 opens CoinBagDialog. Any other type shows nothing and leaves the
                            // page without a reply.
                            when (config.type) {
                                0 ->
                                    CoinNewUserDialog(
                                        con,
                                        config,
                                        { dialog ->
                                            sendCoinSuccess(config, g, dialog)
                                        },
                                        { dialog ->
                                            sendCoinFailure(config, g, dialog)
                                        }
                                    )

                                1 ->
                                    CoinNewUserDialog(
                                        con,
                                        config,
                                        { dialog ->
                                            sendCoinSuccess(config, g, dialog)
                                        },
                                        { dialog ->
                                            sendCoinFailure(config, g, dialog)
                                        }
                                    )

                                2 ->
                                    CoinBoxDialog(
                                        con,
                                        config,
                                        { dialog ->
                                            sendCoinSuccess(config, g, dialog)
                                        },
                                        { dialog ->
                                            sendCoinFailure(config, g, dialog)
                                        }
                                    )

                                3 ->
                                    CoinBagDialog(
                                        con,
                                        config,
                                        { dialog ->
                                            sendCoinSuccess(config, g, dialog)
                                        },
                                        { dialog ->
                                            sendCoinFailure(config, g, dialog)
                                        }
                                    )

                                else -> null
                            }
                                ?.apply {
                                    // Stored before show so that a later call can dismiss it.
                                    dialog = this
                                    show()
                                }
                        }
                    }

                }
            }
        }

        /**
         * Shows the parsed data in a CoinWidgetDialog that is not tracked in the dialog field.
         * Here the reply, 200 "success" or 400 "failure", is sent before the dismissal; parse
         * failures send nothing.
         */
        @JavascriptInterface
        fun showWidgetCoinDialog(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge showWidgetCoinDialog $a, $g", "JSApi")
            a?.let {
                val config: JSWidgetRewardBean? =
                    try {
                        gson.fromJson(it.toString(), JSWidgetRewardBean::class.java)
                    } catch (e: JsonParseException) {
                        null
                    }
                if (config != null) {
                    getContext2()?.let { con ->
                        CoinWidgetDialog(con, config.data,
                            { dialog ->
                                val jsBean = JSBean(200, "success")
                                g?.onSuccess(jsBean.toJson())
                                dialog.dismiss()
                            },
                            { dialog ->
                                val jsBean = JSBean(400, "failure")
                                g?.onSuccess(jsBean.toJson())
                                dialog.dismiss()
                            }).show()
                    }

                }
            }
        }

        /**
         * Only acknowledges; the argument is logged and otherwise ignored.
         */
        @JavascriptInterface
        fun reportCoin(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge reportCoin $a, $g", "JSApi")
            val jsBean = JSBean(200, "success")
            g?.onSuccess(jsBean.toJson())
        }

        /**
         * Expects JSON with type, event_id and page_id and an optional param object. A parse error
         * replies 300 with the text "success", and a null argument replies 300 "msg is null".
         */
        @JavascriptInterface
        fun report(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge report $a, $g", "JSApi")
            var hasException = false
            if (a != null) {
                var type = ""
                var pageId = ""
                var eventId = ""
                var reportParams: JSONObject? = null
                try {
                    val jsonObject = JSONObject(a.toString())
                    type = jsonObject.getString("type")
                    eventId = jsonObject.getString("event_id")
                    pageId = jsonObject.getString("page_id")
                    reportParams =
                        if (jsonObject.has("param"))
                            jsonObject.getJSONObject("param")
                        else null
                } catch (e: Exception) {
                    e.printStackTrace()
                    hasException = true
                }
                if (hasException) {
                    val jsBean = JSBean(300, "success")
                    g?.onSuccess(jsBean.toJson())
                    return
                }
                // Copies every param key and value unchanged into the event. An empty or missing
                // param object gives null, so the report carries no extra fields.
                val fields = reportParams?.let { params ->
                    if (params.length() > 0) {
                        val builder: EventReporter.ParamMap.() -> Unit = {
                            params.keys().forEach { key ->
                                putParam(params.get(key), key)
                            }
                        }
                        builder
                    } else {
                        null
                    }
                }

                // exposure, stay and click map to the show, action and click event types. Any
                // other type reports nothing but still replies 200.
                when (type) {
                    "exposure" -> EventReporter.report(eventId, pageId, ActionType.EVENT_TYPE_SHOW, fields)

                    "stay" -> EventReporter.report(eventId, pageId, ActionType.EVENT_TYPE_ACTION, fields)

                    "click" -> EventReporter.report(eventId, pageId, ActionType.EVENT_TYPE_CLICK, fields)

                }
                val jsBean = JSBean(200, "success")
                g?.onSuccess(jsBean.toJson())
            } else {
                val jsBean = JSBean(300, "msg is null")
                g?.onSuccess(jsBean.toJson())
            }
        }

        /**
         * Returns without a reply when there is no activity. Otherwise the parsed bean is wrapped
         * in a Ref.ObjectRef and WelfareAdDialogTask is posted to the UI thread. Parse errors are
         * only logged.
         */
        @JavascriptInterface
        fun showAdDialog(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge showAdDialog $a, $g", "JSApi")
            val host = getActivity2() ?: return
            try {
                val bean: WelfareJSBean = JSON.parseObject(a.toString(), WelfareJSBean::class.java)
                ThreadUtils.runOnUiThread(WelfareAdDialogTask(host, Ref.ObjectRef<WelfareJSBean>().apply { element = bean }, g))
            } catch (e: Exception) {
                Log.e("showAdDialog", "" + AppHelper.toErrorMessage(e))
            }
        }

        /**
         * Same flow as showAdDialog but posts an AdInfoRunnable, which also receives this helper;
         * its log lines reuse the showAdDialog label.
         */
        @JavascriptInterface
        fun showAd(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge showAdDialog $a, $g", "JSApi")
            try {
                val host = getActivity2() ?: return
                val jsBean: WelfareJSBean = JSON.parseObject(a.toString(), WelfareJSBean::class.java)
                ThreadUtils.runOnUiThread(AdInfoRunnable(host, this@WebviewJSBindHelper, Ref.ObjectRef<WelfareJSBean>().apply { element = jsBean }, g))
            } catch (e: Exception) {
                Log.e("showAdDialog", "" + AppHelper.toErrorMessage(e))
            }
        }

        /**
         * Resets slot and adTask, then takes each from the argument's data object when present.
         * Each must be an integer and is stored as a string, e.g. {"data":{"slot":3}} gives slot
         * "3". A missing data object throws before any ad work. Otherwise the callback becomes
         * rewardCallback and the reply comes from the ad flow.
         */
        @JavascriptInterface
        fun openAdsVideo(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge openAdsVideo $a, $g", "JSApi")
            slot = ""
            adTask = ""
            if (a != null) {
                val jsonObject = JSONObject(a.toString())
                val data = jsonObject.getJSONObject("data")
                if (data.has("slot")) {
                    slot = data.getInt("slot").toString()
                }
                if (data.has("ad_task")) {
                    adTask = data.getInt("ad_task").toString()
                }
            }
            rewardCallback = g
            showRewardAd()
            AppLog2.log("打开广告的js", "openAdsVideo")
        }

        /**
         * Posts an EventMessage with id 1115 through AppHelper and replies success without waiting
         * for it to be handled.
         */
        @JavascriptInterface
        fun openCoinBox(a: Any?, g: JsResultCallback<String>?) {
            AppLog2.log("js_bridge openCoinBox $a, $g", "JSApi")
            AppHelper.postEvent(EventMessage<Any>(1115))
            val jsBean = JSBean(200, "success")
            g?.onSuccess(jsBean.toJson())
        }
    }
}
