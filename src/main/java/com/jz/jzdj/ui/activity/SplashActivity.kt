/*
 * Runs the splash screen and decides when to leave it for the main tab screen. A launch carrying a
 * push bundle skips the splash flow: it reports the push, may open the short video player, and
 * finishes. Otherwise the activity either shows the privacy dialog or waits, with a timeout, for
 * an ad config id that decides whether a splash ad is loaded. jumpToMainActivity is called by the
 * login-state observer and by the change callbacks of passSplashAd and readyToMain. It proceeds
 * only when the login state is 4 and one of those flags or privacyDialogShown is true, and
 * hasJumped lets it run at most once.
 */
package com.jz.jzdj.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import app.image.AppLog2
import app.image.reportEvent
import app.image.PageSourceTracker

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.jz.htdj.R
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.ext.doOnTimeoutException
import com.jz.jzdj.app.ext.observeWithTimeout
import com.jz.jzdj.app.push.PushBean
import com.jz.jzdj.databinding.ActivitySplashBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.router.RouterJump
import com.lib.common.util.SPUtils
import com.lib.common.util.XLog

import app.ad.mediation.AdRequest
import adcore.AdListener
import adcore.AdRequest2
import delegate.ObservableDelegate
import app.device.ApiLevelCheck
import dialog.PrivacyDialog
import app.listeners.SplashPrivacyDialogListener
import startup.StartupTracker

/**
 * 闪屏页
 */
