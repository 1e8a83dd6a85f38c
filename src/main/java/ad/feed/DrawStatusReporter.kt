/*
 * An AdCallback for a self-rendered draw ad. Each reportAdStatus call sends one "action_ad" event
 * with status 3, built from the request's ids, extras and report params and from the ad's show
 * eCPM. DrawFeedLoadListener hands it to the ad view creator together with the interaction
 * listener.
 */
package ad.feed

import androidx.collection.ArrayMap
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.jz.jzdj.ad.core.FillType
import events.AdEvent
import com.jz.jzdj.log.EventReporter
import app.ad.request.DrawAdRequest

class DrawStatusReporter(
    private val request: DrawAdRequest,
    private val drawFeedAd: TTDrawFeedAd,
) : AdCallback {

    override fun reportAdStatus() {
        val type = request.fillType
        val autoType = FillType.AUTO
        val extras = request.extras
        val params = ArrayMap<String, Any>()
        // A missing "page" or "desc" extra becomes the text "null".
        val page = extras["page"].toString()
        request.adId?.let { params["ad_id"] = it }
        params["ad_status"] = 3
        request.adType?.let { params["ad_type"] = it }
        val ecpm = drawFeedAd.mediationManager?.showEcpm?.ecpm
        // Falls back to "0" when the ad has no mediation manager or no show eCPM.
        params["ecpm"] = ecpm ?: "0"
        params["desc"] = extras["desc"].toString()
        // Report params go in last, so they replace any matching key set above.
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
