/*
 * Settings-screen ViewModel that sends four backend requests: bot token, app version, logout and
 * push-notice update. Each method wraps its work in the rxHttpRequest or rxHttpRequestCallBack
 * builder, supplying an onRequest suspend block plus a requestCode. Three blocks build an RxHttp
 * request, choose a parser, await the result and either store it or discard it. The callback
 * variants write their result into the builder's iAwaitLiveData, while logout posts the returned
 * user to the shared userLiveData after resetting local state.
 */
package com.jz.jzdj.ui.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import rxhttp.wrapper.entity.OkResponse
import ads.AdSdkHelper
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.lib.base_module.AppVersionBean
import com.jz.jzdj.data.response.BotBean
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean
import com.lib.common.util.SPUtils
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.AwaitImpl
import storagepkg.DeviceInfo

/**
 * Opt-in is required because typeOf and javaType below are experimental stdlib reflection APIs.
 */
@OptIn(ExperimentalStdlibApi::class)
class SettingViewModel : BaseViewModel() {
    /**
     * 用户信息
     */
    val userLiveData = MutableLiveData<UserBean>()

    /**
     * botToken
     * @param foreign_id String
     * @param extra_info String
     * @return MutableLiveData<BotBean>
     */
    fun botTokenCallBack(foreign_id: String, extra_info: String) =
        rxHttpRequestCallBack<BotBean> {
            // Nothing is sent when iAwaitLiveData is null, so the returned live data only receives
            // a value if the builder supplied one.
            onRequest = {
                iAwaitLiveData?.let { liveData ->
                    val request = RxHttp.postForm("bot/token")
                    // Nickname is a fixed literal; telephone and email are always sent empty, and
                    // only foreign_id and extra_info come from the caller.
                    request.add("nickname", "nickeName")
                    request.add("foreign_id", foreign_id)
                    request.add("telephone", "")
                    request.add("email", "")
                    request.add("extra_info", extra_info)
                    // Unwrap the wrapped response type so the parser reads the inner data
                    val type: Type = typeOf<BotBean>().javaType
                    val actualType: Type =
                        (if (type is ParameterizedType && type.rawType == OkResponse::class.java) type.actualTypeArguments[0] else null)
                            ?: type
                    // For a requested type that is not OkResponse<...>, actualType equals type and
                    // ResParser is used alone; for OkResponse<X> it would parse X and be wrapped
                    // in OkResponseParser.
                    val parser = ResParser<BotBean>(actualType)
                    @Suppress("UNCHECKED_CAST")
                    val actualParser = (if (actualType != type) OkResponseParser(parser) else parser) as Parser<BotBean>
                    // Suspends until the response is parsed, so the live-data assignment below
                    // only runs on success.
                    val response = AwaitImpl(request, actualParser).await()
                    liveData.value = response
                }
            }
            requestCode = "bot/token"
            loadingMessage = "请稍后....."
            // Passed through unchanged to the request builder together with the loading text.
            loadingType = 1
        }

    fun getAppVersion() =
        rxHttpRequestCallBack<AppVersionBean> {
            // The version request itself comes from AdSdkHelper; this block only forwards its
            // awaited result into the live data.
            onRequest = {
                iAwaitLiveData?.let { liveData ->
                    val appVersion =
                        AdSdkHelper.loadAppVersion().await()
                    liveData.value = appVersion
                }
            }
            requestCode = "app/version"
            loadingMessage = "请稍后....."
            loadingType = 1
        }

    fun logout() {
        rxHttpRequest {
            // Local cleanup runs only after the server call returns; if await throws, storage,
            // User and timers stay untouched.
            onRequest = {
                val device = DeviceInfo.getDeviceId()
                val deviceType = Build.BRAND
                val request = RxHttp.postJson("account/login_out")
                request.add("device", device)
                request.add("device_type", deviceType)
                val type: Type = typeOf<UserBean>().javaType
                val actualType: Type =
                    (if (type is ParameterizedType && type.rawType == OkResponse::class.java) type.actualTypeArguments[0] else null)
                        ?: type
                val parser = ResParser<UserBean>(actualType)
                @Suppress("UNCHECKED_CAST")
                val actualParser = (if (actualType != type) OkResponseParser(parser) else parser) as Parser<UserBean>
                val bean = AwaitImpl(request, actualParser).await()
                SPUtils.getMmkv(false).kv.clearAll()
                User.set(bean)
                VideoWatchPresent.resetWatchTimes()
                FloatGoldJobPresent.instance.let {
                    // Both daily and new-user timers are cleared so the next account starts
                    // without leftover gold-job timing.
                    it.clearDailyTimer()
                    it.clearNewUserTimer()
                }
                userLiveData.value = bean
            }
            // Unlike the callback variants, logout reports its result through userLiveData rather
            // than a returned live data.
            requestCode = "account/login_out"
        }
    }

    /**
     * 处理消息推送设置
     */
    fun updateNotice() {
        rxHttpRequest {
            // Sends status 0 to the push service domain; setDomainIfAbsent keeps any domain the
            // request already had.
            onRequest = {
                val request = RxHttp.postJson("boot/userUpdate")
                request.add("status", 0)
                request.setDomainIfAbsent(NetUrl.PUSH_URL)
                val type: Type = typeOf<Boolean>().javaType
                val actualType: Type =
                    (if (type is ParameterizedType && type.rawType == OkResponse::class.java) type.actualTypeArguments[0] else null)
                        ?: type
                val parser = ResParser<Boolean>(actualType)
                @Suppress("UNCHECKED_CAST")
                val actualParser = (if (actualType != type) OkResponseParser(parser) else parser) as Parser<Boolean>
                AwaitImpl(request, actualParser).await()
            }
            // The parsed Boolean is discarded, so callers learn nothing from the response beyond
            // the builder's own handling.
            requestCode = "boot/userUpdate"
        }
    }
}
