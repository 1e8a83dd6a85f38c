/*
 * Handles a splash ad's load and render results. Load success tells the request's listener through
 * onAdRequested. A load or render failure logs, reports an error event with status 4, and calls
 * onAdFailed. Render success reports an event with status 6 and the show ecpm, and routes later
 * interaction callbacks to SplashAdForwarder. It then places the splash view: into the slot's
 * container when the fill type is AUTO and a container exists, otherwise through the slot
 * listener's onAdViewReady. Logging and view placement use splashSlot, while event data and the
 * request notifications use request.
 */
package ad.feed

import app.ad.request.AdRequestDetail as AdRequest2
import app.ad.logWithPosition
import ad.feed.SplashAdLoader.log
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.jz.jzdj.ad.core.FillType

/**开屏广告请求回调*/
class SplashLoadListener(private val splashSlot: AdRequest2, private val request: AdRequest2) :
    TTAdNative.CSJSplashAdListener {
    override fun onSplashLoadFail(csjAdError: CSJAdError) {
        log(
            splashSlot,
            "onAdFailure ${csjAdError.code} ${csjAdError.msg}"
        )
        reportEvent(
            adReportData(
                request.extras,
                request.adId,
                request.adType,
                adStatus = 4, // show: 1,click: 2, close: 3, error: 4

                extras = request.reportParams,
            )
        )
        // With no listener set, the failure is only logged and reported.
        request.listener?.onAdFailed(request, csjAdError.code, csjAdError.msg)
    }

    override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, csjAdError: CSJAdError) {
        log(
            splashSlot,
            "onSplashRenderFail ${csjAdError.code} ${csjAdError.msg}"
        )
        reportEvent(
            adReportData(
                request.extras,
                request.adId,
                request.adType,
                adStatus = 4, // show: 1,click: 2, close: 3, error: 4

                extras = request.reportParams,
            )
        )
        request.listener?.onAdFailed(request, csjAdError.code, csjAdError.msg)
    }

    /**开屏广告渲染成功的回调*/
    override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
        log(splashSlot, "onSplashRenderSuccess")
        // Falls back to "0" when there is no mediation manager or show ecpm.
        val ecpm = csjSplashAd
            .mediationManager
            ?.showEcpm
            ?.ecpm ?: "0"
        reportEvent(
            adReportData(
                request.extras,
                request.adId,
                request.adType,
                adStatus = 6, // show: 1,click: 2, close: 3, error: 4

                ecpm = ecpm,
                extras = request.reportParams,
            )
        )
        //设置广告的交互回调
        csjSplashAd.setSplashAdListener(
            SplashAdForwarder(splashSlot)
        )
        val view = csjSplashAd.splashView
        // Cleared before either branch runs, so an earlier view never stays beside the new one,
        // even when the view is handed to the listener instead.
        splashSlot.container?.removeAllViews()
        val container = splashSlot.container
        // For example, an AUTO slot with a null container falls to the manual branch, and its
        // listener receives the view.
        if (splashSlot.fillType == FillType.AUTO && container != null) {
            container.addView(view)
        } else {
            splashSlot.position.logWithPosition("onAdManualFill")
            splashSlot.listener?.onAdViewReady(splashSlot, view)
        }
    }

    override fun onSplashLoadSuccess() {
        log(splashSlot, "onAdSuccess")
        // The listener is taken from request but is handed splashSlot as the argument.
        request.listener?.onAdRequested(splashSlot)
    }
}
