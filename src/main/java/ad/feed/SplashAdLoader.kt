/*
 * Starts a splash ad load. It reports an "action_ad" event with ad_status 5 and ecpm "0", builds
 * an AdSlot sized to the device's real display, and hands the load to the SDK with a
 * SplashLoadListener and the request's timeout. log sends messages through RewardAdProvider,
 * tagged with the request's position.
 */
package ad.feed

import events.AdEvent
import com.jz.jzdj.log.EventReporter
import adcore.AdRequest2
import app.ad.request.AdRequestDetail
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.collection.ArrayMap
import app.ad.AdLoader
import app.ad.RewardAdProvider
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk

object SplashAdLoader : AdLoader {
    override fun loadRewardVideoAd(context: Context, adRequest: AdRequest2) {
        // The cast throws ClassCastException for any request that is not an AdRequestDetail.
        val request = adRequest as AdRequestDetail
        log(request,"loadSplashAd ${request.adId}")
        val params = request.extras
        val map = ArrayMap<String, Any?>()
        val page = params["page"].toString()
        request.adId?.let { map["ad_id"] = it }
        map["ad_status"] = 5
        request.adType?.let { map["ad_type"] = it }
        map["ecpm"] = "0"
        map["desc"] = params["desc"]
        request.reportParams.forEach { map[it.key] = it.value.toString() }
        EventReporter.report(AdEvent().apply {
            name = "action_ad"
            label = null
            type = "action"
            this.page = page
            this.params = map
        })
        val adNative = TTAdSdk.getAdManager().createAdNative(context)
        // Width comes from the system resources. Height comes from the real display metrics, which
        // include the system bars.
        val widthPixels = Resources.getSystem().displayMetrics.widthPixels
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val realDisplayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(realDisplayMetrics)
        val height = realDisplayMetrics.heightPixels
        val adSlot = AdSlot.Builder()
            .setCodeId(request.adId)
            .setImageAcceptedSize(widthPixels, height)
            .setAdCount(1).build()
        // The timeout is converted with toInt, so a value above Int range wraps. The same request
        // is passed as both listener arguments.
        adNative.loadSplashAd(adSlot, SplashLoadListener(request,request),request.timeout.toInt())
    }
    fun log(request: AdRequest2,msg:String){
        RewardAdProvider.logWithPosition(request.position,msg)
    }
}
