/*
 * Loads the unlock price of a theater into ShortVideoViewModel. It posts the theater id as
 * theater_parent_id in a JSON body to theater/unlock_price, parses the reply as
 * TheaterDetailUnlockPrice through ResParser, and sets the result on the unlockPrice live data.
 */
package com.jz.jzdj.ui.viewmodel

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import com.jz.jzdj.data.response.TheaterDetailUnlockPrice
import com.lib.base_module.api.ResParser
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.AwaitImpl

@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
internal suspend fun ShortVideoViewModel.requestUnlockPrice(theaterId: Int) {
    val liveData = unlockPrice
    val request = RxHttp.postJson("theater/unlock_price")
    request.add("theater_parent_id", theaterId)
    val type = typeOf<TheaterDetailUnlockPrice>().javaType
    // A type wrapped in OkResponse is parsed by its type argument, and the parser gets wrapped in turn
    val actualType = (if (type is ParameterizedType && type.rawType == rxhttp.wrapper.entity.OkResponse::class.java) type.actualTypeArguments[0] else null) ?: type
    val parser = ResParser<Any>(actualType)
    val actualParser: Parser<*> = if (actualType != type) rxhttp.wrapper.parse.OkResponseParser(parser) else parser
    // The live data is written only after the await returns; an HTTP or parse failure throws
    // instead and leaves unlockPrice as it was.
    liveData.value = AwaitImpl(request, actualParser as Parser<TheaterDetailUnlockPrice>).await()
}
