/*
 * Reports analytics for the recommend page's self-rendered draw ad from the SDK's interaction
 * callbacks, reading the fragment's drawAdConfig afresh on every call. Both click callbacks send
 * ads_click and action_ad with ad_status 2. onAdShow sends the same two field sets with ad_status
 * 1, then an page_recommand_action_feed_ad event with no parameters. Each callback first writes a
 * trace line, to Logcat when LogSwitch.adLogSwitch is on and to AppLog2 otherwise.
 */
package com.jz.jzdj.ui.fragment

import android.util.Log
import android.view.View
import app.ad.AppUtils2
import app.image.AppLog2
import app.image.reportStay
import app.image.reportClick
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter

//推荐页
class DrawAdListener(val fragment: VideoFragment,val feedAd: TTFeedAd?): TTNativeAd.AdInteractionListener {
    /**
     * Its body matches onAdCreativeClick field for field, so a change to one payload must be
     * copied to the other to keep both click paths reporting alike.
     */
    override fun onAdClicked(view: View, ad: TTNativeAd) {
        /*
           click 事件也是在这里上报的
           这里要记录点击广告
         */

        if (LogSwitch.adLogSwitch){
            Log.e("TMe_GroMore_Info","推荐页draw自渲染 onAdClicked调用")
        }else{
            AppLog2.log("推荐页draw自渲染 onAdClicked调用","TMe_GroMore_Info")
        }

        // ads_click takes ecpm from the feedAd given to the constructor, while action_ad below
        // reads it from this callback's ad; with no drawAdConfig, type, ad_id and trigger default
        // to 0 and desc to an empty string.
        EventReporter.report("ads_click", "page_recommand", ActionType.EVENT_TYPE_CLICK) {
            putParam(2, "ad_status")
            putParam(fragment.drawAdConfig?.type?:0,"advert_type")
            putParam(fragment.drawAdConfig?.ad_id?:0,"advert_id")
            putParam(fragment.drawAdConfig?.trigger?:0,"scenario")
            putParam(2,"complete")
            putParam(System.currentTimeMillis(),"click_time")
            putParam(AppUtils2.getFeedAdEcpm(this@DrawAdListener.feedAd),"ecpm")
            putParam(fragment.drawAdConfig?.desc?:"","desc")
        }

        EventReporter.report("action_ad", "page_recommand", ActionType.EVENT_TYPE_ACTION) {
            putParam(2, "ad_status")
            // Here a missing ad_id defaults to an empty string, not 0 as in ads_click; ad_type 4
            // and slot 1 mark the draw placement.
            putParam(fragment.drawAdConfig?.ad_id?:"", "ad_id")
            putParam(4, "ad_type")
            putParam(AppUtils2.getNativeAdEcpm(ad),"ecpm")
            putParam(1, "slot")
            putParam(fragment.drawAdConfig?.desc?:"","desc")
        }

    }

    //创意点击
    override fun onAdCreativeClick(view: View, ad: TTNativeAd) {

        if (LogSwitch.adLogSwitch){
            Log.e("TMe_GroMore_Info","推荐页draw自渲染 onAdCreativeClick调用")
        }else{
            AppLog2.log("推荐页draw自渲染 onAdCreativeClick调用","TMe_GroMore_Info")
        }

        EventReporter.report("ads_click", "page_recommand", ActionType.EVENT_TYPE_CLICK) {
            putParam(2, "ad_status")
            putParam(fragment.drawAdConfig?.type?:0,"advert_type")
            putParam(fragment.drawAdConfig?.ad_id?:0,"advert_id")
            putParam(fragment.drawAdConfig?.trigger?:0,"scenario")
            putParam(2,"complete")
            putParam(System.currentTimeMillis(),"click_time")
            putParam(AppUtils2.getFeedAdEcpm(this@DrawAdListener.feedAd),"ecpm")
            putParam(fragment.drawAdConfig?.desc?:"","desc")
        }

        EventReporter.report("action_ad", "page_recommand", ActionType.EVENT_TYPE_ACTION) {
            putParam(2, "ad_status")
            putParam(fragment.drawAdConfig?.ad_id?:"", "ad_id")
            putParam(4, "ad_type")
            putParam(AppUtils2.getNativeAdEcpm(ad),"ecpm")
            putParam(1, "slot")
            putParam(fragment.drawAdConfig?.desc?:"","desc")
        }

    }

    //广告显示
    override fun onAdShow(ad: TTNativeAd) {
        if (LogSwitch.adLogSwitch){
            Log.e("TMe_GroMore_Info","推荐页draw自渲染 onAdShow调用")
        }else{
            AppLog2.log("推荐页draw自渲染 onAdShow调用","TMe_GroMore_Info")
        }
        /*
           page_recommand_action_feed_ad 事件也是在这里上报的
           显示广告
           这里要记录一次广告曝光
         */

        var price = AppUtils2.getNativeAdEcpm(ad)

        // ecpm is read once into price so both exposure reports carry the same value; this record
        // reuses the ads_click field set, click_time included, but with ad_status 1 and is sent
        // through AppLog2.reportClick.
        AppLog2.reportClick("page_recommand"){
            putParam(1, "ad_status")
            putParam(fragment.drawAdConfig?.type?:0,"advert_type")
            putParam(fragment.drawAdConfig?.ad_id?:0,"advert_id")
            putParam(fragment.drawAdConfig?.trigger?:0,"scenario")
            putParam(2,"complete")
            putParam(System.currentTimeMillis(),"click_time")
            putParam(price,"ecpm")
            putParam(fragment.drawAdConfig?.desc?:"","desc")
        }

        AppLog2.reportStay("action_ad", "page_recommand") {
            putParam(1, "ad_status")
            putParam(fragment.drawAdConfig?.ad_id?:"", "ad_id")
            putParam(4, "ad_type")
            putParam(price,"ecpm")
            putParam(1, "slot")
            putParam(fragment.drawAdConfig?.desc?:"","desc")

        }

        // A null builder sends the event with no extra parameters.
        AppLog2.reportStay("page_recommand_action_feed_ad", "page_recommand", null)
    }
}
