/*
 * Fetches one page of VIP recharge entries through RxHttp and hands the result to a LiveData
 * created by rxHttpRequestCallBack. The onRequest block builds the GET request, picks a parser
 * from the reified Java type of the result, awaits the response, and stores the value in
 * iAwaitLiveData.
 */
package com.jz.jzdj.ui.viewmodel

import rxhttp.wrapper.entity.OkResponse
import androidx.lifecycle.MutableLiveData
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import com.jz.jzdj.data.response.member.VipRechargeListBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.AwaitImpl

class VipRechargeListViewModel : BaseViewModel() {

    /**
     * 充值列表
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getVipOrderList(pageSize: Int): MutableLiveData<VipRechargeListBean> {
        return rxHttpRequestCallBack<VipRechargeListBean> {
            onRequest = {
                iAwaitLiveData?.value = run {
                    val request = RxHttp.get("pay/v1/pay/list")
                    request.prepare()
                    // The page parameter is fixed at 1, so only the first pageSize entries are
                    // ever requested.
                    request.add("p", 1)
                    request.add("n", pageSize)
                    // VipRechargeListBean is a plain class, so its Java type is not parameterized;
                    // actualType therefore equals type and the bare ResParser is used below.
                    val type: Type = typeOf<VipRechargeListBean>().javaType
                    // A wrapped response type is parsed by its inner type and then wrapped again
                    val actualType: Type =
                        if (type is ParameterizedType && type.rawType == OkResponse::class.java) {
                            type.actualTypeArguments[0]
                        } else {
                            type
                        }
                    val parser = ResParser<Any>(actualType)
                    // The OkResponseParser wrapping is applied only when the wrapper was stripped above;
                    // otherwise the bare parser is used.
                    val converter: Parser<*> = if (actualType != type) OkResponseParser(parser) else parser
                    @Suppress("UNCHECKED_CAST")
                    AwaitImpl(request, converter as Parser<VipRechargeListBean>).await()
                }
            }
            // Uses the same string as the request path.
            requestCode = "pay/v1/pay/list"
        }
    }

}
