/*
 * Sets up an HttpRequestDsl whose request coroutine posts a JSON body with kind 2 and the given
 * target_id to theater/recent_look, then awaits the reply parsed as a String. The parsed value is
 * thrown away, so callers see only whether the await finished or failed. This builder sets no
 * loading message or request code.
 */
package com.jz.jzdj.ui.viewmodel

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestDsl
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.AwaitImpl

private class RecordWatchVideoDsl(
    private val targetId: Int,
) : Function1<HttpRequestDsl, Unit> {
    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(httpRequest: HttpRequestDsl) {
        // Nothing is sent here; the request goes out only when onRequest is invoked. For String,
        // javaType is a plain Class and not a ParameterizedType, so actualType equals type and
        // ResParser is used without OkResponseParser.
        httpRequest.onRequest = {
            val request = RxHttp.postJson("theater/recent_look")
            request.add("kind", 2)
            request.add("target_id", targetId)
            val type = typeOf<String>().javaType
            // A type wrapped in OkResponse is parsed by its type argument, and the parser gets wrapped in turn
            val actualType = (if (type is ParameterizedType && type.rawType == rxhttp.wrapper.entity.OkResponse::class.java) type.actualTypeArguments[0] else null) ?: type
            val parser = ResParser<Any>(actualType)
            val actualParser: Parser<*> = if (actualType != type) rxhttp.wrapper.parse.OkResponseParser(parser) else parser
            AwaitImpl(request, actualParser as Parser<String>).await()
        }
    }
}
