/*
 * Handles express-render callbacks for the dialog's feed ad. Click and show send the same
 * ads_click and ads_exposure reports as DrawInteractionListener. A successful render moves the ad
 * view into the dialog's adLayout and makes adCard visible. Log output goes to Logcat when
 * LogSwitch.adLogSwitch is on, and otherwise through AppLog2.
 */
package com.jz.jzdj.ui.dialog

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import app.image.AppLog2

class DrawRenderListener(private val dialog: WelfareAdDialog) : MediationExpressRenderListener {
    override fun onAdClick() {
        Log.i("TMe_GroMore_Info", "onAdClick")
        // These parameters match DrawInteractionListener.onAdClicked, so the two click reports
        // stay identical only if they are edited together.
        EventReporter.report("ads_click", "", ActionType.EVENT_TYPE_CLICK) {
            putParam(dialog.drawAdConfig?.type ?: 0, "advert_type")
            putParam(dialog.drawAdConfig?.ad_id ?: 0, "advert_id")
            putParam(dialog.drawAdConfig?.trigger ?: 0, "scenario")
            putParam(2, "complete")
            putParam(System.currentTimeMillis(), "click_time")
            putParam(dialog.feedAd?.let { it.mediationManager?.showEcpm?.ecpm ?: "0" } ?: 0, "ecpm")
            putParam(dialog.drawAdConfig?.desc ?: "", "desc")
        }
    }

    override fun onAdShow() {
        Log.i("TMe_GroMore_Info", "onAdShow")
        EventReporter.report("ads_exposure", "", ActionType.EVENT_TYPE_CLICK) {
            putParam(dialog.drawAdConfig?.type ?: 0, "advert_type")
            putParam(dialog.drawAdConfig?.ad_id ?: 0, "advert_id")
            putParam(dialog.drawAdConfig?.trigger ?: 0, "scenario")
            putParam(2, "complete")
            putParam(System.currentTimeMillis(), "click_time")
            putParam(dialog.feedAd?.let { it.mediationManager?.showEcpm?.ecpm ?: "0" } ?: 0, "ecpm")
            putParam(dialog.drawAdConfig?.desc ?: "", "desc")
        }
    }

    /**
     * A failed render is only logged, and adCard is not made visible.
     */
    override fun onRenderFail(ad: View?, msg: String?, code: Int) {
        Log.i("TMe_GroMore_Info", "onRenderFail")
    }

    override fun onRenderSuccess(ad: View?, width: Float, height: Float, isExpress: Boolean) {
        if (LogSwitch.adLogSwitch) {
            Log.e("TMe_GroMore_Info", "feed模板渲染 onRenderSuccess")
        } else {
            AppLog2.debug("feed模板渲染 onRenderSuccess", "TMe_GroMore_Info")
        }
        // When feedAd or its adView is null, nothing is attached and the placeholder visibility is
        // left unchanged.
        dialog.feedAd?.adView?.let { adView ->
            if (LogSwitch.adLogSwitch) {
                Log.e("TMe_GroMore_Info", "调用了addView onRenderSuccess")
            } else {
                AppLog2.debug("调用了addView onRenderSuccess", "TMe_GroMore_Info")
            }

            // 如果 adView 有父布局，先从父布局中移除
            adView.parent?.let { parentView ->
                if (parentView is ViewGroup) {
                    parentView.removeView(adView)
                }
            }
            dialog.binding.adCard.visibility = View.VISIBLE
            // 添加到容器布局
            dialog.binding.adLayout.addView(adView)
        }
    }
}
