/*
 * Turns one resolved AdInfo and the caller's AdRequest into a platform request and starts the
 * load. AdRequest.Builder.show creates the loader and calls load once. load copies the fields into
 * a DrawAdRequest, wraps the caller's listener in a ListenerDelegate, and arms a main-looper
 * TimeoutHandler before any platform code runs. The delegate and the handler share the AdRequest,
 * and each clears its listener on failure, so the caller hears at most one failure.
 */
package app.ad.mediation

import android.content.Context
import android.os.Looper
import android.util.Log
import adcore.AdRequest2
import app.ad.request.DrawAdRequest
import app.ad.AdInfo
import app.ad.AdPlatformRegistry
import app.ad.RewardAdProvider
import app.image.AppHelper
import app.image.AppLog2
import com.jz.jzdj.app.LogSwitch

internal class AdLoader(
    val request: AdRequest,
    val context: Context
) {

    fun load(adInfo: AdInfo) {
        RewardAdProvider.logWithPosition(request.position, "find ad id ${adInfo.adId}")
        // Made as the fullest request type, since each platform's loader casts it to the one it
        // reads (AdRequestDetail for feed and reward ads, DrawAdRequest for draw ads).
        val target: AdRequest2 = DrawAdRequest().apply {
            this.position = request.position
            extras = request.extras
            adId = adInfo.adId
            type = adInfo.type
            source = adInfo.source
            // Ad extras are written after the request's extras, so the ad's value wins on a shared
            // key.
            adInfo.extras.forEach {
                extras[it.key] = it.value
            }
            options = request.options
            container = request.container
            fillType=request.fillType
            timeout = request.timeoutMillis
        }

        val timeoutHandler = TimeoutHandler(request, target, Looper.getMainLooper())
        // Every platform callback now passes through the delegate, which cancels the pending
        // timeout on failure, show, view-ready or close.
        target.listener = ListenerDelegate(timeoutHandler, request)
        // Message 1 is posted before the platform lookup. If the source has no platform or the
        // type has no spec, nothing cancels it, and the caller gets onAdFailed(-1, "time out")
        // after timeoutMillis (3500 ms by default).
        timeoutHandler.sendEmptyMessageDelayed(1, request.timeoutMillis)

        val provider = AdPlatformRegistry.getPlatform(target.source)

        if (provider != null) {
            provider.close()
            val spec = AppHelper.getAdSpec(target.type)
            if (null == spec) {
                val msg = "【${target.position}】 the adType ${target.type} is not support"
                if (LogSwitch.adLogSwitch) {
                    Log.e("TMe_GroMore_Info", msg)
                } else {
                    AppLog2.log(msg, "TMe_GroMore_Info")
                }
            } else {
                spec.loadRewardVideoAd(context, target)
            }
        }
    }
}
