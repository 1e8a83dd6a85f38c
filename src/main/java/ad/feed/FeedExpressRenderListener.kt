/*
 * Express render callbacks for a feed ad, set by FeedAdLoadListener before it calls render. Clicks
 * are logged and reported with the ad. A show stores the described eCPM in the request's extras
 * under "key_ad_ecmp". A render failure is reported through AppHelper.reportAdEvent, and a
 * successful render places the ad's own view according to the fill type.
 */
package ad.feed

import android.view.View
import app.ad.logWithPosition
import ads.AdSdkHelper
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.jz.jzdj.ad.core.FillType
import app.ad.request.AdRequestDetail

class FeedExpressRenderListener(
    private val request: AdRequestDetail,
    private val feedAd: TTFeedAd
) : MediationExpressRenderListener {
    override fun onAdClick() {
        AdSdkHelper.logAdEvent(request, "onAdClick feed express click")
        AppHelper.reportDrawFeedAdEvent(request, feedAd)
    }

    override fun onAdShow() {
        val print = AppHelper.describeShowEcpm(feedAd)
        AdSdkHelper.logAdEvent(request, "onAdShow feed express show ecpm: $print")
        // Each show overwrites the previous value, so the extras hold the latest one.
        request.extras["key_ad_ecmp"] = print
    }

    override fun onRenderFail(view: View, s: String, code: Int) {
        AdSdkHelper.logAdEvent(
            request, "onRenderFail feed express render fail, errCode: $code, errMsg: $s"
        )
        AppHelper.reportAdEvent(request)
    }

    override fun onRenderSuccess(view: View, width: Float, height: Float, b: Boolean) {
        AdSdkHelper.logAdEvent(request, "onRenderSuccess")
        // The view placed is taken from the ad object rather than from the callback's view
        // argument.
        val drawView: View = feedAd.adView

        val type = request.fillType
        // AUTO puts the view in the container; other fill types hand it to the listener (manual fill).
        if (type == FillType.AUTO) {
            AdSdkHelper.logAdEvent(request, "fill auto")
            // A null container leaves the rendered view unplaced.
            request.container?.addView(drawView)
        } else {
            request.position.logWithPosition("onAdManualFill")
            // A null listener likewise leaves the view unused.
            request.listener?.onAdViewReady(request, drawView)
        }
    }
}
