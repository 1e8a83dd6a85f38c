package com.jz.jzdj.ui.viewmodel

import b9.h_2
import b9.k_2
import c9.b_2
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
        // The awaited String is only the lambda's last expression; nothing here stores the
        // response.
        httpRequest.onRequest = {
            val request = h_2.d("theater/recent_look")
            k_2.r(request, "kind", 2)
            k_2.r(request, "target_id", targetId)
            val type = typeOf<String>().javaType
            // A type wrapped in a9.d_2 is parsed by its type argument, and the parser gets wrapped in turn
            val actualType = (if (type is ParameterizedType && type.rawType == a9.d_2::class.java) type.actualTypeArguments[0] else null) ?: type
            val parser = ResParser<Any>(actualType)
            val actualParser: b_2<*> = if (actualType != type) c9.a_2(parser) else parser
            AwaitImpl(request, actualParser as b_2<String>).await()
        }
    }
}
