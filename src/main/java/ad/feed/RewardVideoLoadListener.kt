/*
 * Handles the outcome of a reward-video load. Success is only logged. Once the video file is
 * cached, it attaches a RewardVideoInteractionListener and shows the ad. A failure is logged and
 * reported as an error event with status 4. The same owner and request go to the interaction
 * listener, so later show, click and close events carry this request's data.
 */
package ad.feed

import android.app.Activity
import android.content.Context
import app.ad.request.AdRequestDetail as AdProvider
import app.ad.request.AdRequestDetail as AdRequest2
import app.ad.RewardAdProvider.logAdEvent
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class RewardVideoLoadListener(
    private val owner: AdProvider,
    private val request: AdRequest2,
    private val context: Context?,
) : TTAdNative.RewardVideoAdListener {

    /**
     * This no-argument overload does nothing; showing happens only in the overload that receives
     * the ad.
     */
    override fun onRewardVideoCached() {

    }

    //视频广告加载回调
    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
        logAdEvent(owner, "onAdSuccess")
    }

    //当广告视频文件cache完毕回调
    override fun onRewardVideoCached(ad: TTRewardVideoAd) {
        logAdEvent(owner, "showRewardVideoAd")
        // The listener is set before showRewardVideoAd so that callbacks raised by showing reach
        // it.
        ad.setRewardAdInteractionListener(
            RewardVideoInteractionListener(owner, ad, request)
        )
        // Shown only when context is a non-null Activity.
        (context as? Activity)?.let {
            ad.showRewardVideoAd(it)
        }
    }

    /**
     * No ecpm is passed, so the reported ecpm is "0".
     */
    override fun onError(code: Int, message: String) {
        logAdEvent(owner, "onAdFailure $code $message")
        reportEvent(
            adReportData(
                request.extras,
                request.adId,
                request.adType,
                adStatus = 4, // show: 1,click: 2, close: 3, error: 4

                extras = request.reportParams,
            )
        )
    }

}
