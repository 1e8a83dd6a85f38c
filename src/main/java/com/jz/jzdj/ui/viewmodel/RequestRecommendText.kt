/*
 * Fetches retention text for ShortVideoViewModel with a GET to newuser/retain. The request carries
 * is_login, which is 1 when User.get() returns a logged-in user and 0 otherwise, including when
 * User.get() returns null. The reply is parsed as RecommendTextData and stored in the view model's
 * recommendText live data.
 */
package com.jz.jzdj.ui.viewmodel

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import com.jz.jzdj.data.response.RecommendTextData
import com.lib.base_module.User
import com.lib.base_module.api.ResParser
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.AwaitImpl

@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
internal suspend fun ShortVideoViewModel.requestRecommendText() {
    val liveData = recommendText
    val isLogin = if (User.get()?.isLogin() == true) 1 else 0
    val request = RxHttp.get("newuser/retain")
    request.prepare()
    request.add("is_login", isLogin)
    val type = typeOf<RecommendTextData>().javaType
    // A type wrapped in OkResponse is parsed by its type argument, and the parser gets wrapped in turn
    val actualType = (if (type is ParameterizedType && type.rawType == rxhttp.wrapper.entity.OkResponse::class.java) type.actualTypeArguments[0] else null) ?: type
    val parser = ResParser<Any>(actualType)
    val actualParser: Parser<*> = if (actualType != type) rxhttp.wrapper.parse.OkResponseParser(parser) else parser
    // A failed await throws out of this suspend function and leaves recommendText unchanged.
    liveData.value = AwaitImpl(request, actualParser as Parser<RecommendTextData>).await()
}
