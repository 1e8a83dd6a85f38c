/*
 * Reads app and ad configuration and per-install identifiers, mostly from the MMKV store named
 * "config". Several getters fill gaps on first use and write the result to MMKV, so later calls
 * read it directly. Ad config and the uminit flag are copied in from SPUtils, channel and
 * channel_theater come from ChannelUtils, and uuid is generated. ConfigBean and the channel name
 * are also memoized in the public fields config and channel.
 */
package com.jz.jzdj.app.config

import android.text.TextUtils
import app.ad.AppUtils2
import channel.ChannelUtils
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.AdConfigBigBean
import com.jz.jzdj.data.response.AdTimeConfig
import com.jz.jzdj.data.response.ConfigBean
import com.lib.common.util.SPUtils
import com.tencent.mmkv.MMKV
import java.util.UUID

object ConfigPresenter {

    /**
     * Opened on first access; SYNCHRONIZED makes concurrent first callers share one instance.
     */
    val kv  by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MMKV.mmkvWithID("config")
    }

    @JvmField
    var config: ConfigBean? = null
    @JvmField
    var channel: String = ""

    fun getAdConfigByTrigger(trigger: Int): AdConfigBean? {
        return getAdConfigBig()?.getAdConfigBeanByTrigger(trigger)
    }

    fun getAdConfigBig(): AdConfigBigBean? {
        // Falls back to SPUtils only when MMKV has no entry, and copies any bean it finds into
        // MMKV, so the fallback succeeds at most once.
        return kv.decodeParcelable("ad_config", AdConfigBigBean::class.java) ?: run {
            (SPUtils.getParcelable(AdConfigBigBean::class.java, "ad_config", false) as AdConfigBigBean?)
                ?.apply {
                    kv.encode("ad_config", this)
                }
        }
    }

    fun getTheaterDetailPageVipShowInterval(): Int {
        return (getConfig()?.ad_config?:AdTimeConfig()).theater_detail_page_vip_show_interval
    }

    fun getDisableSlideTime(): Long {
        val cfg = getAdConfigByTrigger(18)
        // A missing trigger-18 config and a zero time both map to -1; 3000 stays 3000.
        if (cfg == null || cfg.disable_slide_time == 0L) {
            return -1L
        }
        return cfg.disable_slide_time
    }

    fun isDisableDownSlide(): Boolean {
        return getAdConfigByTrigger(18)?.is_disable_down_slide?:false
    }

    fun getChannel(): String {
        var channel  = kv.decodeString("channel") ?: ""
        if (TextUtils.isEmpty(channel)) {
            channel =  ChannelUtils.getChannelInfo(AppUtils2.getAppContext())?.first ?: "default"
            kv.encode("channel", channel)
        }
        return channel
    }

    fun getChannelTheater(): Int {
       var channelTheater =  kv.decodeInt("channel_theater", -1)
        // -1 means nothing is stored yet. A null from ChannelUtils becomes 0, and a non-numeric
        // string throws so 0 is stored; either way the lookup is not repeated.
        if (channelTheater == -1) {
            try {
                val str =  ChannelUtils.getChannelTheater(AppUtils2.getAppContext())
                channelTheater  = (str ?: "0").toInt()
                kv.encode("channel_theater", channelTheater)
            } catch (e: Exception) {
                kv.encode("channel_theater", 0)
                channelTheater =  0
                e.printStackTrace()
            }
        }
        return channelTheater
    }

    fun getConfig(): ConfigBean? {
        // Only a non-null result is cached, so while MMKV lacks key_config every call reads it
        // again.
        if (config != null) {
            return config
        }
        config =  kv.decodeParcelable("key_config", ConfigBean::class.java)
        return config
    }
    fun getDetailAdShowCount(): Int {
        return kv.decodeInt("detail_ad_show_count", 0)
    }

    fun getOaid(): String {
        return kv.decodeString("oaid", "")?:""
    }

    fun getPersonalizeContentStatus(): Boolean {
        return kv.decodeBool("personalize_content_status", true)
    }

    fun incrementDetailAdShowCount() {
        val cn = getDetailAdShowCount()
        kv.encode("detail_ad_show_count", cn + 1)
    }


   /**
    * Unlike getChannel, this keeps the result only in the channel field, not in MMKV.
    */
   fun getChannelName(): String {
        if (TextUtils.isEmpty(channel)) {
           channel =  ChannelUtils.getChannelInfo(AppUtils2.getAppContext())?.first ?: "default"
        }
        return channel
    }

    fun getUuid(): String {
        var uuid  = kv.decodeString("uuid", "") ?: ""
        if (TextUtils.isEmpty(uuid)) {
            uuid = "randomUUID_${UUID.randomUUID()}"
            kv.encode("uuid", uuid)
        }
        return uuid
    }

    fun isUmInit(): Boolean {
        // Only a true value from SPUtils is copied into MMKV; on false, SPUtils is asked again on
        // the next call.
        return kv.decodeBool("uminit", false) || (SPUtils.getValue("","uminit") == "1").also { if (it) kv.encode("uminit", true) }
    }


}
