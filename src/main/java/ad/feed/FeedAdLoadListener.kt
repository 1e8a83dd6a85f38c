/*
 * Handles the load result of a feed ad request. Each load callback first reports an "action_ad"
 * event with status 6 and the first ad's eCPM, even when the list is empty, while an error reports
 * status 4 with eCPM "0". The first loaded ad is then rendered. Express ads get a
 * FeedExpressRenderListener and render through the SDK. Other ads are built into a view by the SDK
 * config as an ExpressAdViewCreator, with FeedNativeInteractionListener and FeedCloseReporter
 * attached, and that view is placed in the container or given to the listener according to the
 * fill type.
 */
package ad.feed

import android.content.Context
import android.view.View
import androidx.collection.ArrayMap
import app.ad.AppUtils2
import app.ad.logWithPosition
import app.ads.ExpressAdViewCreator
import ads.AdSdkHelper
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jz.jzdj.ad.core.FillType
import events.AdEvent
import com.jz.jzdj.log.EventReporter
import adcore.AdRequest2 as AdRequest
import app.ad.request.AdRequestDetail
import adcore.AdRequest2 as BaseAdRequest

class FeedAdLoadListener(
    request: AdRequest,
    private val context: Context,
    private val feedRequest: AdRequestDetail
) : TTAdNative.FeedAdListener {

    /**
     * This field is used for logging. Both callbacks cast it to AdRequestDetail, so a request of
     * another type throws ClassCastException there.
     */
    private val request: BaseAdRequest = request

    override fun onFeedAdLoad(list: List<TTFeedAd>) {
        val req = request as AdRequestDetail
        val extras = req.extras
        // An empty list gives "0", so a load of zero ads still reports status 6 with ecpm "0".
        val ecpm = if (list.isNotEmpty()) AppUtils2.getFeedAdEcpm(list[0]) else "0"
        val params = ArrayMap<String, Any>()
        val page = extras["page"].toString()
        req.adId?.let { params["ad_id"] = it }
        params["ad_status"] = 6
        req.adType?.let { params["ad_type"] = it }
        params["ecpm"] = ecpm
        params["desc"] = extras["desc"].toString()
        // Report params go in last and can replace ad_id, ecpm or any other key set above.
        req.reportParams.forEach {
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
        // The event has already been sent at this point; only list[0] is rendered, and an empty
        // list is only logged.
        if (list.isNotEmpty()) {
            AdSdkHelper.logAdEvent(request, "onAdLoadSuccess")
            doRender(context, feedRequest, list[0])
        } else {
            AdSdkHelper.logAdEvent(request, "onAdFailure draw load success, but list is null")
        }
    }

    override fun onError(code: Int, s: String) {
        AdSdkHelper.logAdEvent(request, "onError code:$code msg:$s")
        val req = request as AdRequestDetail
        val extras = req.extras
        val params = ArrayMap<String, Any>()
        val page = extras["page"].toString()
        req.adId?.let { params["ad_id"] = it }
        params["ad_status"] = 4
        req.adType?.let { params["ad_type"] = it }
        params["ecpm"] = "0"
        params["desc"] = extras["desc"].toString()
        // As in the load event, report params override keys set earlier.
        req.reportParams.forEach {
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

    private fun doRender(context: Context, feedRequest: AdRequestDetail, ttFeedAd: TTFeedAd) {
        val manager = ttFeedAd.mediationManager
        val isExpress = manager.isExpress
        var adView: View? = null

        if (isExpress) {
            ttFeedAd.setExpressRenderListener(
                FeedExpressRenderListener(feedRequest, ttFeedAd)
            )
            feedRequest.position.logWithPosition("render")
            ttFeedAd.render()
        } else {
            feedRequest.position.logWithPosition("--自渲染feed流广告 ")
            val sdkConfig = AdSdkHelper.sdkConfig
            if (sdkConfig != null) {
                // Throws ClassCastException if the config is not an ExpressAdViewCreator; a null
                // config leaves adView null.
                adView = (sdkConfig as ExpressAdViewCreator).createView(
                    context, feedRequest, ttFeedAd,
                    FeedNativeInteractionListener(feedRequest),
                    FeedCloseReporter(feedRequest, ttFeedAd)
                )
            }

            // A null view is reported through AppHelper.reportAdEvent. Otherwise AUTO fill adds
            // the view to the container and other fill types pass it to the listener, and the view
            // is dropped if that target is null.
            if (adView == null) {
                AppHelper.reportAdEvent(feedRequest)
            } else if (feedRequest.fillType == FillType.AUTO) {
                feedRequest.container?.addView(adView)
            } else {
                feedRequest.listener?.onAdViewReady(feedRequest, adView)
            }
        }
    }
}
