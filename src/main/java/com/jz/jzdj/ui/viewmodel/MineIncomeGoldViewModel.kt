@file:OptIn(ExperimentalStdlibApi::class)

package com.jz.jzdj.ui.viewmodel

import rxhttp.wrapper.parse.OkResponseParser as CachedConverter
import rxhttp.wrapper.parse.Parser as Converter
import rxhttp.wrapper.param.RxHttp as HttpRequest
import rxhttp.wrapper.entity.OkResponse as ApiResponse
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
                val request = HttpRequest.get("spec/records")
                    .apply {
                        prepare()
                        HttpRequest.addCommonParams(this)
                        // Page-number paging: "p" is the requested page and "n" a fixed page size
                        // of 10.
                        addParam("p", page)
                        addParam("n", 10)
                    }
                val type = typeOf<MineIncomeGoldListBean>().javaType
                // An ApiResponse<T> is parsed as its T and wrapped afterwards
                val actualType = (type as? ParameterizedType)
                    ?.takeIf { parameterized -> parameterized.rawType == ApiResponse::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val parser = ResParser<Any>(actualType)
                // CachedConverter wraps the parser only when the requested type is an
                // ApiResponse<...>; otherwise the parser converts the body directly.
                @Suppress("UNCHECKED_CAST")
                val converter = (if (actualType != type) CachedConverter(parser) else parser)
                    as Converter<MineIncomeGoldListBean>
                // If await throws, the assignment is skipped and the LiveData keeps its previous
                // value.
                it.value = AwaitImpl(request, converter).await()
            }
        }
        requestCode = "spec/records"
    }
}
