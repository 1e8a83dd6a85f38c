/*
 * Builds the request that spends tickets on a theater. Its onRequest posts theater_id,
 * theater_info, tickets and num as JSON to pay/v1/tickets/consume and writes the parsed UserBean
 * into the DSL's live data. It also sets loading type 1 with a wait message and uses that same
 * path as the request code.
 */
package com.jz.jzdj.ui.viewmodel

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestCallBackDsl
import com.lib.base_module.user.UserBean
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.AwaitImpl

private class ReduceCoinDsl(
    private val theaterId: Int,
    private val theaterInfo: String,
    private val tickets: Int,
    private val num: Int,
) : Function1<HttpRequestCallBackDsl<UserBean>, Unit> {
    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(httpRequest: HttpRequestCallBackDsl<UserBean>) {
        // The whole request is built inside let on iAwaitLiveData, so when that live data is null,
        // no request is sent at all.
        httpRequest.onRequest = {
            httpRequest.iAwaitLiveData?.let {
                val request = RxHttp.postJson("pay/v1/tickets/consume")
                request.prepare()
                request.add("theater_id", theaterId)
                request.add("theater_info", theaterInfo)
                request.add("tickets", tickets)
                request.add("num", num)
                val type = typeOf<UserBean>().javaType
                // A type wrapped in OkResponse is parsed by its type argument, and the parser gets wrapped in turn
                val actualType = (if (type is ParameterizedType && type.rawType == rxhttp.wrapper.entity.OkResponse::class.java) type.actualTypeArguments[0] else null) ?: type
                val parser = ResParser<Any>(actualType)
                val actualParser: Parser<*> = if (actualType != type) rxhttp.wrapper.parse.OkResponseParser(parser) else parser
                // The value is assigned only after a successful await; a thrown error leaves the
                // previous UserBean in place.
                it.value = AwaitImpl(request, actualParser as Parser<UserBean>).await()
            }
        }
        httpRequest.loadingType = 1
        httpRequest.loadingMessage = "请稍后....."
        httpRequest.requestCode = "pay/v1/tickets/consume"
    }
}
