package com.jz.jzdj.ui.viewmodel

import rxhttp.wrapper.entity.OkResponse
import androidx.lifecycle.MutableLiveData
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import com.jz.jzdj.data.response.SimpleTheaterListBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.AwaitImpl

class SimpleViewModel : BaseViewModel() {

    val theaterList = MutableLiveData<SimpleTheaterListBean?>()

    /**
     * The request and its result are handled by ReportModelDsl.
     */
    fun reportModel(content: String) {
        rxHttpRequestCallBack(
            ReportModelDsl(content)
        )
    }

    /**
     * typeOf(...).javaType is experimental and needs this opt-in.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun theaterSimpleList() {
        rxHttpRequest {
            // A OkResponse wrapper type is unwrapped to its first type argument, and its parser is then
            // wrapped in OkResponseParser. SimpleTheaterListBean is not parameterized, so actualType equals
            // type and the plain ResParser is used.
            onRequest = {
                val request = RxHttp.get("theater/parent/list/basic_mode")
                val type: Type = typeOf<SimpleTheaterListBean>().javaType
                // A wrapped response type is parsed by its payload type
                val actualType: Type = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == OkResponse::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val parser = ResParser<SimpleTheaterListBean>(actualType)
                @Suppress("UNCHECKED_CAST")
                val converter = (if (actualType != type) OkResponseParser(parser) else parser) as Parser<SimpleTheaterListBean>
                theaterList.value = AwaitImpl(request, converter).await()
            }
        }
    }


}
