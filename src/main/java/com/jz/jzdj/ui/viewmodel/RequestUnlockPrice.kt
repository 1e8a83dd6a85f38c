package com.jz.jzdj.ui.viewmodel

import b9.h_2
import b9.k_2
import c9.b_2
import com.jz.jzdj.data.response.TheaterDetailUnlockPrice
import com.lib.base_module.api.ResParser
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.AwaitImpl

@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
private suspend fun ShortVideoViewModel.requestUnlockPrice(theaterId: Int) {
    val liveData = unlockPrice
    val request = h_2.d("theater/unlock_price")
    k_2.r(request, "theater_parent_id", theaterId)
    val type = typeOf<TheaterDetailUnlockPrice>().javaType
    // A type wrapped in a9.d_2 is parsed by its type argument, and the parser gets wrapped in turn
    val actualType = (if (type is ParameterizedType && type.rawType == a9.d_2::class.java) type.actualTypeArguments[0] else null) ?: type
    val parser = ResParser<Any>(actualType)
    val actualParser: b_2<*> = if (actualType != type) c9.a_2(parser) else parser
    // If await throws, the assignment is skipped and unlockPrice keeps its previous value.
    liveData.value = AwaitImpl(request, actualParser as b_2<TheaterDetailUnlockPrice>).await()
}
