/*
 * Shows a full-screen splash ad for ad trigger 14 inside `fl_content` and closes itself once that
 * ad ends. It reports three analytics events: a request event before loading, then exposure and
 * click events from the ad listener. Any ad callback leads to `tryFinish`: closing the ad finishes
 * at once, while a failure or a missing config waits until `minDisplayMs` has passed since
 * `onCreate`. `startTime` is written before `super.onCreate`, so it is already set by the time
 * anything during creation calls `tryFinish`.
 */
package com.jz.jzdj.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import app.ad.mediation.AdRequest
import adcore.AdListener
import adcore.AdRequest2
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.htdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.databinding.HotSplashActivityBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.lib.base_module.baseUI.BaseViewModel

@Route(path = "/app/splash/hot")
class HotSplashActivity: BaseActivity<BaseViewModel, HotSplashActivityBinding>(R.layout.hot_splash_activity) {

    /**
     * Creation timestamp on the `elapsedRealtime` clock, so the wait is not affected by wall-clock
     * changes.
     */
    private var startTime = 0L
    /**
     * Minimum time in milliseconds the screen stays up on the failure and no-config paths.
     */
    private val minDisplayMs = 2000

    override fun initView() {
        val bar = immersionBar
        bar.barParams.statusBarColor = 0
        bar.barParams.fullScreen = true
        bar.init()
        // With no ad config for this trigger, nothing is requested and the screen closes through
        // the delayed path.
        if (ConfigPresenter.getAdConfigByTrigger(14) == null){
            tryFinish(false)
            return
        }
        // May be null; every report then falls back to 0 or an empty string for each field.
        val trigger = ConfigPresenter.getAdConfigBig()?.getAdConfigBeanByTrigger(14)
        // Sent before any ad loads, so `ad_status` is 5 and `ecpm` is the fixed "0".
        EventReporter.report(
            "ads_request",
            "hot_page_splash_show",
            ActionType.EVENT_TYPE_CLICK
        ) {
            putParam(5, "ad_status")
            putParam(trigger?.type ?: 0, "advert_type")
            putParam(trigger?.ad_id ?: 0, "advert_id")
            putParam(trigger?.trigger ?: 0, "scenario")
            putParam(2, "complete")
            putParam(System.currentTimeMillis(), "click_time")
            putParam("0", "ecpm")
            putParam(trigger?.desc ?: "", "desc")
        }
        val builder = AdRequest.Builder("14")
        // Timeout in milliseconds for the ad request.
        builder.timeoutMillis = 3500L
        // existing entries are not overwritten
        if (!builder.extras.containsKey("page")) {
            builder.extras.put("page", "hot_page_splash_show")
        }
        if (!builder.options.containsKey("slot")) {
            builder.options.put("slot", 15)
        }
        builder.listener = object : AdListener {
                override fun onAdRequested(request: AdRequest2) {
                }

                // Exposure event with `ad_status` 1; `ecpm` comes from the served request.
                override fun onSplashAdShow(req: AdRequest2) {
                    EventReporter.report(
                        "ads_exposure",
                        "hot_page_splash_show",
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        putParam(1, "ad_status")
                        putParam(trigger?.type ?: 0, "advert_type")
                        putParam(trigger?.ad_id ?: 0, "advert_id")
                        putParam(trigger?.trigger ?: 0, "scenario")
                        putParam(2, "complete")
                        putParam(System.currentTimeMillis(), "click_time")
                        putParam(req.ecpm(), "ecpm")
                        putParam(trigger?.desc ?: "", "desc")
                    }
                }

                // Click event with `ad_status` 2; it reuses the same trigger fields as the
                // exposure event.
                override fun onSplashAdClick(req: AdRequest2) {
                    EventReporter.report(
                        "ads_click",
                        "hot_page_splash_show",
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        putParam(2, "ad_status")
                        putParam(trigger?.type ?: 0, "advert_type")
                        putParam(trigger?.ad_id ?: 0, "advert_id")
                        putParam(trigger?.trigger ?: 0, "scenario")
                        putParam(2, "complete")
                        putParam(System.currentTimeMillis(), "click_time")
                        putParam(req.ecpm(), "ecpm")
                        putParam(trigger?.desc ?: "", "desc")
                    }
                }

                // The ad was shown and dismissed, so the screen closes without the minimum wait.
                override fun onAdClosed(req: AdRequest2) {
                    tryFinish(true)
                }

                // On failure the screen still honours the minimum display time before closing.
                override fun onAdFailed(req: AdRequest2?, errorCode: Int, msg: String) {
                    tryFinish(false)
                }

                override fun onAdViewReady(
                    req: AdRequest2?,
                    view: View?
                ) {
                }
            }
        // The `!!` throws if the layout has no `fl_content` view.
        builder.show(findViewById<FrameLayout>(R.id.fl_content)!!)
    }

    /**
     * Empty body: back presses are ignored, so the screen ends only through `tryFinish`.
     */
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before `super.onCreate` so `startTime` is valid for any `tryFinish` call made
        // during creation.
        startTime = SystemClock.elapsedRealtime()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        EventReporter.report("hot_page_splash", "hot_page_splash_show", ActionType.EVENT_TYPE_SHOW, null)
    }


    override fun initData() {
    }

    override fun statusToNavLightMode() = Pair(false, null)

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun showToolBar(): Boolean {
        return false
    }

    // Keeps the splash on screen for at least minDisplayMs unless the ad was dismissed
    private fun tryFinish(byExposure: Boolean){
        if (byExposure){
            finish()
            // A zero-zero transition closes the splash with no exit animation.
            overridePendingTransition(0, 0)
        } else {
            // Example: a failure 600 ms after creation gives `spendTime` 600, so the finish is
            // posted 2000 − 600 = 1400 ms later.
            val currentTimeMillis = SystemClock.elapsedRealtime()
            val spendTime = (currentTimeMillis - startTime)
            if (spendTime < minDisplayMs){
                // Posts to the calling thread's looper; `!!` throws if that thread has none.
                Handler(Looper.myLooper()!!).postDelayed({
                    finish()
                    overridePendingTransition(0, 0)
                }, minDisplayMs - spendTime)
            } else {
                finish()
                overridePendingTransition(0, 0)
            }
        }
    }

    companion object {
        const val NO_FLAG = 0
    }

    override fun getCacheKey(): String {
        return "hot_page_splash_show"
    }
}
