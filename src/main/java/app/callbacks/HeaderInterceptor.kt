/*
 * OkHttp interceptor that copies each outgoing request and adds a fixed set of app, device and
 * channel headers before passing it down the chain. Device-identifying headers (manufacturer,
 * dev_token, device_type, device_brand, oaid, device_id) are still added when
 * ConfigPresenter.isUmInit() is false, but with empty strings. The app id, version, os_version,
 * channel, raw_channel and uuid headers are added either way.
 */
package app.callbacks

import android.os.Build
import android.text.TextUtils
import channel.ChannelUtils
import storagepkg.DeviceInfo
import app.ad.AppUtils2
import com.blankj.utilcode.util.AppUtils
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.lib.base_module.User
import com.lib.base_module.api.WebUAUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 统一请求头
 */
class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request()
            .newBuilder()

        //是否同意用户协议
        val agreeProtocol = ConfigPresenter.isUmInit()
        // addHeader appends rather than replaces, so a header of the same name already on the
        // incoming request is kept and gets a second value.
        requestBuilder.addHeader("X-App-Id", "15").build()
        // With no logged-in user the token falls back to an empty string, so the Authorization
        // header is still sent.
        requestBuilder.addHeader("Authorization", User.get()?.token ?: "").build()
        requestBuilder.addHeader("platform", "1").build()
        //厂商
        val manufacturer: String = if (agreeProtocol) Build.MANUFACTURER else ""
        requestBuilder.addHeader("manufacturer", manufacturer).build()
        //versionName名称
        val versionName: String = AppUtils.getAppVersionName()
        requestBuilder.addHeader("version_name", versionName).build()

        requestBuilder.addHeader("user_agent", WebUAUtils.getWebSettingUa()).build()
        val userKey = if (agreeProtocol) AppInitHelper.instance.lastUserKey else ""
        requestBuilder.addHeader("dev_token", userKey)

        requestBuilder.addHeader("app_version", "1.1.4")
        requestBuilder.addHeader("device_platform", "android")
        //设备型号
        val deviceModel: String = if (agreeProtocol) Build.MODEL else ""
        requestBuilder.addHeader("device_type", deviceModel)
        //设备品牌
        val brand: String = if (agreeProtocol) Build.BRAND else ""
        requestBuilder.addHeader("device_brand", brand)
        //系统版本号
        val android_id: String = Build.VERSION.RELEASE
        requestBuilder.addHeader("os_version", android_id)
        //渠道号
        requestBuilder.addHeader("channel", ConfigPresenter.getChannel())
        requestBuilder.addHeader("raw_channel", ConfigPresenter.getChannelName())
        //oaid
        val oaid = if (agreeProtocol) ConfigPresenter.getOaid() else ""
        requestBuilder.addHeader("oaid", oaid)

        //添加渠道
        val applicationInfo =
            ChannelUtils.getChannelInfo(AppUtils2.getAppContext())
        var channel = if (applicationInfo != null) applicationInfo.first as String? else null
        // X-App-Channel is added only when the channel info yields a non-null first value, and a
        // value of "default" is sent as an empty string.
        if (channel != null) {
            if (TextUtils.equals("default", channel)) channel = ""
            requestBuilder.addHeader("X-App-Channel", channel)
        }
        requestBuilder.addHeader("uuid", ConfigPresenter.getUuid())
        val device_id: String = if (agreeProtocol) DeviceInfo.getDeviceId() else ""
        requestBuilder.addHeader("device_id", device_id)
        // The request is built once, after every header above, so chain.proceed receives all of
        // them.
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