class SplashActivity :
    BaseActivity<BaseViewModel, ActivitySplashBinding>(R.layout.activity_splash) {

    override fun showToolBar(): Boolean {
        return false
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun initData() {
    }

    /**
     * Set by the first call to jumpToMainActivity that passes its gate, so later calls from the
     * observer or the flag callbacks return early.
     */
    var hasJumped = false

    /**
     * When true, the ad-config wait is never started, and jumpToMainActivity treats this flag like
     * a finished ad.
     */
    var privacyDialogShown = false
    /**
     * Used in onCreate so the system splash screen is installed only when atLeastApi31 holds.
     */
    val splashScreenHelper = ApiLevelCheck()
    override fun shouldCheckNotification(): Boolean {
        return false
    }

    override fun initView() {
        var bundle = intent.getBundleExtra("push_data");
        // The push branch always ends with finish() and return, even when event_type is not
        // GO-Center, so such a push closes the splash without opening any page.
        if (bundle?.getSerializable("push_msg") != null) {
            var pushBean = bundle?.getSerializable("push_msg") as PushBean?
            Log.e("push11122","${pushBean}");
            if (TextUtils.equals("GO-Center", pushBean?.event_type)) {
                val pageSource = PageSourceTracker.getFirstPageSource()
                EventReporter.report(
                    "notice_push",
                    pageSource,
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    // putParam takes the value first and the key second, as in every report block
                    // here.
                    pushBean?.let { putParam(it.episodes_id, "shortplay_id") }
                    pushBean?.event_type?.let { putParam(it, "scene") }
                }
                var pageSource2 = PageSourceTracker.getFirstPageSource()
                EventReporter.report(
                    "immersion_play_enter",
                    pageSource2,
                    ActionType.EVENT_TYPE_SHOW
                ) {
                    putParam("other", "from")
                    pushBean?.let { putParam(it.episodes_id, "shortplay_id") }
                }
                pushBean?.let {
                    ShortVideoActivity2.Launcher.launchWithDefaults(it.episodes_id, 50)
                }
            }
            finish()
            return;
        }
        // Keeps a jumpUrl that is already set, otherwise takes the middle-scheme extra;
        // jumpToMainActivity may later replace it with a playDetail route.
        if (jumpUrl.isBlank()) {
            jumpUrl = intent.getStringExtra(MiddleActivity.Key.MIDDLE_SCHEME.value) ?: ""
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

        //隐私协议弹框
        if (!ConfigPresenter.isUmInit()) {
            privacyDialogShown = true
            PrivacyDialog(this).apply {
                callback = SplashPrivacyDialogListener(this, this@SplashActivity)
            }.show()
        } else {
            AppInitHelper.instance.initABTestConfig()
        }

        // Every login-state value retries the jump, but jumpToMainActivity only acts once the
        // value is 4.
        AppInitHelper.instance.loginState.observe(this) {
            jumpToMainActivity()
        }

        if (!privacyDialogShown) {
            // The lambda returns false for a null id and true once it has acted on an id. On
            // timeout passSplashAd is set, so a missing id still lets the jump go ahead.
            AppInitHelper.instance.adConfigId.observeWithTimeout(this) {
                if (it == null) {
                    return@observeWithTimeout false
                }
                // An empty id or "-10000" skips the splash ad
                if (it.isEmpty() || "-10000" == it) {
                    passSplashAd = true
                    return@observeWithTimeout true
                }
                loadSplashAd()
                return@observeWithTimeout true
            }.doOnTimeoutException {
                passSplashAd = true
            }
        }

        // Report the app start at most once every 10 seconds
        if (System.currentTimeMillis() - AppLog2.lastAppStartTime >= 10 * 1000L) {
            AppLog2.lastAppStartTime = System.currentTimeMillis()
            AppLog2.reportEvent("app_start", "page_splash", null)
        }
    }

    // Setting either flag to true tries to open the main page
    private var passSplashAd: Boolean by ObservableDelegate(false, null, {
        if (it) {
            jumpToMainActivity()
        }
    }, true)

    private var readyToMain: Boolean by ObservableDelegate(false, null, {
        if (it) {
            jumpToMainActivity()
        }
    }, true)

    /**
     * Skips the ad when a positive link_open_video_id is stored or passSplashAd is already true.
     * show is true only for a user with a positive theater_parent_id and a trigger-3 config whose
     * trigger is 3, and then the ad is skipped. For example, with theater_parent_id 0, show is
     * false and the ad is requested.
     */
    private fun loadSplashAd() {
        val linkOpenVideoId = SPUtils.getValue(0, "link_open_video_id")
        AppLog2.debug("linkOpenVideoId:${linkOpenVideoId}", "SplashActivity")
        if (linkOpenVideoId > 0) {
            passSplashAd = true
            return
        }
        if (passSplashAd) {
            return
        }
        val adConfig =
            ConfigPresenter.getAdConfigBig()?.getAdConfigBeanByTrigger(3)
        var id = User.get()?.theater_parent_id ?: 0
        val show = if (id > 0) {
            adConfig?.trigger == 3
        } else {
            false
        }
        if (!show) {
            EventReporter.report(
                "ads_request",
                "page_splash",
                ActionType.EVENT_TYPE_CLICK
            ) {
                // Config fields fall back to 0 or an empty string when no trigger-3 config exists.
                putParam(5, "ad_status")
                putParam(adConfig?.type ?: 0, "advert_type")
                putParam(adConfig?.ad_id ?: 0, "advert_id")
                putParam(adConfig?.trigger ?: 0, "scenario")
                putParam(2, "complete")
                putParam(System.currentTimeMillis(), "click_time")
                putParam("0", "ecpm")
                putParam(adConfig?.desc ?: "", "desc")
            }
            AdRequest.Builder("3").apply {
                // The request times out after 3500 ms. page and slot are only filled in when the
                // builder has no value for them yet.
                this.timeoutMillis = 3500L
                if (!extras.containsKey("page")) {
                    extras["page"] = "page_splash"
                }
                if (!options.containsKey("slot")) {
                    options["slot"] = 3
                }
                listener = object : AdListener {
                    override fun onAdViewReady(req: AdRequest2?, view: View?) {

                    }

                    override fun onAdRequested(req: AdRequest2) {
                    }

                    override fun onSplashAdShow(req: AdRequest2) {
                        EventReporter.report(
                            "ads_exposure",
                            "page_splash",
                            ActionType.EVENT_TYPE_CLICK
                        ) {
                            putParam(1, "ad_status")
                            putParam(adConfig?.type ?: 0, "advert_type")
                            putParam(adConfig?.ad_id ?: 0, "advert_id")
                            putParam(adConfig?.trigger ?: 0, "scenario")
                            putParam(2, "complete")
                            putParam(System.currentTimeMillis(), "click_time")
                            putParam(req.ecpm(), "ecpm")
                            putParam(adConfig?.desc ?: "", "desc")
                        }
                    }

                    // Failure and close both set readyToMain, which triggers the jump. An ad that
                    // shows but never closes or fails leaves the splash waiting.
                    override fun onAdFailed(req: AdRequest2?, code: Int, msg: String) {
                        readyToMain = true
                    }

                    override fun onSplashAdClick(req: AdRequest2) {
                        EventReporter.report(
                            "ads_click",
                            "page_splash",
                            ActionType.EVENT_TYPE_CLICK
                        ) {
                            val status = 2
                            putParam(status, "ad_status")
                            putParam(adConfig?.type ?: 0, "advert_type")
                            putParam(adConfig?.ad_id ?: 0, "advert_id")
                            putParam(adConfig?.trigger ?: 0, "scenario")
                            putParam(status, "complete")
                            putParam(System.currentTimeMillis(), "click_time")
                            putParam(req.ecpm(), "ecpm")
                            putParam(adConfig?.desc ?: "", "desc")
                        }
                    }

                    override fun onAdClosed(req: AdRequest2) {
                        readyToMain = true
                    }

                }
                // The ad is placed in binding.container, whose views onDestroy removes.
                this.show((binding.container))
            }
        } else {
            passSplashAd = true
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return false to null
    }

    override fun getCacheKey(): String {
        return "page_splash"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        StartupTracker.init()
        StartupTracker.info.stage = 101
        AppLog2.debug("splash createView :${System.currentTimeMillis()}","anr debug")
        // installSplashScreen has to run before super.onCreate. The exit listener shows the splash
        // icon in the layout before removing the system splash view.
        if (splashScreenHelper.atLeastApi31) {
            val splashScreen = installSplashScreen()
            splashScreen.setOnExitAnimationListener { splashScreenView ->
                binding.imageView.setImageResource(R.drawable.ic_splash_icon);
                splashScreenView.remove()
            }
        }
        super.onCreate(savedInstanceState)

        val mWindow: Window = window
        val mDecorView = mWindow.decorView
        val mInsetsController = mWindow.let { WindowInsetsControllerCompat(it, mDecorView) }

        // Runs after super.onCreate so the window and decor view exist when the status bar is
        // hidden.
        mInsetsController.hide(WindowInsetsCompat.Type.statusBars())
    }

    override fun onDestroy() {
        // Clears the ad views from the container before the base class tears down the activity.
        binding.container.removeAllViews()
        super.onDestroy()
    }

    private var jumpUrl = ""

    override fun onResumeSafely() {
        super.onResumeSafely()

        EventReporter.report(
            "page_splash_view",
            "page_splash",
            ActionType.EVENT_TYPE_SHOW
        ) {
            this.putParam(PageSourceTracker.getSecondPageSource(),"from_page")
        }

    }
    /**
     * Example: the login state is 4 and the privacy dialog was shown, so the jump happens at once
     * without any ad. If the login state is 4 but no flag is set yet, the call does nothing and a
     * later flag change retries.
     */
    fun jumpToMainActivity() {

        val s_ = AppInitHelper.instance.loginState.value
        if (s_ == 4
            && (passSplashAd || readyToMain || privacyDialogShown)
        ) {
            if (hasJumped) {
                return
            }
            hasJumped = true

            // Looks up the app's signing certificate hashes for logging only; they do not affect
            // the jump.
            val sHA1 = AppUtils.getAppSignaturesSHA1(Utils.getApp().packageName)
            val md5 = AppUtils.getAppSignaturesMD5(Utils.getApp().packageName)
            AppLog2.debug(sHA1, "SplashActivity")
            XLog.log("SplashActivity", 2, 7, md5)

            val fromSource = intent.getStringExtra(MiddleActivity.Key.FROM_SOURCE.value) ?: ""
            var bundle = Bundle()
            val linkOpenVideoId = SPUtils.getValue(0, "link_open_video_id")
            val gameId = ConfigPresenter.getChannelTheater()
            EventReporter.report("action_app_from", "page_splash", ActionType.EVENT_TYPE_ACTION) {
                // Widget, export and push sources report 4, 5 and 3. Any other source reports 1
                // with the theater id when a link video id is stored, 6 when the channel theater
                // id is positive, and 2 otherwise.
                when (fromSource) {
                    MiddleActivity.Source.WIDGET.value -> {
                        putParam(4, "app_from")
                    }
                    MiddleActivity.Source.EXPORT.value -> {
                        putParam(5, "app_from")
                    }
                    MiddleActivity.Source.PUSH.value -> {
                        putParam(3, "app_from")
                    }
                    else -> {
                        if (linkOpenVideoId > 0) {
                            putParam(1, "app_from")
                            putParam(linkOpenVideoId, "theater_id")
                        } else {
                            if (gameId > 0) {
                                putParam(6, "app_from")
                            } else {
                                putParam(2, "app_from")
                            }
                        }
                    }
                }
            }
            // A link video id takes priority over the channel theater id, with from_type 0 versus
            // 99. When neither is positive, jumpUrl keeps the scheme taken in initView.
            if (linkOpenVideoId > 0) {
                jumpUrl = RouterJump.getRouteURL("/home/playDetail", mapOf(
                    "theater_id" to "$linkOpenVideoId",
                    "from_type" to "0"))
            } else {
                if (gameId > 0) {
                    jumpUrl = RouterJump.getRouteURL("/home/playDetail", mapOf(
                        "theater_id" to "$gameId",
                        "from_type" to "99"))
                }
            }
            // exportUrl is only put in the bundle when some route or scheme was found.
            if (!TextUtils.isEmpty(jumpUrl)) {
                bundle.putString("exportUrl", jumpUrl)
            }
            AppLog2.debug("splash jumpToMainActivity :${System.currentTimeMillis()}","anr debug")

            // Maps init_page to a tab index: theater 1, welfare 2, me 3, and home, a missing
            // config or any other value 0.
            val initPage=ConfigPresenter.getConfig()?.init_page?:"home"
            var initIndex=0
            when(initPage){
                "theater"->{
                    initIndex=1
                }
                "welfare"->{
                    initIndex=2
                }
                "me"->{
                    initIndex=3
                }
            }
            RouterJump.toMainTab(this,initIndex,bundle){
            }

            // Posts ActivityStartRunnable on the main looper 20 ms after the main-tab route call.
            Handler(Looper.getMainLooper()).postDelayed(ActivityStartRunnable(this, 1), 20)
        }
    }
}
