/*
 * Receives the result of a reward video ad load and answers a JavaScript callback with the welfare
 * bean. When the ad loads and is ready, it attaches a ShowAdRewardListener built from the same
 * config, bean and callback, then shows the ad on the activity. On a load error, or an ad that is
 * missing or not ready, it sets handle_type to 2, returns the bean as JSON through the callback
 * and dismisses the loading dialog. Both cache callbacks only log.
 */
package app.listeners

import android.app.Activity
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.WelfareJSBean
import com.jz.jzdj.ui.activity.ShowAdRewardListener
import com.jz.jzdj.ui.activity.WebviewJSBindHelper
import com.lib.common.ext.DialogUtils
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.JsResultCallback
import toastpkg.ToastUtil

class RewardVideoAdLoadListener(
    private val welfareBean: WelfareJSBean?,
    private val callback: JsResultCallback<String>?,
    private val helper: WebviewJSBindHelper,
    private val activity: Activity,
    private val adConfig: AdConfigBean?
) : TTAdNative.RewardVideoAdListener {
    override fun onError(code: Int, message: String?) {
        Log.i(
            "TMe_GroMore_Info",
            "onError code = $code msg = $message"
        )
        // The toast appears only for load errors, not for a null or not-ready ad.
        ToastUtil.show("广告加载失败，请稍后重试")
        welfareBean?.handle_type = 2
        callback?.onSuccess(welfareBean.toJson())
        DialogUtils.dismissLoadingExt()
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        Log.i("TMe_GroMore_Info", "onRewardVideoAdLoad")
        // The ad is shown only when its mediation manager reports ready; a null or not-ready ad
        // answers the page as a load error does.
        if (ad == null) {
            Log.i("TMe_GroMore_Info", "请先加载广告或等待广告加载完毕后再调用show方法")
        }
        if (ad != null && ad.mediationManager.isReady) {
            ad.setRewardAdInteractionListener(
                ShowAdRewardListener(adConfig, ad, welfareBean, callback)
            )
            ad.showRewardVideoAd(activity)
        } else {
            welfareBean?.handle_type = 2
            callback?.onSuccess(welfareBean.toJson())
            DialogUtils.dismissLoadingExt()
        }
    }

    override fun onRewardVideoCached() {
        Log.i("TMe_GroMore_Info", "onRewardVideoCached")
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        Log.i("TMe_GroMore_Info", "onRewardVideoCached")
    }
}
