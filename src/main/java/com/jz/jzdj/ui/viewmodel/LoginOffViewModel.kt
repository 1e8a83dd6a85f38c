/*
 * Removes the user's account by sending a GET to account/remove with a fixed non=0 parameter, then
 * parses the reply through ResParser. Inside onRequest, the parse type is resolved at runtime with
 * typeOf. The request and its parser are then awaited together, and the result is stored into
 * iAwaitLiveData. The caller observes the LiveData that rxHttpRequestCallBack returns, and a
 * blocking loading message is shown while the call runs.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.entity.OkResponse
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.coroutines.AwaitImpl
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class LoginOffViewModel : BaseViewModel() {


    // 注销用户
    @OptIn(ExperimentalStdlibApi::class)
    fun logoff() : MutableLiveData<Any> {
        val responseLiveData = rxHttpRequestCallBack<Any> {
            onRequest = {
                iAwaitLiveData?.value = run {
                    val request = RxHttp.get("account/remove")
                    request.add("non", "0")
                    val type: Type = typeOf<Any>().javaType
                    // Unwrap the data type when the requested type is the response wrapper
                    val wrappedType: Type? =
                        if (type is ParameterizedType && type.rawType == OkResponse::class.java) {
                            type.actualTypeArguments[0]
                        } else {
                            null
                        }
                    // When no OkResponse wrapper was unwrapped, the requested type itself is the
                    // type that gets parsed.
                    val dataType: Type = wrappedType ?: type
                    val parser = ResParser<Any>(dataType)
                    val converter: Parser<Any> =
                        if (dataType != type) OkResponseParser(parser) else parser
                    AwaitImpl(request, converter).await()
                }
            }
            loadingType = 1
            loadingMessage = "正在注销中....."
            requestCode = "account/remove"
        }
        return responseLiveData
    }
}
