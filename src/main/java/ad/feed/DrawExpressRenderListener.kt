/*
 * Receives render and interaction callbacks for an express-rendered draw ad and routes them back
 * to the request that loaded it. A click is logged and reported with the ad. A show stores the
 * described eCPM in the request's extras under "key_ad_ecmp". A render failure is reported through
 * the aliased report call. A successful render places the ad's view according to the request's
 * fill type.
 */
package ad.feed

import android.view.View
import app.ad.logWithPosition
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.jz.jzdj.ad.core.FillType
import ad.feed.AppHelper.reportDrawFeedAdEvent as reportDrawAdClick
import ad.feed.AppHelper.reportAdEvent as reportDrawRenderFail
import app.ad.request.DrawAdRequest

class DrawExpressRenderListener(
    private val request: DrawAdRequest,
    private val drawFeedAd: TTDrawFeedAd,
) : MediationExpressRenderListener {
    override fun onAdClick() {
        AppHelper.logAdEvent(request, "onAdClick feed express click")
        reportDrawAdClick(request, drawFeedAd)
    }

    override fun onAdShow() {
        val print = AppHelper.describeShowEcpm(drawFeedAd)
        AppHelper.logAdEvent(request, "onAdShow feed express show ecpm: $print")
        // Each show overwrites this entry, so the extras hold only the latest value.
        request.extras["key_ad_ecmp"] = print
    }

    override fun onRenderFail(view: View, s: String, code: Int) {
        AppHelper.logAdEvent(
            request, "onRenderFail feed express render fail, errCode: $code, errMsg: $s"
        )
        reportDrawRenderFail(request)
    }

    override fun onRenderSuccess(view: View, width: Float, height: Float, b: Boolean) {
        AppHelper.logAdEvent(request, "onRenderSuccess")
        // The view placed is taken from the ad object, not from the view argument of this
        // callback.
        val drawView: View = drawFeedAd.adView

        val type = request.fillType
        // AUTO adds the view to the request's container and any other fill type passes it to the
        // request's listener; if that target is null, the view is not placed anywhere.
        if (type == FillType.AUTO) {
            AppHelper.logAdEvent(request, "fill auto")
            request.container?.addView(drawView)
        } else {
            request.position.logWithPosition("onAdManualFill")
            request.listener?.onAdViewReady(request, drawView)
        }
    }
}
