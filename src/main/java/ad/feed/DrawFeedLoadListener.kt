/*
 * Handles the load result of a draw feed ad request. A load error is reported as an "action_ad"
 * event with status 4 and eCPM "0", and a successful load renders the first ad in the list.
 * Rendering follows one of two paths, chosen by the ad's mediation manager. Express ads get a
 * DrawExpressRenderListener and render through the SDK, which later calls back with the view.
 * Other ads are built into a view by the shared slot as an ExpressAdViewCreator, with
 * DrawNativeInteractionListener and DrawStatusReporter attached. The constructor takes the request
 * twice: once as the base type and once as DrawAdRequest.
 */
package ad.feed

import android.content.Context
import android.view.View
import androidx.collection.ArrayMap
import app.ad.logWithPosition
import app.ads.ExpressAdViewCreator
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.jz.jzdj.ad.core.FillType
import events.AdEvent
import com.jz.jzdj.log.EventReporter
import ad.feed.AppHelper.reportAdEvent as reportDrawRenderFail
import adcore.AdRequest2 as AdRequest
import adcore.AdRequest2 as BaseAdRequest
import app.ad.request.DrawAdRequest

class DrawFeedLoadListener(
    request: AdRequest,
    private val context: Context,
    private val drawRequest: DrawAdRequest
) : TTAdNative.DrawFeedAdListener {

    /**
     * This field is used for logging. onError casts it to DrawAdRequest, so a request of any other
     * type throws ClassCastException there.
     */
    private val request: BaseAdRequest = request

    override fun onError(code: Int, s: String) {
        AppHelper.logAdEvent(request, "onError code:$code msg:$s")
        val req = request as DrawAdRequest
        val extras = req.extras
        val params = ArrayMap<String, Any>()
        // toString on a missing key gives the text "null", so page and desc are never null in the
        // event.
        val page = extras["page"].toString()
        req.adId?.let { params["ad_id"] = it }
        params["ad_status"] = 4
        req.adType?.let { params["ad_type"] = it }
        params["ecpm"] = "0"
        params["desc"] = extras["desc"].toString()
        // Report params are copied last as strings, so a key such as "ecpm" or "ad_id" among them
        // replaces the value set above.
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

    override fun onDrawFeedAdLoad(list: List<TTDrawFeedAd>) {
        // Only list[0] is rendered and any further ads are ignored; an empty list is only logged,
        // with no event reported.
        if (list.isNotEmpty()) {
            AppHelper.logAdEvent(request, "onAdLoadSuccess")

            doRender(context, drawRequest, list[0])
        } else {
            AppHelper.logAdEvent(request, "onAdFailure draw load success, but list is null")
        }
    }

    private fun doRender(context: Context, drawRequest: DrawAdRequest, drawFeedAd: TTDrawFeedAd) {
        val manager = drawFeedAd.mediationManager
        val isExpress = manager.isExpress
        var adView: View? = null

        if (isExpress) {
            drawFeedAd.setExpressRenderListener(
                DrawExpressRenderListener(drawRequest, drawFeedAd)
            )
            drawRequest.position.logWithPosition("render")
            drawFeedAd.render()
        } else {
            drawRequest.position.logWithPosition("--自渲染feed流广告 ")
            val sdkConfig = AppHelper.sharedSlot
            if (sdkConfig != null) {
                // The cast throws ClassCastException if the shared slot is not an
                // ExpressAdViewCreator; a null slot leaves adView null, so the failure branch
                // below runs.
                adView = (sdkConfig as ExpressAdViewCreator).createView(
                    context, drawRequest, drawFeedAd,
                    DrawNativeInteractionListener(drawRequest),
                    DrawStatusReporter(drawRequest, drawFeedAd)
                )
            }

            // A created view is placed by fill type, the same way as on the express path; a
            // missing view is reported as a render failure.
            adView
                ?.also {
                    if (drawRequest.fillType == FillType.AUTO) drawRequest.container?.addView(it)
                    else drawRequest.listener?.onAdViewReady(drawRequest, it)
                }
                ?: kotlin.run {
                    reportDrawRenderFail(drawRequest)
                }
        }
    }
}
