/*
 * Relays splash ad callbacks from the ad SDK back to the app. On show, click and close it logs the
 * event, reports an "action_ad" event with ad_status 1, 2 or 3, and then passes the request to
 * request.listener. Each callback builds a new report map from the request's adId, adType, the
 * extras "page" and "desc", the shown ecpm and reportParams. Only the show callback also writes
 * the ecpm back into request.extras.
 */
package ad.feed

import events.AdEvent
import com.jz.jzdj.log.EventReporter
import app.ad.request.AdRequestDetail as AdRequest2
import androidx.collection.ArrayMap
import com.bytedance.sdk.openadsdk.CSJSplashAd

class SplashAdForwarder(val request: AdRequest2
) : CSJSplashAd.SplashAdListener {
    override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
        // The ecpm text comes from describeEcpmInfo. It is an empty string when there is no
        // mediation manager or no show ecpm.
        SplashAdLoader.log(request,"onSplashAdShow ecpm: ${csjSplashAd.mediationManager?.showEcpm?.let(AppHelper::describeEcpmInfo) ?: ""}")
        // The ecpm is stored in extras before the report map is built. If it is missing, the
        // string "0" is stored, not a number.
        request.extras["key_ad_ecmp"] = csjSplashAd.mediationManager?.showEcpm?.ecpm ?: "0"
        val params = request.extras
        val map = ArrayMap<String, Any?>()
        // If "page" is absent from extras, toString on the null value gives the text "null".
        val page = params["page"].toString()
        request.adId?.let { map["ad_id"] = it }
        map["ad_status"] = 1
        request.adType?.let { map["ad_type"] = it }
        map["ecpm"] = csjSplashAd.mediationManager?.showEcpm?.ecpm ?: "0"
        map["desc"] = params["desc"]
        // reportParams are copied in last, so a key here such as "ad_status" overrides the value
        // set above. Each value is stored as its string form.
        request.reportParams.forEach { map[it.key] = it.value.toString() }
        EventReporter.report(AdEvent().apply {
            name = "action_ad"
            label = null
            type = "action"
            this.page = page
            this.params = map
        })
        // The listener is told only after the report has been sent. A null listener is skipped.
        request.listener?.onSplashAdShow(request)
    }

    override fun onSplashAdClose(csjSplashAd: CSJSplashAd, p1: Int) {
        SplashAdLoader.log(request,"onSplashAdClose")
        val params = request.extras
        val map = ArrayMap<String, Any?>()
        val page = params["page"].toString()
        request.adId?.let { map["ad_id"] = it }
        // Status 3 marks a close. The close type passed as p1 is not used.
        map["ad_status"] = 3
        request.adType?.let { map["ad_type"] = it }
        map["ecpm"] = csjSplashAd.mediationManager?.showEcpm?.ecpm ?: "0"
        map["desc"] = params["desc"]
        request.reportParams.forEach { map[it.key] = it.value.toString() }
        EventReporter.report(AdEvent().apply {
            name = "action_ad"
            label = null
            type = "action"
            this.page = page
            this.params = map
        })
        request.listener?.onAdClosed(request)
    }

    override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
        SplashAdLoader.log(request,"onSplashAdClick")
        val params = request.extras
        val map = ArrayMap<String, Any?>()
        val page = params["page"].toString()
        request.adId?.let { map["ad_id"] = it }
        map["ad_status"] = 2
        request.adType?.let { map["ad_type"] = it }
        map["ecpm"] = csjSplashAd.mediationManager?.showEcpm?.ecpm ?: "0"
        map["desc"] = params["desc"]
        request.reportParams.forEach { map[it.key] = it.value.toString() }
        EventReporter.report(AdEvent().apply {
            name = "action_ad"
            label = null
            type = "action"
            this.page = page
            this.params = map
        })
        request.listener?.onSplashAdClick(request)
    }
}
