/*
 * Loads a reward video ad for a request from the web page. The request bean is read from dataRef,
 * and its trigger selects the ad config. The request is then either passed to
 * RewardVideoAdLoadListener or answered at once through the JS callback with handle_type 2.
 */
package com.jz.jzdj.ui.activity

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.WelfareJSBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.lib.common.ext.DialogUtils
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.JsResultCallback
import toastpkg.ToastUtil
import ad.feed.AppHelper
import app.listeners.RewardVideoAdLoadListener
import kotlin.jvm.internal.Ref

class AdInfoRunnable(
    private val context: Activity,
    private val bindHelper: WebviewJSBindHelper,
    private val dataRef: Ref.ObjectRef<*>,
    private val callback: JsResultCallback<String>?
) : Runnable {

    override fun run() {
        DialogUtils.showLoadingExt(context, "广告加载中...", null)
        // The cast throws if the reference holds anything other than a WelfareJSBean, so the
        // caller must fill it first.
        val data = dataRef.element as WelfareJSBean

        val adConfig = ConfigPresenter.getAdConfigBig()?.getAdConfigBeanByTrigger(data.trigger)
        val adId = adConfig?.ad_id ?: ""
        // A missing config and a config with a blank ad_id both end here, and the loading dialog
        // is closed before replying.
        if (adId.isEmpty()) {
            DialogUtils.dismissLoadingExt()
            toastpkg.ToastUtil.showToast("广告信息获取失败")
            data.handle_type = 2
            callback?.onSuccess(data.toJson())
            return
        }
        AppHelper.logGroMoreInfo(adConfig?.ad_id)

        // Only triggers 22, 23 and 24 load an ad; any other trigger gets the same handle_type 2
        // reply as a missing id.
        when (adConfig?.trigger ?: 22) {
            22,
            23,
            24 -> {
                val slot = AppHelper.buildRewardSlot(adConfig?.ad_id ?: "")
                val nativeAd = TTAdSdk.getAdManager().createAdNative(context)
                //广告请求事件
                EventReporter.report("ads_request", "", ActionType.EVENT_TYPE_CLICK, GetAdInfo1(adConfig))

                // The loading dialog is left open on this path; the listener receives the bean,
                // callback and config so it can answer the page later.
                nativeAd?.loadRewardVideoAd(
                    slot,
                    RewardVideoAdLoadListener(
                        data,
                        callback,
                        bindHelper,
                        context,
                        adConfig
                    )
                )
            }
            else -> {
                DialogUtils.dismissLoadingExt()
                data.handle_type = 2
                callback?.onSuccess(data.toJson())
            }
        }
    }
}
