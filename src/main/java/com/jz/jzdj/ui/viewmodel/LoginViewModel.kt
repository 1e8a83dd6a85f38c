/*
 * Handles SMS-code login in two steps. sendLoginCode asks the server, via a GET to sms/code, to
 * text a code to the given mobile number. login then posts the mobile number and the received code
 * as a form to account/sms/login and parses a UserBean. Each method builds its request, resolves
 * the parse type at runtime, awaits the result inside onRequest and returns the LiveData from
 * rxHttpRequestCallBack. The view model keeps no state between the two calls, so the caller must
 * pass the code to login.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean
import rxhttp.wrapper.coroutines.AwaitImpl
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class LoginViewModel : BaseViewModel() {

    // 发送登陆验证码
    @OptIn(ExperimentalStdlibApi::class)
    fun sendLoginCode(phoneNumber: String): MutableLiveData<Any> {
        val responseLiveData = rxHttpRequestCallBack<Any> {
            onRequest = {
                iAwaitLiveData?.value = run {
                    val request = RxHttp.get("sms/code")
                    // The number goes out unmodified as a query parameter named mobile, and no
                    // format check happens here.
                    request.add("mobile", phoneNumber)
                    val type: Type = typeOf<Any>().javaType
                    // Unwrap the data type when the requested type is the response wrapper
                    val wrappedType: Type? =
                        if (type is ParameterizedType && type.rawType == OkResponse::class.java) {
                            type.actualTypeArguments[0]
                        } else {
                            null
                        }
                    val dataType: Type = wrappedType ?: type
                    val parser = ResParser<Any>(dataType)
                    val converter: Parser<Any> =
                        if (dataType != type) OkResponseParser(parser) else parser
                    AwaitImpl(request, converter).await()
                }
            }
            loadingType = 1
            loadingMessage = "正在发送验证码....."
            // The request code mirrors the endpoint path.
            requestCode = "sms/code"
        }
        return responseLiveData
    }

    // 登陆验证码登陆 ，手机号码和验证码
    @OptIn(ExperimentalStdlibApi::class)
    fun login(mobile: String, code: String) : MutableLiveData<UserBean> {
        val responseLiveData = rxHttpRequestCallBack<UserBean> {
            onRequest = {
                iAwaitLiveData?.value = run {
                    // postForm sends mobile and code as form fields in the body rather than as
                    // query parameters.
                    val request = RxHttp.postForm("account/sms/login")
                    request.add("mobile", mobile)
                    request.add("code", code)
                    // This is the runtime type of UserBean, which decides which parser is used
                    // below.
                    val type: Type = typeOf<UserBean>().javaType
                    // Unwrap the data type when the requested type is the response wrapper
                    val wrappedType: Type? =
                        if (type is ParameterizedType && type.rawType == OkResponse::class.java) {
                            type.actualTypeArguments[0]
                        } else {
                            null
                        }
                    val dataType: Type = wrappedType ?: type
                    val parser = ResParser<UserBean>(dataType)
                    val converter: Parser<UserBean> =
                        if (dataType != type) OkResponseParser(parser) as Parser<UserBean> else parser
                    AwaitImpl(request, converter).await()
                }
            }
            // It uses the same loading type and endpoint-style request code as sendLoginCode, but
            // with its own message.
            loadingType = 1
            loadingMessage = "正在登录中....."
            requestCode = "account/sms/login"
        }
        return responseLiveData
    }


}
