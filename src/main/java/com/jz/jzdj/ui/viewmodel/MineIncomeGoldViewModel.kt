/*
 * Loads one page of gold income records from the "spec/records" endpoint. getGoldRecords hands
 * rxHttpRequestCallBack a configuration whose onRequest block builds a GET request, picks a parser
 * for MineIncomeGoldListBean, and puts the awaited result into iAwaitLiveData. requestCode is set
 * to the same path. The file-level opt-in is needed for KType.javaType.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.jz.jzdj.ui.viewmodel

import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.entity.OkResponse
import com.jz.jzdj.data.response.MineIncomeGoldListBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import rxhttp.wrapper.coroutines.AwaitImpl
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class MineIncomeGoldViewModel : BaseViewModel() {

    fun getGoldRecords(page: Int) = rxHttpRequestCallBack<MineIncomeGoldListBean>(this) {
        onRequest = {
            iAwaitLiveData?.let {
                val request = RxHttp.get("spec/records")
                    .apply {
                        prepare()
                        RxHttp.addCommonParams(this)
                        // p carries the caller's page unchanged and n fixes the page size at 10,
                        // so page 2 sends p=2 and n=10.
                        add("p", page)
                        add("n", 10)
                    }
                val type = typeOf<MineIncomeGoldListBean>().javaType
                // An OkResponse<T> is parsed as its T and wrapped afterwards
                val actualType = (type as? ParameterizedType)
                    ?.takeIf { parameterized -> parameterized.rawType == OkResponse::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val parser = ResParser<Any>(actualType)
                // OkResponseParser wraps the parser only when the requested type is an
                // OkResponse<...>; otherwise the parser converts the body directly.
                @Suppress("UNCHECKED_CAST")
                val converter = (if (actualType != type) OkResponseParser(parser) else parser)
                    as Parser<MineIncomeGoldListBean>
                // await suspends until the body is parsed. If iAwaitLiveData is null, the let
                // block is skipped and no request is built or sent.
                it.value = AwaitImpl(request, converter).await()
            }
        }
        requestCode = "spec/records"
    }
}
