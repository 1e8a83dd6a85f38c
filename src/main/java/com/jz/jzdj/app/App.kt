/*
 * Application startup: onCreate wires global singletons in a fixed order. It first sets up
 * activity tracking and the route config, then MMKV, logging flags and push. Next comes
 * main-process-only setup: callbacks, analytics pre-init, ARouter, a shared OkHttpClient, refresh
 * and load-state defaults, SDKs and extra activity listeners. Toast handlers are then set up in
 * every process, and last comes an app_open report gated by a stored flag. Most steps write into
 * static holders such as RouteConfig, HttpClientHolder, LoadSir and ToastUtil, so code reading
 * them sees these values only after this method has run.
 */
package com.jz.jzdj.app

import android.app.Application
import android.util.Log
import androidx.collection.ArrayMap
import app.callbacks.AppStartEventCallback
import app.callbacks.HeaderInterceptor
import app.callbacks.WarmStartCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.jz.htdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.util.FollowTaskUtil
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.MainActivity
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.api.TokenCallBack
import com.lib.base_module.api.WebUAUtils
import com.lib.base_module.router.RouterInterceptor
import com.lib.common.launchWhenAppBackground
import com.lib.common.loadsir.callback.SuccessCallback
import com.lib.common.net.interception.LogInterceptor
import com.lib.common.util.SPUtils
import com.lib.common.util.XLog
import com.lib.common.widget.state.BaseEmptyCallback
import com.lib.common.widget.state.BaseErrorCallback
import com.lib.common.widget.state.BaseLoadingCallback
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import http.HttpClientHolder
import app.image.AppHelper
import app.image.PageSourceTracker
import java.net.Proxy
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import lifecycle.AppLifecycleCallbacks
import lifecycle.ActivityStack
import lifecycle.ForegroundListener
import lifecycle.RouteConfig
import com.lib.common.loadsir.core.LoadSir
import net.CookieJarImpl
import okhttp3.OkHttpClient
import app.push.ali.AliPushConfig
import app.service.ServiceHolder
import toast.ToastContext
import toast.ToastLifecycleCallbacks
import toastpkg.ToastUtil
import toaststyle.DefaultToastHandler
import toaststyle.LayoutToastHandler
import toaststyle.ToastOffsetHandler
import app.ad.AppUtils2

