/*
 * Queries the status of one VIP order for ShortVideoViewModel. It sends a GET to
 * v1/vip/order/status with order_id added to the request, parses the reply as VipOrderStatus
 * through ResParser, and publishes the result on the vipOrderStatus live data.
 */
package com.jz.jzdj.ui.viewmodel

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.lib.base_module.api.ResParser
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.AwaitImpl

@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
internal suspend fun ShortVideoViewModel.requestVipOrderStatus(orderId: String) {
    val liveData = vipOrderStatus
    val request = RxHttp.get("v1/vip/order/status")
    request.prepare()
    request.add("order_id", orderId)
    // Only a type written as OkResponse<X> would be unwrapped to X, with OkResponseParser placed
    // around ResParser; any other type is parsed by ResParser directly.
    val type = typeOf<VipOrderStatus>().javaType
    // A type wrapped in OkResponse is parsed by its type argument, and the parser gets wrapped in turn
    val actualType = (if (type is ParameterizedType && type.rawType == rxhttp.wrapper.entity.OkResponse::class.java) type.actualTypeArguments[0] else null) ?: type
    val parser = ResParser<Any>(actualType)
    val actualParser: Parser<*> = if (actualType != type) rxhttp.wrapper.parse.OkResponseParser(parser) else parser
    liveData.value = AwaitImpl(request, actualParser as Parser<VipOrderStatus>).await()
}
