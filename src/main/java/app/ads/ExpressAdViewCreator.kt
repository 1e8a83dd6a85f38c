package app.ads

import ad.feed.AdCallback
import ad.feed.SdkConfig
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.ad.RewardAdProvider
import app.ad.request.AdRequestDetail
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd

/**
 * Builds the view of a self-rendered (not express) feed or draw ad, set up once at ad init and
 * shared by the feed loaders: the ad's own view from the SDK in a frame with a close button.
 * Clicks and the show go to [TTNativeAd.AdInteractionListener] through the SDK; closing removes
 * the view from its parent and tells the reporter.
 */
class ExpressAdViewCreator : SdkConfig {

    /** The ad's view in its frame, or null when the SDK gives no view for it. */
    fun createView(
        context: Context,
        request: AdRequestDetail,
        ad: TTFeedAd,
        listener: TTNativeAd.AdInteractionListener,
        reporter: AdCallback
    ): View? {
        val adView = ad.adView ?: return null
        RewardAdProvider.logWithPosition(request.position, "createView")
        (adView.parent as? ViewGroup)?.removeView(adView)

        val frame = FrameLayout(context)
        frame.addView(
            adView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        val close = ImageView(context)
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        frame.addView(
            close,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END
            )
        )
        close.setOnClickListener {
            (frame.parent as? ViewGroup)?.removeView(frame)
            reporter.reportAdStatus()
        }

        ad.registerViewForInteraction(
            context as? Activity, frame, listOf(adView), emptyList(), null, listener, null
        )
        return frame
    }
}
