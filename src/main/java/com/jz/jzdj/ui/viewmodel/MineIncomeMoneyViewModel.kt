/*
 * Loads cash flow records from the "cash/flow" endpoint. getMoneyRecords passes
 * rxHttpRequestCallBack a configuration whose onRequest block builds a GET request with common
 * parameters, resolves a parser for MineIncomeMoneyListBean, and stores the awaited result in
 * iAwaitLiveData. requestCode is set to the same path. The file-level opt-in covers
 * KType.javaType.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.jz.jzdj.ui.viewmodel

import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.entity.OkResponse
import com.jz.jzdj.data.response.MineIncomeMoneyListBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import rxhttp.wrapper.coroutines.AwaitImpl
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class MineIncomeMoneyViewModel : BaseViewModel() {

    fun getMoneyRecords(lastId: Int, limit: Int) =
        rxHttpRequestCallBack<MineIncomeMoneyListBean>(this) {
            onRequest = {
                iAwaitLiveData?.let {
                    val request = RxHttp.get("cash/flow").apply {
                        prepare()
                        RxHttp.addCommonParams(this)
                        // Both query values come straight from the caller with no default or
                        // check: lastId=0 and limit=20 send last_id=0 and limit=20.
                        add("last_id", lastId)
                        add("limit", limit)
                    }
                    val type = typeOf<MineIncomeMoneyListBean>().javaType
                    // An OkResponse<T> is parsed as its T and wrapped afterwards
                    val actualType = (type as? ParameterizedType)
                        ?.takeIf { parameterized -> parameterized.rawType == OkResponse::class.java }
                        ?.actualTypeArguments?.get(0) ?: type
                    val parser = ResParser<Any>(actualType)
                    // OkResponseParser wraps the parser only when the requested type is an
                    // OkResponse<...>; otherwise the parser converts the body directly.
                    @Suppress("UNCHECKED_CAST")
                    val converter = (if (actualType != type) OkResponseParser(parser) else parser)
                        as Parser<MineIncomeMoneyListBean>
                    // The value is written only when iAwaitLiveData is non-null. When it is null,
                    // nothing inside let runs, so no request is made.
                    it.value = AwaitImpl(request, converter).await()
                }
            }
            requestCode = "cash/flow"
        }
}
