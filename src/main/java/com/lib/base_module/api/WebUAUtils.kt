/*
 * Caches the WebView user agent in memory, falling back first to a stored copy and then to the
 * system default, which is saved for later reads. refreshUA always re-queries the system default
 * and overwrites both the cache and the stored copy.
 */
package com.lib.base_module.api

import android.webkit.WebSettings
import app.ad.AppUtils2
import com.lib.common.util.SPUtils

object WebUAUtils {

    private var webUA: String? = null

    /**
     * 获取webView的原本Ua
     */
    private fun getOriginUA(): String {
        val sysWebUA = WebSettings.getDefaultUserAgent(AppUtils2.getAppContext())
        // Saving the value here lets later processes read it through getWebSettingUa without
        // querying WebSettings.
        SPUtils.putValue("web_setting_ua", true, sysWebUA)
        return sysWebUA
    }

    /**
     * 获取webView使用的Ua
     */
    fun getWebSettingUa(): String {
        var webSettingUa = webUA
        // 如果ua设置一次获取不到ua的值,就再次尝试从sharedPreferences里面获取
        if (webSettingUa.isNullOrBlank()) {
            webSettingUa = SPUtils.getGlobalValue("", "web_setting_ua") as String
            // 如果sharedPreferences获取不到,就获取原本的ua
            if (webSettingUa.isNullOrBlank()) {
                webSettingUa = getOriginUA()
            }
            webUA = webSettingUa
        }
        return webUA ?: ""
    }

    /**
     * 刷新UA
     */
    fun refreshUA() {
        webUA = getOriginUA()
    }
}
