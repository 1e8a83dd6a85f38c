/*
 * Runs app startup work once the app is in its main process and ConfigPresenter.isUmInit() is
 * true, through a singleton whose coroutines all run on one main scope. initSdks is the entry
 * point: it starts login through tryInitUser, then sets up third-party SDKs once per instance,
 * then requests AB test config, registers an AppInitCallback and starts remote config. tryInitUser
 * waits briefly for an oaid, posts account/login, stores the user and calls initAdConfig.
 * initAdConfig waits for the ad SDK and publishes a splash ad id through adConfigId. Flags and
 * loginState prevent duplicate work, and clearUserInit resets most of them and runs initSdks
 * again.
 */
package com.jz.jzdj.app

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import ad.feed.AppHelper
import adconfig.AdConfig
import ads.AdSdkHelper
import app.ad.AdBatch as AdInitConfig
import app.ad.AdPlatform
import app.ad.AdPlatformRegistry
import app.ad.AppUtils2
import app.ads.AdInitState
import app.ads.AdSdkInitializer
import app.ads.ExpressAdViewCreator
import app.callbacks.AppInitCallback
import app.callbacks.BoolContinuationCallback
import app.channel.AppCallbacks
import app.image.AppLog2
import app.image.PageSourceTracker
import app.push.ali.AliBindCallback
import app.push.ali.AliPushCallback
import app.push.ali.AliPushConfig
import appinit.InitRegistry
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.notification.AdvancedCustomPushNotification
import com.alibaba.sdk.android.push.notification.BasicCustomPushNotification
import com.alibaba.sdk.android.push.notification.CustomNotificationBuilder
import com.bytedance.applog.AppLog
import com.bytedance.applog.ILogger
import com.bytedance.applog.InitConfig
import com.bytedance.applog.UriConfig
import com.jz.htdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.config.RemoteConfigLauncher
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.ADConfigPresent
import com.jz.jzdj.config.GroMoreLogger
import com.jz.jzdj.data.response.ABTestConfigBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.share.ShareUtils
import com.jz.jzdj.ui.activity.LoginOneKeyUtil
import com.lib.base_module.User
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.api.ResParser
import com.lib.base_module.user.UserBean
import com.lib.common.ext.mainScope
import com.lib.common.util.SPUtils
import com.pandora.common.applog.AppLogWrapper
import com.pandora.ttlicense2.LicenseManager
import com.pandora.vod.VodSDK
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.QbSdk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import eventreport.EventReporter as StatEventReporter
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Objects
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import pandoraconfig.LicenseLoader
import pandoraconfig.LogConfig
import pandoraconfig.PandoraConfig
import pandoraenv.PandoraSdk
import pandoralicense.AdLicense
import app.analytics.AppLogChecker
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.coroutines.AwaitImpl
import storagepkg.DeviceInfo
import tbs.TbsCallback
import wechat.WxApiHolder

/**
 * Only the private constructor exists, so the single object comes from companion.instance.
 */
class AppInitHelper private constructor() {

    /**
     * Coroutines on this scope set loginState.value and adConfigId.value, and LiveData's setValue
     * must run on the main thread, so this scope has to dispatch there.
     */
    private val scope = mainScope

    var lastUserKey = ""

    // 登录状态数据
    // 0 未初始化, 1 初始化中, 4 成功, -2 请求失败
    val loginState = MutableLiveData<Int>(0)

    /**
     * Stays null until initAdConfig finishes, then holds either the splash ad_id or "-10000" when
     * no splash ad applies; clearUserInit sets it back to null.
     */
    val adConfigId = MutableLiveData<String?>()

    // 广告初始化运行中
    private var adInitRunning = false

    // ABTest配置请求运行中
    private var abTestRequesting = false

    // 标记SDK是否已初始化(防止重复初始化)
    private var sdkInitialized = false

