package com.jz.jzdj.ui.viewmodel

import rxhttp.wrapper.entity.OkResponse as d_2
import androidx.lifecycle.MutableLiveData
import rxhttp.wrapper.param.RxHttp as h_2
import rxhttp.wrapper.parse.OkResponseParser as a_2
import rxhttp.wrapper.parse.Parser as b_2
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
        // Only the first page is requested ("p" is fixed at 1); pageSize sets how many items it
        // returns.
        return rxHttpRequestCallBack<VipRechargeListBean> {
            onRequest = {
                iAwaitLiveData?.value = run {
                    val request = h_2.b("pay/v1/pay/list")
                    request.p()
                    request.n(1, "p")
                    request.n(pageSize, "n")
                    // typeOf keeps generic arguments, so the ParameterizedType check below can see
                    // a wrapper type.
                    val type: Type = typeOf<VipRechargeListBean>().javaType
                    // A wrapped response type is parsed by its inner type and then wrapped again
                    val actualType: Type =
                        if (type is ParameterizedType && type.rawType == d_2::class.java) {
                            type.actualTypeArguments[0]
                        } else {
                            type
                        }
                    val parser = ResParser<Any>(actualType)
                    // The a_2 wrapping is applied only when the wrapper was stripped above;
                    // otherwise the bare parser is used.
                    val converter: b_2<*> = if (actualType != type) a_2(parser) else parser
                    @Suppress("UNCHECKED_CAST")
                    AwaitImpl(request, converter as b_2<VipRechargeListBean>).await()
                }
            }
            // The request code is the same string as the request path.
            requestCode = "pay/v1/pay/list"
        }
    }

}
