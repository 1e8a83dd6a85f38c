/*
 * An AdCallback for a self-rendered feed ad. reportAdStatus sends one "action_ad" event with
 * status 3, built from the request's ids, extras and report params and from the ad's show eCPM,
 * and then logs "onAdClose". FeedAdLoadListener passes it to the ad view creator along with the
 * interaction listener.
 */
package ad.feed

import androidx.collection.ArrayMap
import ads.AdSdkHelper
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jz.jzdj.ad.core.FillType
import events.AdEvent
import com.jz.jzdj.log.EventReporter
import app.ad.request.AdRequestDetail

class FeedCloseReporter(private val request: AdRequestDetail, private val ttFeedAd: TTFeedAd) :
    AdCallback {
    override fun reportAdStatus() {
        val type = request.fillType
        val autoType = FillType.AUTO
        val extras = request.extras
        val params = ArrayMap<String, Any>()
        // A missing "page" or "desc" extra becomes the text "null" through toString.
        val page = extras["page"].toString()
        request.adId?.let { params["ad_id"] = it }
        params["ad_status"] = 3
        request.adType?.let { params["ad_type"] = it }
        val ecpm = ttFeedAd.mediationManager?.showEcpm?.ecpm
        // No mediation manager or no show eCPM gives "0".
        params["ecpm"] = ecpm ?: "0"
        params["desc"] = extras["desc"].toString()
        // Report params are applied last and override matching keys, each stored as a string.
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
        // The close is logged only after the event has been handed to EventReporter.
        AdSdkHelper.logAdEvent(request, "onAdClose")
    }
}