    // 上次请求ABTest配置的时间，用于间隔判断
    private var lastAbTestRequestTime: Long = 0

    /**
     * 请求ABTest配置（从服务端拉取最新配置）并保存
     */
    private suspend fun requestABTestConfig() {
        // A request is skipped only when a bean is already cached and the last attempt was at most
        // 60,000 ms ago. For example, with a bean cached 30 s ago this returns; without a cached
        // bean it always requests.
        if (ABTestPresenter.getAbTestBean() != null && System.currentTimeMillis() - lastAbTestRequestTime <= 1000 * 60) {
            AppLog2.log("在有ABTest配置的情况下，热启动60秒内不再请重复请求广告", "anr debug")
            return
        }
        // 更新本次请求时间，用于下次频率判断
        lastAbTestRequestTime = System.currentTimeMillis()

        // The timestamp above is written before the request, so a failed attempt also counts
        // toward the 60 s window while a bean exists.
        try {
            // A network failure thrown by await or a failed cast both land in the catch below, and
            // the previously cached bean stays in place.
            val dataBean = AppLog2.createRequest().await() as ABTestConfigBean

            // 保存到MMKV（持久化存储）和内存缓存
            ABTestPresenter.kv.encode("ab_test_config", dataBean)
            ABTestPresenter.abTestConfig = dataBean
            ABTestPresenter.beanLoaded = false
            AppLog2.log("ABTest配置请求成功", "anr debug")
        } catch (e: Exception) {
            AppLog2.log("ABTest配置请求失败","anr debug")
            e.printStackTrace() // 打印异常堆栈，便于日志排查
        }
    }

    /**
     * sdkInitialized is not reset, so the SDK block in initSdks does not run again. Only login, AB
     * test, callback and remote-config steps repeat, and loginState 0 lets tryInitUser start a new
     * login.
     */
    fun clearUserInit() {
        scope.launch {
            loginState.value = 0
            adConfigId.value = null
            adInitRunning = false
            abTestRequesting = false
            initSdks()
        }
    }

