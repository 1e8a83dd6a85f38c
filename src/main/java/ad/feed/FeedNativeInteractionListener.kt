/*
 * Interaction callbacks for a self-rendered feed ad, created by FeedAdLoadListener for the ad view
 * creator. Clicks on the ad and on its creative are logged and reported identically. A show stores
 * the described eCPM in the extras and reports an "action_ad" event with status 1.
 */
package ad.feed

import android.view.View
import androidx.collection.ArrayMap
import ads.AdSdkHelper
import com.bytedance.sdk.openadsdk.TTNativeAd
import events.AdEvent
import com.jz.jzdj.log.EventReporter
import app.ad.request.AdRequestDetail

class FeedNativeInteractionListener(private val request: AdRequestDetail) :
    TTNativeAd.AdInteractionListener {
    override fun onAdClicked(view: View?, ttNativeAd: TTNativeAd) {
        AdSdkHelper.logAdEvent(request, "onAdClicked feed click")
        AppHelper.reportDrawFeedAdEvent(request, ttNativeAd)
    }

    override fun onAdCreativeClick(view: View?, ttNativeAd: TTNativeAd) {
        AdSdkHelper.logAdEvent(request, "onAdCreativeClick feed creative click")
        AppHelper.reportDrawFeedAdEvent(request, ttNativeAd)
    }

    override fun onAdShow(ttNativeAd: TTNativeAd) {
        val print = AppHelper.describeShowEcpm(ttNativeAd)
        AdSdkHelper.logAdEvent(request, "onAdClicked feed show ecpm: $print")
        // The value is stored before the event is built; the event itself uses the mediation eCPM,
        // not this described string.
        request.extras["key_ad_ecmp"] = print
        val extras = request.extras
        val params = ArrayMap<String, Any>()
        // A missing "page" or "desc" extra becomes the text "null".
        val page = extras["page"].toString()
        request.adId?.let { params["ad_id"] = it }
        params["ad_status"] = 1
        request.adType?.let { params["ad_type"] = it }
        val ecpm = ttNativeAd.mediationManager?.showEcpm?.ecpm
        // With no mediation manager or no show eCPM, the event gets "0".
        params["ecpm"] = ecpm ?: "0"
        params["desc"] = extras["desc"].toString()
        // Report params override keys set above, and each is stored in its string form.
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
