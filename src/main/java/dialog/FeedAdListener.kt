/*
 * Handles feed ad load results for a WelfareAdDialog. It keeps the first ad on the dialog. An
 * express ad then renders itself through DrawRenderListener; any other ad gets a view built by
 * AdViewBuilder and placed in the dialog's ad layout. Errors are only logged.
 */
package dialog

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jz.jzdj.app.adutil.AdViewBuilder
import com.jz.jzdj.ui.dialog.DrawInteractionListener
import com.jz.jzdj.ui.dialog.DrawRenderListener
import com.jz.jzdj.ui.dialog.WelfareAdDialog

class FeedAdListener(private val dialog: WelfareAdDialog) : TTAdNative.FeedAdListener {
    override fun onError(code: Int, message: String?) {
        Log.i("TMe_GroMore_Info", "onError code = $code msg = $message")
    }

    override fun onFeedAdLoad(list: MutableList<TTFeedAd>?) {
        Log.i("TMe_GroMore_Info", "onFeedAdLoad list.size = ${list?.size}")
        // A null or empty list ends here and leaves dialog.feedAd unchanged; from a list of three
        // ads only index 0 is used.
        if (list == null || (list.size <= 0)) return
        dialog.feedAd = list[0]
        val ad: TTFeedAd? = dialog.feedAd
        if (ad == null) {
            Log.i("TMe_GroMore_Info", "请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        // Express ads render themselves through DrawRenderListener; other ads need a view
        // built here.
        if (ad.mediationManager.isExpress) {
            ad.setExpressRenderListener(DrawRenderListener(dialog))
            ad.render()
        } else {
            // Uses the hosting activity when WelfareAdDialog.getActivity finds one, and falls back
            // to the dialog's own context otherwise.
            val view = AdViewBuilder.createNewRecommendLiveAdView(
                context =  WelfareAdDialog.getActivity(dialog.context) ?: dialog.context,
                ad=dialog.feedAd,
                parent = dialog.binding.adLayout,
                listener = DrawInteractionListener(dialog)
            )
            if (view != null) {
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // A view may have only one parent, so it is detached first; otherwise addView
                // would throw IllegalStateException.
                val parent = view.parent
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
                dialog.binding.adCard.visibility = View.VISIBLE
                dialog.binding.adLayout.addView(view)
            }
        }
    }
}
