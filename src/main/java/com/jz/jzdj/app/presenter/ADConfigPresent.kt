/*
 * Refreshes the ad configuration through AdSdkHelper and stores a non-empty result under
 * "ad_config" in ConfigPresenter's MMKV. updateAdConfig does nothing within an hour of the last
 * successful save or while a refresh is running. Otherwise it runs requestAdConfig on the IO
 * dispatcher. requestAdConfig also drops calls made within three seconds of its previous attempt.
 */
package com.jz.jzdj.app.presenter

import ads.AdSdkHelper
import app.image.AppLog2
import com.jz.jzdj.app.config.ConfigPresenter
import com.lib.common.ext.mainScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 广告配置
 */
object ADConfigPresent {
    private var lastConfigTime = 0L
    private var lastRequestTime = 0L
    private var updating: Boolean = false

    fun updateAdConfig() {
        if ((System.currentTimeMillis() - lastConfigTime) <= 3600 * 1000) {
            return
        }
        if (updating) return
        updating=true
        mainScope.launch {
            withContext(Dispatchers.IO) {
                requestAdConfig()
                updating=false
                  AppLog2.log("更新广告的配置完成", "anr debug")
            }
        }
    }

    suspend fun requestAdConfig(){
        if ((System.currentTimeMillis() - lastRequestTime) <= 3000) {
            AppLog2.log("三秒内不再请重复请求广告", "anr debug")
            return
        }
        // The timestamp is set before the request, so a failed attempt also blocks retries for
        // three seconds.
        lastRequestTime = System.currentTimeMillis()
        try {
            AdSdkHelper.loadAdConfig()
                .await()
                .apply {
                    if(isEmpty()){
                        AppLog2.log("获取广告配置失败", "anr debug")
                    }else{
                        ConfigPresenter.kv.encode("ad_config", this)
                        // Only a non-empty result resets the one-hour window, so after an empty or
                        // failed load the next updateAdConfig tries again.
                        lastConfigTime=System.currentTimeMillis()
                        AppLog2.log("广告配置请求成功", "anr debug")
                    }
                }
        } catch (e: Exception) {
            AppLog2.log("广告配置请求失败", "anr debug")
            e.printStackTrace()
        }
    }

}
