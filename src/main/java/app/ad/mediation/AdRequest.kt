/*
 * Holds one ad placement's settings, and its Builder runs the lookup that decides which ad loads.
 * Callers fill a Builder and then call show with a container. show builds the AdRequest, checks
 * interceptors, reads the placement config by its numeric position, and passes the resulting
 * AdInfo to AdLoader. The init block assigns the Builder's extras and options maps, so the request
 * shares those map instances rather than copying them.
 */
package app.ad.mediation

import android.util.Log
import android.view.ViewGroup
import androidx.collection.ArrayMap
import app.ad.AdInfo
import app.ad.AppUtils2
import app.ad.AdPlatformRegistry
import app.ad.RewardAdProvider
import adcore.AdListener
import app.image.AppLog2
import com.jz.jzdj.ad.core.FillType
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.config.ConfigPresenter

class AdRequest @JvmOverloads constructor(builder: Builder) {

    //广告容器
    var container: ViewGroup? = null

    //硬广or自渲
    var fillType: FillType = FillType.AUTO

    var listener: AdListener?
    var position: String
    var timeoutMillis: Long
    /** 额外参数 */
    var extras: ArrayMap<String, Any> = ArrayMap()
    /** 传递个性化参数 */
    var options: ArrayMap<String, Any> = ArrayMap()

    class Builder(
        val position: String
    ) {

        var fillType: FillType = FillType.AUTO
        /**  广告容器  */
        var container: ViewGroup? = null

        /**  广告事件监听器  */
        var listener: AdListener? = null

        /**  广告加载超时毫秒  */
        var timeoutMillis: Long = 3500

        /** 额外参数 */
        val extras: ArrayMap<String, Any> = ArrayMap()
        /** 传递个性化参数 */
        val options: ArrayMap<String, Any> = ArrayMap()

        // Failures are reported through listener.onAdFailed: -100 intercepted, -1 unsupported
        // platform, -404 no usable ad info.
        fun show(container: ViewGroup) {
            // fillType is reset to AUTO whatever the caller set, and the container is stored next,
            // so the require below passes for any container given.
            fillType = FillType.AUTO
            this.container = container
            val request = AdRequest(this)
            val context = container.context
            RewardAdProvider.logWithPosition(request.position, "show")
            require(request.fillType != FillType.AUTO || request.container != null) { "FillType.AUTO should set container view" }

            val loader = AdLoader(request, context)
            // If initParams is null, nothing loads and the listener gets -404.
            if (AppUtils2.sHelper!!.config != null) {
                val config = requireNotNull(AppUtils2.sHelper) { "you must call preInit to init config" }
                // If any interceptor returns true, the request stops before the config lookup and
                // the listener gets -100.
                if (config.items.any { it.intercept() }) {
                    request.listener?.onAdFailed(null, -100, "has been intercepted")
                    return
                }
                // position is parsed as an Int trigger id, so a non-numeric position throws
                // NumberFormatException here. A null bean leads to the -404 path below.
                val bean = ConfigPresenter.getAdConfigByTrigger(request.position.toInt())
                val adInfo = if (bean == null) {
                    null
                } else {
                    AdInfo().apply {
                        adId = bean.ad_id
                        // Trigger 13 forces type "1". For example, a bean with trigger 13 and type
                        // 5 gives "1", while trigger 7 with type 5 gives "5".
                        type = if (bean.trigger == 13) "1" else bean.type.toString()
                        source = "csj"
                        extras["desc"] = bean.desc
                    }
                }
                // source is always "csj" here, so only a missing bean or an empty ad_id skips
                // loading, and "csj" must be a key in the platform registry.
                if (adInfo != null && adInfo.adId.isNotEmpty() && adInfo.source.isNotEmpty()) {
                    if (!AdPlatformRegistry.platforms.containsKey(adInfo.source)) {
                        request.listener?.onAdFailed(null, -1, "not support Platform:${adInfo.source}")
                        return
                    }
                    loader.load(adInfo)
                    return
                }
                val msg = "position:${request.position}} not_found ad id"
                if (LogSwitch.adLogSwitch) {
                    Log.e("TMe_GroMore_Info", msg)
                } else {
                    AppLog2.log(msg, "TMe_GroMore_Info")
                }
                // adInfo prints as null when no config bean was found for the position.
                request.listener?.onAdFailed(null, -404, "adInfo:$adInfo")
            } else {
                request.listener?.onAdFailed(null, -404, "adInfo:null")
            }
        }
    }

    init {
        extras = builder.extras
        options = builder.options
        position = builder.position
        timeoutMillis = builder.timeoutMillis
        container = builder.container
        fillType = builder.fillType
        listener = builder.listener
    }

}
