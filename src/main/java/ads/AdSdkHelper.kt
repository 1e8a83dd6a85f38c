/*
 * Loads ads through an ad SDK, builds HTTP calls for the ad config and the app version, and
 * decrypts server strings. decryptData picks DES or AES from a mode held in memory and saved in
 * shared preferences. When that algorithm gives nothing, it tries the other one and saves that
 * mode, so later calls start with it. DES uses the key from buildSwappedKey, which is decoded once
 * into cachedKey and has its byte pairs swapped on every call. The class also opens a web page on
 * a span click, logs push alias results and supplies empty deques as a factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")

package ads

import app.ad.AdLoader
import app.ad.RewardAdProvider
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.view.View
import androidx.collection.ArrayMap
import rxhttp.wrapper.entity.OkResponse
import cipher.AesCrypto
import app.codec.Base64Decoder
import com.alibaba.sdk.android.push.CommonCallback
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jz.jzdj.data.response.AdConfigBigBean
import com.lib.base_module.AppVersionBean
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.lib.base_module.api.ResParser
import crypto.DesCrypto
import prefs.PushPrefs
import events.AdEvent
import com.jz.jzdj.log.EventReporter
import com.google.gson.internal.ObjectConstructor as MapFactory
import ad.feed.AppHelper
import ad.feed.FeedAdLoadListener
import ad.feed.SdkConfig
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import adcore.AdRequest2 as AdRequest
import adcore.AdRequest2
import app.ad.request.AdRequestDetail
import rxhttp.wrapper.coroutines.AwaitImpl
import ui.tab.LinkSpan
import kotlinx.coroutines.internal.Symbol
import app.image.AppLog2
import java.io.UnsupportedEncodingException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.util.ArrayDeque
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class AdSdkHelper : AdLoader,LinkSpan.ClickListener, CommonCallback,MapFactory<Any>{

    companion object{
        val helperInstance = AdSdkHelper()
        val resumeToken = Symbol("RESUME_TOKEN")
        val removedTask = Symbol("REMOVED_TASK")
        val closedEmpty = Symbol("CLOSED_EMPTY")
        val nullSentinel = Symbol("NULL")
        val uninitializedSentinel = Symbol("UNINITIALIZED")
        val noDecisionSentinel = Symbol("NO_DECISION")
        val noValueSentinel = Symbol("NO_VALUE")
        val instance = AdSdkHelper()
        /**
         * Empty until buildSwappedKey first runs, then holds the decoded key before swapping, so
         * the Base64 decode happens once per process.
         */
        var cachedKey = ""
        /**
         * Null or empty means the mode has not been read from preferences yet; decryptData sets it
         * to "DES" or "AES" and may switch it after a fallback.
         */
        var cachedDecryptMode: String? = null
        var sdkConfig: SdkConfig? = null

        /**
         * Passes the request position and the page label to RewardAdProvider.logWithPosition.
         */
        fun logAdEvent(req: AdRequest, page: String) {
            RewardAdProvider.logWithPosition(req.position, page)
        }

        @OptIn(ExperimentalStdlibApi::class)
        fun loadAdConfig(): AwaitImpl<AdConfigBigBean> {
            val request = RxHttp.get("ad/config")
            request.add("ad_app_id", "1")
            val type = typeOf<AdConfigBigBean>().javaType
            // Responses wrapped in OkResponse are parsed by their inner type
            val unwrapped: Type? = if (type is ParameterizedType && type.rawType == OkResponse::class.java) {
                type.actualTypeArguments[0]
            } else {
                null
            }
            // AdConfigBigBean takes no type arguments, so its javaType is a plain Class, unwrapped
            // stays null and the plain ResParser is used.
            val actualType = unwrapped ?: type
            val parser = ResParser<AdConfigBigBean>(actualType)
            // Only an OkResponse<T> target would be unwrapped: ResParser then reads T and
            // OkResponseParser handles the envelope around it.
            val converter: Parser<AdConfigBigBean> = if (actualType != type) OkResponseParser(parser) as Parser<AdConfigBigBean> else parser
            return AwaitImpl(request, converter)
        }

        @OptIn(ExperimentalStdlibApi::class)
        fun loadAppVersion(): AwaitImpl<AppVersionBean> {
            val request: RxHttp = RxHttp.get("app/version")
            val type = typeOf<AppVersionBean>().javaType
            val unwrapped: Type? = if (type is ParameterizedType && type.rawType == OkResponse::class.java) {
                type.actualTypeArguments[0]
            } else {
                null
            }
            val actualType = unwrapped ?: type
            val parser = ResParser<AppVersionBean>(actualType)
            val converter: Parser<AppVersionBean> = if (actualType != type) OkResponseParser(parser) as Parser<AppVersionBean> else parser
            return AwaitImpl(request, converter)
        }

        /**
         * Swaps adjacent UTF-8 bytes of the cached key: for example, "abcde" becomes "badce", and
         * an odd last byte stays where it is.
         */
        fun buildSwappedKey(): String {
            if (cachedKey.isEmpty()) {
                cachedKey = String(Base64Decoder().decode("Y29tLm5lYXJtZS5tY3M="))
            }
            val key = cachedKey
            var arr = try {
                key.toByteArray(Charset.forName("UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                ByteArray(0)
            }

            // Swap each pair of adjacent bytes
            val limit = if (arr.size % 2 == 0) arr.size else arr.size - 1
            var i = 0
            while (i < limit) {
                val tmp = arr[i]
                arr[i] = arr[i + 1]
                arr[i + 1] = tmp
                i += 2
            }
            return String(arr, Charset.forName("UTF-8"))
        }

        /**
         * result starts as "", which is returned for null or empty input and when both algorithms
         * throw.
         */
        fun decryptData(data: String?): String? {
            AppHelper.logDebug("sdkDecrypt start data $data")
            var result: String? = ""
            // Reads the "decryptTag" preference once, with "DES" as the default when the
            // preferences holder is null or the key is missing.
            if (cachedDecryptMode.isNullOrEmpty()) {
                val preferences: SharedPreferences? = PushPrefs.PrefsHolder.preferences
                cachedDecryptMode = if (preferences != null) preferences.getString("decryptTag", "DES") else "DES"
            }
            // Any stored mode other than "DES" takes the AES branch.
            if ("DES" == cachedDecryptMode) {
                AppHelper.logDebug("sdkDecrypt start DES")
                if (!data.isNullOrEmpty()) {
                    try {
                        result = DesCrypto.decrypt(data, buildSwappedKey())
                        AppHelper.logDebug("sdkDecrypt desDecrypt des data $result")
                    } catch (e: Exception) {
                        AppHelper.logDebug("sdkDecrypt DES excepiton ${e.toString()}")
                    }

                    // Fall back to AES and remember it when DES gives nothing
                    if (result.isNullOrEmpty()) {
                        try {
                            result = AesCrypto.decrypt(data)
                            // The mode switches as soon as AesCrypto.decrypt returns without
                            // throwing, whatever it returned.
                            cachedDecryptMode = "AES"
                            val preferences: SharedPreferences? = PushPrefs.PrefsHolder.preferences
                            if (preferences != null) {
                                // commit writes synchronously, so the new mode is stored before
                                // this method returns.
                                preferences.edit().putString("decryptTag", cachedDecryptMode).commit()
                            }
                            AppHelper.logDebug("sdkDecrypt desDecrypt aes data $result")
                        } catch (e: Exception) {
                            AppHelper.logDebug("sdkDecrypt AES excepiton ${e.toString()}")
                        }

                    }
                }
            } else {
                AppHelper.logDebug("sdkDecrypt start AES")
                if (!data.isNullOrEmpty()) {
                    try {
                        result = AesCrypto.decrypt(data)
                        AppHelper.logDebug("sdkDecrypt aesDecrypt aes data $result")
                    } catch (e: Exception) {
                        AppHelper.logDebug("sdkDecrypt AES excepiton ${e.toString()}")
                    }

                    // Fall back to DES and remember it when AES gives nothing
                    if (result.isNullOrEmpty()) {
                        try {
                            result = DesCrypto.decrypt(data, buildSwappedKey())
                            // Same as the AES fallback: the mode switches once DES decryption
                            // returns without throwing.
                            cachedDecryptMode = "DES"
                            val preferences: SharedPreferences? = PushPrefs.PrefsHolder.preferences
                            if (preferences != null) {
                                preferences.edit().putString("decryptTag", cachedDecryptMode).commit()
                            }
                            AppHelper.logDebug("sdkDecrypt aesDecrypt des data $result")
                        } catch (e: Exception) {
                            AppHelper.logDebug("sdkDecrypt DES excepiton ${e.toString()}")
                        }
                    }
                }
            }
            return result
        }
    }

    /**
     * 加载视频广告
     */
    override fun loadRewardVideoAd(context: Context, adRequest: AdRequest2) {
        // The cast throws ClassCastException for any AdRequest2 that is not an AdRequestDetail.
        val detail = adRequest as AdRequestDetail
        val metrics = Resources.getSystem().displayMetrics
        // The screen size from system resources is used as the accepted image size, with 0 when
        // the metrics are null.
        val width = metrics?.widthPixels ?: 0
        val height = metrics?.heightPixels ?: 0
        val adSlot = AdSlot.Builder()
            .setCodeId(adRequest.adId) //广告位id
            .setImageAcceptedSize(width, height)
            .setAdCount(1)
            .build()
        val ttAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(context)
        RewardAdProvider.logWithPosition(adRequest.position, "loadDrawFeedAd")

        val req: AdRequestDetail = detail
        val map = req.extras
        val innerMap: ArrayMap<String, Any?> = ArrayMap()
        // A missing "page" or "desc" extra becomes the text "null" through toString.
        val adPosition = map["page"].toString()
        if (req.adId != null) {
            innerMap["ad_id"] = req.adId
        }
        innerMap["ad_status"] = 5
        if (req.adType != null) {
            innerMap["ad_type"] = req.adType
        }
        innerMap["ecpm"] = "0"
        innerMap["desc"] = map["desc"].toString()
        // Report params are copied after the fixed fields, so a report key such as "ecpm" or
        // "ad_status" overrides the value set above.
        req.reportParams.entries.iterator().forEach {
            val key = it.key
            val value = it.value.toString()
            if (value != null) {
                innerMap[key as String] = value
            }
        }
        val event = AdEvent()
        event.name = "action_ad"
        event.label = null
        event.type = "action"
        event.page = adPosition
        event.params = innerMap
        // The event is reported before loadFeedAd is called, so every load attempt is recorded
        // whether or not an ad arrives.
        EventReporter.report(event)
        // FeedAdLoadListener gets the request, the context and the detail to handle the load
        // result.
        ttAdNative.loadFeedAd(adSlot, FeedAdLoadListener(adRequest,context,detail))
    }

    /**
     * Each call returns a new empty ArrayDeque, so no two callers share an instance.
     */
    override fun construct(): Any = ArrayDeque<Any>()

    /**
     * Opens the in-app web page showing the personal-information list under its title.
     */
    override fun onClick(widget: View) {
        BaseWebActivity.Navigator.open(
            "收集个人信息明示清单", "https://info.example/grxx.html"
        )
    }

    /**
     * Push alias results are only logged under the "AliPushConfig" tag and nothing is retried.
     */
    override fun onSuccess(message: String?) {
        AppLog2.logDebug("addAlias success", "AliPushConfig")
    }

    override fun onFailed(errorCode: String?, errorMessage: String?) {
        AppLog2.logDebug(errorMessage,"AliPushConfig")
    }

}
