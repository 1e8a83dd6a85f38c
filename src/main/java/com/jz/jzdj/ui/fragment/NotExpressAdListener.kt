/*
 * Reports action_ad analytics for the recommend page's self-rendered feed ad from the SDK's
 * interaction callbacks, reading feedAdConfig from the fragment on each call. Clicks and creative
 * clicks send the same payload with ad_status 2; onAdShow sends it with ad_status 1, then an
 * page_recommand_action_feed_ad event with no parameters. Unlike the draw listener, no ads_click
 * event is sent.
 */
package com.jz.jzdj.ui.fragment

import android.util.Log
import android.view.View
import app.ad.AppUtils2
import app.image.AppLog2
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter

//推荐页
class NotExpressAdListener (val fragment: VideoFragment): TTNativeAd.AdInteractionListener {
    override fun onAdClicked(view: View, ad: TTNativeAd) {
        if (LogSwitch.adLogSwitch){
            Log.e("TMe_GroMore_Info","推荐页feed自渲染 onAdClicked 调用")
        }else{
            AppLog2.log("推荐页feed自渲染 onAdClicked 调用","TMe_GroMore_Info")
        }

        // ad_type 1 and slot 19 set the feed placement apart from the draw ad's 4 and 1; a missing
        // feedAdConfig leaves ad_id and desc as empty strings.
        EventReporter.report("action_ad", "page_recommand", ActionType.EVENT_TYPE_ACTION) {
            putParam(2, "ad_status")
            putParam(fragment.feedAdConfig?.ad_id?:"", "ad_id")
            putParam(1, "ad_type")
            putParam(AppUtils2.getNativeAdEcpm(ad),"ecpm")
            putParam(19, "slot")
            putParam(fragment.feedAdConfig?.desc?:"","desc")
        }
    }

    override fun onAdCreativeClick(view: View, ad: TTNativeAd) {
        if (LogSwitch.adLogSwitch){
            Log.e("TMe_GroMore_Info","推荐页feed自渲染 onAdCreativeClick 调用")
        }else{
            AppLog2.log("推荐页feed自渲染 onAdCreativeClick 调用","TMe_GroMore_Info")

        }

        EventReporter.report("action_ad", "page_recommand", ActionType.EVENT_TYPE_ACTION) {
            putParam(2, "ad_status")
            putParam(fragment.feedAdConfig?.ad_id?:"", "ad_id")
            putParam(1, "ad_type")
            putParam(AppUtils2.getNativeAdEcpm(ad),"ecpm")
            putParam(19, "slot")
            putParam(fragment.feedAdConfig?.desc?:"","desc")
        }
    }

    override fun onAdShow(ad: TTNativeAd) {
        if (LogSwitch.adLogSwitch){
            Log.e("TMe_GroMore_Info","推荐页feed自渲染 onAdShow 调用")
        }else{
            AppLog2.log("推荐页feed自渲染 onAdShow 调用","TMe_GroMore_Info")
        }

        /*
           page_recommand_action_feed_ad 事件也是在这里上报的
           显示广告
           这里要记录一次广告曝光
         */

        var price = AppUtils2.getNativeAdEcpm(ad)
        // ecpm comes from this callback's ad, as in the click reports, read once into price before
        // sending.
        EventReporter.report("action_ad", "page_recommand", ActionType.EVENT_TYPE_ACTION) {
            putParam(1, "ad_status")
            putParam(fragment.feedAdConfig?.ad_id?:"", "ad_id")
            putParam(1, "ad_type")
            putParam(price,"ecpm")
            putParam(19, "slot")
            putParam(fragment.feedAdConfig?.desc?:"","desc")
        }

        // Passing null as the builder sends the event with only its name, page and action type.
        EventReporter.report("page_recommand_action_feed_ad", "page_recommand", ActionType.EVENT_TYPE_ACTION, null)

    }
}
