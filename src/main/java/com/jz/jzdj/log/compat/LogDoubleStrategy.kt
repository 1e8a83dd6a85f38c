/*
 * Keeps each LogInfo in the local AppHelper store, then launches a coroutine in the given scope
 * that posts the record as JSON to the buried-point endpoint. Device id, brand and model are sent
 * only once ConfigPresenter.isUmInit() is true and are empty strings before that. The response is
 * read as a String through ResParser inside AwaitImpl. Any exception from await is caught and only
 * logged, and nothing here retries a failed upload, though the local copy remains.
 */
package com.jz.jzdj.log.compat

import android.os.Build
import app.ad.AppUtils2
import kotlinx.coroutines.CoroutineScope as Scope
import storagepkg.DeviceInfo
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.JsonParam
import app.image.AppHelper
import app.image.LogInfo
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.entity.OkResponse
import logging.LogSink
import com.blankj.utilcode.util.AppUtils
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.log.LogReporter
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.lib.base_module.api.ResParser
import com.lib.common.ext.toJson
import rxhttp.wrapper.coroutines.AwaitImpl
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class LogDoubleStrategy(val scope: Scope) : LogSink {

    val legacyStore = AppHelper

    @OptIn(ExperimentalStdlibApi::class)
    override fun store(info: LogInfo) {
        // The local write happens before the network call, so the record is kept even when the
        // upload fails.
        legacyStore.store(info)
        AppUtils2.launchCoroutine(scope) {
            val deviceLoggedIn = ConfigPresenter.isUmInit()
            val call = RxHttp.postJson("buried/v1/buried")
            call.setBaseUrl(NetUrl.COMMON_POINT_URL)
            call.add("key", info.eventId)
            call.add("page_id", info.pageId)
            call.add("eventType", info.eventType)
            call.add("timestamp", info.createTime)
            // The same user id is sent under both user_id and account_id.
            call.add("user_id", info.userId)
            call.add("account_id", info.userId)
            call.add("device_id", if (deviceLoggedIn) DeviceInfo.getDeviceId() else "")
            call.add("device_type", if (deviceLoggedIn) Build.BRAND else "")
            call.add("phone_version", if (deviceLoggedIn) Build.MODEL else "")
            call.add("os_type", 1)
            call.add("os_name", Build.VERSION.RELEASE)
            call.add("version", AppUtils.getAppVersionName())
            call.add("package_name", AppUtils2.getAppContext().packageName)
            // With no current user, link_id and advertiser_id are empty strings.
            call.add("link_id", User.get()?.link_id ?: "")
            call.add("advertiser_id", User.get()?.advertiser_id ?: "")
            call.add("app_id", "15")
            // Event parameters go in as one JSON string under "val", and only when there is at
            // least one.
            if (!info.defArgs.isNullOrEmpty()) {
                call.add("val", info.defArgs.toJson())
            }
            // This assumes postJson yields a JsonParam; the cast fails otherwise.
            LogReporter.log("old report: body = ${(call.param as JsonParam).body}")
            // Unwrap OkResponse<T> so the parser reads T and the result is wrapped back
            val type = typeOf<String>().javaType
            val actualType = (if (type is ParameterizedType && type.rawType == OkResponse::class.java) {
                // For OkResponse<Foo> this picks Foo.
                type.actualTypeArguments[0]
            } else {
                null
            }) ?: type
            val parser = ResParser<String>(actualType)
            // For String the type is never OkResponse, so actualType equals type and the parser
            // is used directly.
            val converter: Parser<String> =
                if (actualType != type) OkResponseParser(parser) as Parser<String> else parser
            val awaitCall = AwaitImpl(call, converter)
            runCatching {
                awaitCall.await()
            }.onSuccess {
                LogReporter.log("storeToServer $info complete")
            }.onFailure {
                LogReporter.log("storeToServer err ${it.message}")
            }
        }
    }

}