/**
 * Android calls Application.onCreate once per process, so everything outside the main-process
 * check below is repeated in each process the app starts.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()

        /**
         * 基础库初始化
         */
        AppUtils2.application = this
        // Registered first, so activity tracking is in place before any activity is created.
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks())
        // ForegroundListener is the first ActivityStack listener; in the main process two more are
        // appended at the end of setup.
        ActivityStack.listeners.add(ForegroundListener())
        val map: MutableMap<String, String> = ArrayMap()
        // Only one RouteConfig is built, and an existing instance is left untouched.
        if (RouteConfig.instance == null) {
            val routeConfig = RouteConfig(this)
            routeConfig.mainActivity = MainActivity::class.java
            routeConfig.useRouteGuard = true
            for ((key, value) in map) {
                routeConfig.extras.put(key, value)
            }
            RouteConfig.instance = routeConfig
        }

        //MMKV初始化
        MMKV.initialize(this)

        //基础库日志配置
        XLog.logEnabled = false
        // This is fully qualified because app.image.AppHelper is imported under the same simple
        // name; this line targets ad.feed.AppHelper.
        ad.feed.AppHelper.enabled = false

        /**
         * 业务库初始化
         */
        AliPushConfig.init(
            AppUtils2.getAppContext(),
            ConstantChange.PUSH_APP_KEY,
            ConstantChange.PUSH_APP_SECRET
        )

        // Everything in this block runs only in the main process, while push setup above and toast
        // setup below run in every process.
        if (AppUtils2.isMainProcess(this)) {
            //初始化回调
            TokenCallBack.callBack = { AppInitHelper.instance.clearUserInit() }

            //路由参数回调
            RouterInterceptor.injectMoveAppToFront = {
                !ConfigPresenter.isUmInit()
            }

            //友盟初始化
            UMConfigure.preInit(
                AppUtils2.getAppContext(),
                "YOUR_UMENG_APP_KEY",
                "Umeng"
            )

            // ServiceHolder.service is set only in the main process; other processes never assign
            // it here.
            ServiceHolder.service = DefaultService()

            //路由初始化
            ARouter.init(AppUtils2.getAppContext())

            // Passing a null KeyStore to init makes the factory use the platform's default trusted
            // certificates.
            val trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            // first() throws NoSuchElementException if the factory returns no X509TrustManager,
            // which aborts startup.
            val trustManager: X509TrustManager =
                trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()

            var sslSocketFactory: SSLSocketFactory? = null
            try {
                // The TLS context gets no key managers, so no client certificate is offered, and a
                // null SecureRandom, so the default source is used; its only trust manager is the
                // one found above.
                val sslContext: SSLContext = SSLContext.getInstance("TLS")
                sslContext.init(
                    null,
                    arrayOf<TrustManager>(trustManager),
                    null
                ) // 第一个参数null的KeyManager，留空
                sslSocketFactory = sslContext.getSocketFactory()
            } catch (e: NoSuchAlgorithmException) {
                // Checked setup failures are rethrown as AssertionError, so a missing TLS
                // algorithm crashes startup rather than leaving the socket factory unset.
                throw AssertionError(e)
            } catch (e: KeyManagementException) {
                throw AssertionError(e)
            } catch (e: KeyStoreException) {
                throw AssertionError(e)
            }

            // Cookies persist in a file named RxHttpCookie under the external cache dir, and
            // connect, read and write timeouts are 15 seconds each. OkHttp runs application
            // interceptors in the order added, so LogInterceptor sees each request after
            // HeaderInterceptor has handled it.
            val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .cookieJar(
                    CookieJarImpl(
                        java.io.File(
                            AppUtils2.getAppContext().externalCacheDir,
                            "RxHttpCookie"
                        )
                    )
                )
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(LogInterceptor())

            // The !! cannot fail here, because any exception in the try block above is rethrown,
            // so reaching this line means the factory was assigned.
            builder.sslSocketFactory(sslSocketFactory!!, trustManager)

            // 禁用代理
            builder.proxy(Proxy.NO_PROXY)

            //初始化OKhttp3
            val okhttp3Client = builder.build()
            // From here on, code reading HttpClientHolder.holder.client gets this client.
            HttpClientHolder.holder.client = okhttp3Client

            // These static defaults apply to SmartRefreshLayout instances created afterwards,
            // which is why they are set during startup.
            SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->

                layout.setHeaderMaxDragRate(3f)

            }
            // The default header hides the last-refresh time and uses drawable size 8 and title
            // size 12; the footer below uses drawable size 6.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { _, _ ->
                ClassicsHeader(AppUtils2.getAppContext()).setEnableLastTime(false)
                    .setDrawableSize(8f)
                    .setTextSizeTitle(12f)
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { _, _ ->
                ClassicsFooter(AppUtils2.getAppContext()).setDrawableSize(6f)
                    .setTextSizeTitle(12f)
            }

            // Each of the three callback objects is added to the callbacks list and also stored in
            // its matching slot.
            val loadSirBuilder = LoadSir.Builder()
            val errorCallback = BaseErrorCallback()
            loadSirBuilder.callbacks.add(errorCallback)
            loadSirBuilder.errorCallback = errorCallback
            val emptyCallback = BaseEmptyCallback()
            loadSirBuilder.callbacks.add(emptyCallback)
            loadSirBuilder.emptyCallback = emptyCallback
            val loadingCallback = BaseLoadingCallback()
            loadSirBuilder.callbacks.add(loadingCallback)
            loadSirBuilder.loadingCallback = loadingCallback
            // The default state is given as the SuccessCallback class, not an instance.
            loadSirBuilder.defaultCallback = SuccessCallback::class.java
            LoadSir.getDefault().builder = loadSirBuilder

            // observeForever keeps this observer active regardless of any lifecycle, and nothing
            // here removes it.
            FollowTaskUtil.followTaskCoinLD.observeForever(FollowTaskObserver())
            launchWhenAppBackground { WebUAUtils.refreshUA() }
            // key_show_play is reset to false on every main-process start.
            SPUtils.putValue("key_show_play", false, true)
            Log.e("logintest66", "" + System.currentTimeMillis())

            // SDK init runs after the HTTP client, router and service holder above are in place.
            AppInitHelper.instance.initSdks()
            // Both listeners are appended after ForegroundListener, which was added at the start
            // of onCreate.
            val modalWarmStartCallback = WarmStartCallback()
            ActivityStack.listeners.add(modalWarmStartCallback)

            ActivityStack.listeners.add(AppStartEventCallback())
        }

        /**
         * toast 组件初始化
         */
        val toastApp = AppUtils2.getAppContext()
        // The handler is read before ToastUtil is touched, so a preset handler survives; if there
        // is none, DefaultToastHandler is used further down.
        var handler = ToastUtil.handler
        ToastUtil.application = toastApp
        val toastContext = ToastContext()
        ToastUtil.toastContext = toastContext
        val registeredApp = ToastUtil.application
        // ToastContext gets the application read back from ToastUtil, which is the one just
        // assigned.
        toastContext.application = registeredApp
        if (ToastLifecycleCallbacks.instance == null) {
            // Double-checked creation under the class lock yields a single ToastLifecycleCallbacks
            // instance.
            synchronized(ToastLifecycleCallbacks::class.java) {
                if (ToastLifecycleCallbacks.instance == null) {
                    ToastLifecycleCallbacks.instance = ToastLifecycleCallbacks()
                }
            }
        }
        val lifecycleCallbacks = ToastLifecycleCallbacks.instance
        // Registration is skipped if ToastUtil.application reads back null.
        registeredApp?.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        if (handler == null) {
            handler = DefaultToastHandler()
        }
        // The base handler is stored first because the layout handler below reads its offsets and
        // margins through ToastUtil.handler; gravity comes from the local handler, and both are
        // the same object at this point.
        ToastUtil.handler = handler
        ToastUtil.handler = LayoutToastHandler(
            R.layout.layout_custom_toast,
            handler.gravity(),
            ToastUtil.handler.xOffset(),
            ToastUtil.handler.yOffset(),
            ToastUtil.handler.horizontalMargin(),
            ToastUtil.handler.verticalMargin()
        )

        val offset = AppHelper.intDpToPx(100)
        // The final chain has ToastOffsetHandler wrapping LayoutToastHandler, while the base
        // handler only supplied the initial gravity, offsets and margins.
        ToastUtil.handler = ToastOffsetHandler(
            ToastUtil.handler,
            offset
        )

        // The global flag is false until the first login has reported app_open (AppInitHelper),
        // so from then on every cold start reports here. Nothing in this method sets it.
        if (SPUtils.getValue<Boolean>("is_first_maidian", true, false)) {
            // This runs only while is_first_maidian reads true, which is also the default when
            // unset, and the event carries the first recorded page source as a show-type event.
            val pageSource = PageSourceTracker.getFirstPageSource()
            EventReporter.report("app_open", pageSource, ActionType.EVENT_TYPE_SHOW) {
                putParam("cold", "launch_type")
            }
        }
    }

    companion object {
        const val INDEX: Int = 0
    }
}
