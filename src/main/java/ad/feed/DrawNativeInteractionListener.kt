/*
 * Interaction callbacks for a self-rendered draw ad, attached when the ad view creator builds its
 * view. Clicks on the ad and on its creative are logged and reported the same way. A show records
 * the described eCPM in the request's extras and sends an "action_ad" event with status 1.
 */
package ad.feed

import android.view.View
import androidx.collection.ArrayMap
import com.bytedance.sdk.openadsdk.TTNativeAd
import events.AdEvent
import com.jz.jzdj.log.EventReporter
import ad.feed.AppHelper.reportDrawFeedAdEvent as reportDrawAdClick
import app.ad.request.DrawAdRequest

class DrawNativeInteractionListener(private val request: DrawAdRequest) :
    TTNativeAd.AdInteractionListener {
    override fun onAdClicked(view: View?, ttNativeAd: TTNativeAd) {
        AppHelper.logAdEvent(request, "onAdClicked feed click")
        reportDrawAdClick(request, ttNativeAd)
    }

    override fun onAdCreativeClick(view: View?, ttNativeAd: TTNativeAd) {
        AppHelper.logAdEvent(request, "onAdCreativeClick feed creative click")
        reportDrawAdClick(request, ttNativeAd)
    }

    override fun onAdShow(ttNativeAd: TTNativeAd) {
        val print = AppHelper.describeShowEcpm(ttNativeAd)
        AppHelper.logAdEvent(request, "onAdClicked feed show ecpm: $print")
        // The event below does not use this described string; it uses the mediation eCPM instead.
        request.extras["key_ad_ecmp"] = print
        val extras = request.extras
        val params = ArrayMap<String, Any>()
        // A missing "page" or "desc" extra becomes the text "null" through toString.
        val page = extras["page"].toString()
        request.adId?.let { params["ad_id"] = it }
        params["ad_status"] = 1
        request.adType?.let { params["ad_type"] = it }
        val ecpm = ttNativeAd.mediationManager?.showEcpm?.ecpm
        // With no mediation manager or no show eCPM, the event carries "0" instead of a null ecpm.
        params["ecpm"] = ecpm ?: "0"
        params["desc"] = extras["desc"].toString()
        // Copied last, report params can override any key set above, and each value is turned into
        // a string.
        request.reportParams.forEach {
            val key: String = it.key
            params[key] = it.value.toString()
        }
        val event = AdEvent()
        event.name = "action_ad"
        event.label = null
        event.type = "action"
        event.page = page
        event.params = params
        EventReporter.report(event)
    }
}