    // 获取 ABTest配置
    fun initABTestConfig() {
        // 1. 只在主进程请求
        if (!AppUtils2.isMainProcess(AppUtils2.getAppContext())) {
            return
        }

        // initSdks makes the same check, so no AB test request is sent before this flag is true.
        if(!ConfigPresenter.isUmInit()){
            return
        }

        // 2. 检查用户是否已登录（未登录不请求ABTest）
        if (User.get() == null) return

        // 3. 防重复请求：如果已经在请求中，直接返回
        if (abTestRequesting) return
        // The flag is set before launching so that a second call made while the request is in
        // flight returns at the check above.
        abTestRequesting = true

        // 4. 在协程中请求ABTest配置
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // UNDISPATCHED runs requestABTestConfig in the caller's frame up to its first
            // suspension, so a throttled return clears the flag before launch returns.
            requestABTestConfig()
            // Reached after success, failure or a throttled return, because requestABTestConfig
            // catches its own exceptions.
            abTestRequesting = false
        }
    }

    /**
     * tryInitUser runs before the SDK block so login starts without waiting for SDK setup. The AB
     * test, callback registration and remote config steps at the end run on every call.
     */
    fun initSdks(){
        // 1. 只在主进程初始化
        if (!AppUtils2.isMainProcess(AppUtils2.getAppContext())) {
            return
        }

        if(!ConfigPresenter.isUmInit()){
            return
        }

        // 2. 立即初始化用户相关资源
        tryInitUser()

        // 3. 防止重复初始化SDK
        if (!sdkInitialized) {
            // The flag is set before any SDK work, so if one of the throws below escapes, later
            // calls skip the whole block instead of retrying it.
            sdkInitialized = true // 标记已初始化，防止重复执行
            // Start time for the elapsed-milliseconds log near the end of this block.
            val st = System.currentTimeMillis()

            val application: Application = AppUtils2.getAppContext()
            val application1: Application = AppUtils2.getAppContext()

            // X5内核
            val settings = HashMap<String, Any>()
            // These settings are applied before initX5Environment so the environment starts with
            // them.
            settings["use_speedy_classloader"] = true
            QbSdk.initTbsSettings(settings)
            val callback = TbsCallback()
            QbSdk.initX5Environment(AppUtils2.application, callback)

            UMConfigure.init(application1, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_PUSH_SECRET")
            UMConfigure.getOaid(application1, AppCallbacks())
            UMConfigure.setProcessEvent(true) // 支持多进程打点
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            LoginOneKeyUtil.umVerifyHelper
            LoginOneKeyUtil.initVerifyHelper()   // 【手动调用初始化】

            val curApp = AppUtils2.getAppContext()
            // Ad platform setup is skipped once AdInitState.initStarted is true, and that flag is
            // set only after every registered platform's init() has been called.
            if (!AdInitState.initStarted) {
                //csj
                val wr_csj: AdPlatform = AdSdkInitializer(curApp)
                // The same ExpressAdViewCreator object is given to both AppHelper.sharedSlot and
                // AdSdkHelper.sdkConfig.
                val slotHandler = ExpressAdViewCreator()
                AppHelper.sharedSlot = slotHandler
                AdSdkHelper.sdkConfig = slotHandler

                val initConfig = AdInitConfig()
                initConfig.config = AdConfig()

                val platforms = AdPlatformRegistry.platforms
                // A platform already registered under "csj" is kept rather than replaced.
                if (!platforms.containsKey("csj")) {
                    platforms["csj"] = wr_csj
                }

                //custom logger of ad platform
                val logger = GroMoreLogger()
                val list = ArrayList<GroMoreLogger>()
                list.add(logger)
                // The logger is added only when no reporters are registered yet, so repeated setup
                // does not duplicate it.
                if (StatEventReporter.reporters.size == 0) {
                    StatEventReporter.reporters.addAll(list)
                }
                StatEventReporter.prepare()

                if (AppUtils2.sHelper == null) {
                    AppUtils2.sHelper = initConfig
                }
                // show() is called on every registered platform, then StatEventReporter.init(),
                // and only after that a second pass calls init().
                for (entry in platforms.entries) {
                    AdPlatformRegistry.getPlatform(entry.key)?.show()
                }
                StatEventReporter.init()

                // If sHelper were still null here, the throw would abort the rest of initSdks
                // while sdkInitialized stays true.
                if (AppUtils2.sHelper == null) {
                    throw IllegalArgumentException("you must call preInit to init config")
                }
                for (entry in AdPlatformRegistry.platforms.entries) {
                    AdPlatformRegistry.getPlatform(entry.key)?.init()
                }
                AdInitState.initStarted = true
            }

            //app log
            val config =
                InitConfig("YOUR_APPLOG_APP_ID", "htdj_android")
            config.setUriConfig(UriConfig.createUriConfig(0))
            // Messages passed to this logger are discarded.
            config.setLogger(object : ILogger {
                override fun log(p0: String?, p1: Throwable?) {
                }
            })
            config.setAbEnable(false)
            config.setAutoStart(true)
            AppLog.init(AppUtils2.getAppContext(), config)

            //阿里云推送
            run {
                val context: Application = AppUtils2.getAppContext()
                val pushService: CloudPushService = PushServiceFactory.getCloudPushService()
                if (LogSwitch.aliPushLogLazy.value) {
                    pushService.setLogLevel(1)
                }

                // 注册推送
                pushService.register(context, AliBindCallback(pushService))

                // 通道连接状态监听
                PushServiceFactory.getPushControlService().setConnectionChangeListener(AppCallbacks())

                // 以设备id作为别名
                PushServiceFactory.getCloudPushService().addAlias(DeviceInfo.getDeviceId(), AdSdkHelper())

                // 用户信息更新时绑定推送账号
                User.setOnUserInfoSetListener { userBean ->
                    val userId = userBean.user_id
                    // The account is bound only when user_id is non-null and differs from
                    // AliPushConfig.lastAppKey. Because lastAppKey is updated before bindAccount,
                    // the same id is not bound again even if that bind fails.
                    if (userId != null) {
                        if (userId != AliPushConfig.lastAppKey) {
                            AliPushConfig.lastAppKey = userId
                            PushServiceFactory.getCloudPushService().bindAccount(
                                userId,
                                AliPushCallback(userId)
                            )
                        }
                    }
                }

                // Key under which the custom notification below is registered with
                // CustomNotificationBuilder.
                val CHANNEL_ID = 1
                val notication: BasicCustomPushNotification = AdvancedCustomPushNotification(
                    R.layout.notice_style_theater_update,  //自定义的notification 布局
                    0,
                    R.id.m_title,
                    R.id.m_text
                )
                notication.setServerOptionFirst(true)
                notication.setBuildWhenAppInForeground(true)
                CustomNotificationBuilder.getInstance().setCustomNotification(CHANNEL_ID, notication)
            }

            //微信分享sdk
            run {
                // The same app id is used for createWXAPI, registerApp and ShareUtils.appId. The
                // api object is kept in WxApiHolder for later share calls.
                val api = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID", false)
                WxApiHolder.Holder.instance.api = api
                api.registerApp("YOUR_WECHAT_APP_ID")
                ShareUtils.defaultThumbRes = R.mipmap.ic_launcher
                ShareUtils.appId = "YOUR_WECHAT_APP_ID"
            }

            // 使用 Bugly SDK （日志平台） 上传 异常数据
            run {
                val context: Context = AppUtils2.getAppContext()
                val appId = ConstantChange.BUGLY_APP_ID
                val isMainProcess = AppUtils2.isMainProcess(application)
                val strategy = CrashReport.UserStrategy(context)
                strategy.isUploadProcess = isMainProcess
                CrashReport.putUserData(context, "gitCode", "6d6b62d55")
                CrashReport.initCrashReport(context.applicationContext, appId, false, strategy)
            }

            //PANDORA SDK
            run {
                // 构建 Config 对象 pandora
                val builder = PandoraConfig.Builder()
                builder.context = AppUtils2.getAppContext()
                builder.appId = "YOUR_VOD_APP_ID"
                builder.appName = "huotangfreedrama"
                builder.version = "1.1.4"
                builder.channel = ConfigPresenter.getChannel()
                // The license is read from the app's assets and later passed to
                // LicenseManager.addLicense.
                builder.licenseUri = "assets:///htdj.lic"
                builder.licenseLoader = LicenseLoader.Builder(AppUtils2.getAppContext()).build()

                // These NullPointerExceptions are not caught anywhere in initSdks, so a missing
                // context, appId or channel stops every later step, and the block is not retried.
                if (builder.context == null) {
                    throw NullPointerException("applicationContext is null")
                }
                if (TextUtils.isEmpty(builder.appId)) {
                    throw NullPointerException("appID is null")
                }
                if (TextUtils.isEmpty(builder.channel)) {
                    throw NullPointerException("appChannel is null")
                }
                if (TextUtils.isEmpty("china")) {
                    throw NullPointerException("appRegion is null")
                }
                // The loader was already set above, so this fallback only applies if
                // LicenseLoader.Builder returned null.
                if (builder.licenseLoader == null) {
                    builder.licenseLoader = LicenseLoader.Builder(builder.context).build()
                }
                // With no log config, a default one is built whose directory is "Log" under the
                // context's cache directory when the builder gives none.
                if (builder.logConfig == null) {
                    val logContext = builder.context
                    val logBuilder = LogConfig.Builder(logContext)
                    // 默认日志目录为缓存目录下的 Log
                    if (TextUtils.isEmpty(logBuilder.logDir)) {
                        logBuilder.logDir = File(logContext.cacheDir, "Log").absolutePath
                    }
                    builder.logConfig = LogConfig(logBuilder)
                }
                val config = PandoraConfig(builder)

                // Stored before license loading because the live-strategy init below reads
                // logConfig back from PandoraSdk.instance().config.
                PandoraSdk.instance().config = config
                Objects.toString(config)

                // 加载 license
                val licenseContext = config.context
                val license = config.licenseUri
                // A license is added only with a non-null context and a non-empty URI. Any
                // exception is swallowed so player setup continues, and the outcome shows up in
                // the checkSDKAuth("vod_play") log below.
                if (licenseContext != null && !TextUtils.isEmpty(license)) {
                    try {
                        LicenseManager.init(licenseContext)
                        LicenseManager.getInstance().addLicense(license, null)
                    } catch (e: Exception) {
                        e.toString()
                    }
                }
                // Debug mode, once on, stays on: a false config.debug never clears it.
                PandoraSdk.debugEnabled = PandoraSdk.debugEnabled || config.debug
                // AppLogWrapper is initialized only when AppLog is available and an appId is
                // present; a null channel is passed through as is.
                if (AppLogChecker.isAppLogAvailable()) {
                    val appLogContext = config.context
                    val appId = config.appId
                    val channel = config.channel
                    val debug = PandoraSdk.debugEnabled
                    if (appLogContext != null && !TextUtils.isEmpty(appId)) {
                        AppLogWrapper.init(appLogContext, appId, channel, debug)
                    }
                }

                // 完成基础内容的初始化
                PandoraSdk.prepare()
                // VodSDK.init is looked up by reflection, so a missing method or a failing init is
                // printed and the following steps still run.
                try {
                    VodSDK::class.java.getMethod("init", PandoraConfig::class.java)
                        .invoke(VodSDK::class.java, config)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Order here is prepare, VodSDK init, ad license start, then initCore and
                // initExtra.
                AdLicense.Holder.instance.start()
                PandoraSdk.initCore()
                PandoraSdk.initExtra()

                // 初始化直播间策略SDK
                run {
                    // Only the four reflective exceptions are caught, so any other exception
                    // thrown here propagates out of initSdks.
                    try {
                        val aClass = Class.forName("com.pandora.ttlivestrategy.TTLiveStrategySDK")
                        val aMethod = aClass.getMethod("init", LogConfig::class.java)
                        aMethod.invoke(aClass, PandoraSdk.instance().config.logConfig)
                    } catch (e: ClassNotFoundException) {
                        e.printStackTrace()
                    } catch (e: InvocationTargetException) {
                        e.printStackTrace()
                    } catch (e: NoSuchMethodException) {
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    }
                }
            }
            AppLog2.log(
                "vodLicenseResult = " + LicenseManager.getInstance().checkSDKAuth("vod_play"),
                "initTTPlayerSDK"
            )

            // Elapsed milliseconds for the whole SDK block, measured from st.
            val endTime = System.currentTimeMillis() - st
            AppLog2.log("sdk  初始化耗时 ："+endTime,"anr debug")


            // Uses only the user present at this moment; a user who logs in later is not passed to
            // CrashReport here.
            User.get()?.let { user ->
                // 更新 Bugly 用户信息
                CrashReport.setUserId(user.user_id)
            }
        }

        // Runs on every initSdks call; its own flags and the 60 s throttle decide whether a
        // request is sent.
        initABTestConfig()

        // Each call wraps this helper in a new AppInitCallback, which is added only if the list
        // holds no equal entry.
        val callback = AppInitCallback(this)
        if (!InitRegistry.callbacks.contains(callback)) {
            InitRegistry.callbacks.add(callback)
        }

        RemoteConfigLauncher.startRemoteConfig()
    }

    // 初始化用户相关
    @OptIn(ExperimentalStdlibApi::class)
    fun tryInitUser() {
        // Login starts only from state 0 or NET_ERROR; LOADING is set synchronously before the
        // coroutine so a second call returns here.
        if (loginState.value == LOADING || loginState.value == HAD_INIT) return
        loginState.value = LOADING
        User.get()

        // UNDISPATCHED runs synchronously until the first delay or join.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // Written only by jobLogin below; it stays null when no request is sent or the request
            // fails.
            var loginUser: UserBean? = null
            try {
                // 等待oaid，最多重试5次
                var times = 5
                var storedValue = ConfigPresenter.getOaid()
                // Waits at most 5 × 100 ms for an oaid and continues even if it is still empty.
                // For example, an oaid that appears after 250 ms ends the loop after three passes.
                while (TextUtils.isEmpty(storedValue) && times > 0) {
                    delay(100)
                    AppLog2.log("account login oaid retry time rest:"+times+" ","oaid_state")
                    storedValue = ConfigPresenter.getOaid()
                    times--
                }
                AppLog2.log("account login oaid state:"+storedValue+" ","oaid_state")

                // 3秒内不重复请求登录
                val jobLogin = mainScope.launch {
                    // lastLoginTime lives in the companion, so the 3000 ms window covers every
                    // call to this method.
                    Log.e("logintest11T", "" + lastLoginTime)
                    // Within 3000 ms of the previous request nothing is sent, loginUser stays
                    // null, and the code below sets NET_ERROR and calls tryInitUser again.
                    if(System.currentTimeMillis()-lastLoginTime>3000){
                        lastLoginTime = System.currentTimeMillis()

                        Log.e("logintest11",""+System.currentTimeMillis())
                        val deviceId = DeviceInfo.getDeviceId()
                        Log.e("OkHttp2Curl account","1111")

                        // Form POST to account/login carrying only the device id.
                        val request = RxHttp.postForm("account/login")
                        request.add("device", deviceId)

                        // For `UserBean`, the type is not an `OkResponse<...>`, so `actualType`
                        // falls back to the same type and the plain `ResParser` is used. For
                        // `OkResponse<X>`, `X` would be parsed through `OkResponseParser`.
                        val type: Type = typeOf<UserBean>().javaType
                        var actualType: Type? =
                            if (type is ParameterizedType && type.rawType == OkResponse::class.java) {
                                type.actualTypeArguments[0]
                            } else {
                                null
                            }
                        if (actualType == null) {
                            actualType = type
                        }
                        val parser = ResParser<UserBean>(actualType)
                        val converter: Parser<UserBean> =
                            if (actualType != type) OkResponseParser(parser) as Parser<UserBean> else parser
                        // A failed await ends jobLogin with an exception and leaves loginUser
                        // null.
                        loginUser = AwaitImpl(request, converter).await()
                    }
                }
                // jobLogin is launched on mainScope rather than as a child of this coroutine, so
                // its exception is not caught by the surrounding try. join returns normally once
                // the job completes or fails.
                jobLogin.join()
                Log.e("logintest22",""+System.currentTimeMillis())
                val result = loginUser
                // A null result sets NET_ERROR and retries immediately without any delay;
                // NET_ERROR is what lets the recursive call pass the guard.
                if (result == null) {
                    Log.e("logintest33",""+System.currentTimeMillis())
                    loginState.value = NET_ERROR
                    tryInitUser()
                    return@launch
                }
                Log.e("logintest44",""+System.currentTimeMillis())

                // A positive theater_parent_id is stored under link_open_video_id, and
                // initAdConfig later reads that key to skip the splash ad.
                val theaterGroupId = result.theater_parent_id ?: 0
                if (theaterGroupId > 0){
                    SPUtils.putValue("link_open_video_id",false,theaterGroupId)
                }
                // The user is stored before HAD_INIT is published, and initAdConfig requires
                // User.get() to be non-null.
                User.set(result)
                loginState.value = HAD_INIT
                initAdConfig()

                // 首次启动上报 app_open
                if (!(SPUtils.getValue("is_first_maidian", true, false) as Boolean)) {
                    // Reported only while the stored is_first_maidian flag reads false; writing
                    // true below stops later logins from reporting again.
                    val source = PageSourceTracker.getFirstPageSource()
                    EventReporter.report("app_open", source, ActionType.EVENT_TYPE_SHOW) {
                        putParam("cold", "launch_type")
                    }
                    SPUtils.putValue("is_first_maidian", true, true)
                }
            } catch (e: Exception) {
                // If an exception reaches here, loginState stays LOADING, so tryInitUser keeps
                // returning early until clearUserInit resets it.
                e.printStackTrace()
            }
        }
    }

    /**
     * 广告SDK初始化完成后，获取启动屏广告配置
     */
    private fun initAdConfig() {
        // adInitRunning is cleared only on the early-exit paths below. After a successful run,
        // later calls do nothing until clearUserInit resets it.
        if (User.get() != null && !adInitRunning) {
            adInitRunning = true
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                // The ad config request runs as a concurrent child and is not awaited before
                // getAdConfigBig is read below.
                launch {
                    ADConfigPresent.requestAdConfig()
                }

                // 等待广告SDK初始化完成，最多5秒
                val adSDk = withTimeoutOrNull(5000L) {
                    // The callback is stored for whoever reports SDK init; if init already
                    // succeeded it resolves at once. With no result within 5000 ms,
                    // withTimeoutOrNull yields null.
                    suspendCancellableCoroutine<Boolean> { continuation ->
                        AdInitState.pendingCallback = BoolContinuationCallback(continuation)
                        if (AdInitState.initSuccess) {
                            AdInitState.pendingCallback?.onResult(true)
                            AdInitState.pendingCallback = null
                        }
                    }
                }
                // Covers both a timeout (null) and an explicit false result.
                if (adSDk != true) {
                    adConfigId.value = "-10000"
                    adInitRunning = false
                    return@launch
                }

                val config = ConfigPresenter.getAdConfigBig()
                if (config == null) {
                    AppLog2.log("无广告配置","anr debug")
                    adConfigId.value = "-10000"
                    adInitRunning = false
                    return@launch
                }

                AppLog2.log("有广告配置","anr debug")

                // Picks the config entry for trigger 3; a null result means there is no splash
                // entry.
                val adConfigBean = config.getAdConfigBeanByTrigger(3)

                if (adConfigBean == null){
                    adInitRunning = false
                    adConfigId.value = "-10000"
                    AppLog2.log("无有效的广告配置","anr debug")
                    return@launch
                }

                // 通过链接打开视频时不展示广告
                val link_open_video_id = (SPUtils.getValue(0, "link_open_video_id") as Number).toInt()
                if (link_open_video_id > 0){
                    adInitRunning = false
                    adConfigId.value = "-10000"
                    AppLog2.log("无有效的广告配置","anr debug")
                    return@launch
                }

                AppLog2.log("拿到了需要的配置","anr debug")
                AppLog2.log("adConfigBean.ad_id:${adConfigBean.ad_id}","anr debug")
                // On success adInitRunning is left true.
                adConfigId.value = adConfigBean.ad_id
            }
        }
    }

    companion object {
        /**
         * Values written to loginState; 0 is the initial state and allows a new login.
         */
        private const val LOADING = 1
        private const val HAD_INIT = 4
        private const val NET_ERROR = -2

        // 上次发起登录请求的时间
        var lastLoginTime = 0L

        /**
         * Built through SingletonHolder, whose class initialization the JVM performs once and
         * thread-safely on first use.
         */
        val instance: AppInitHelper = SingletonHolder.holder
    }

    private object SingletonHolder {
        val holder = AppInitHelper()
    }
}
