/*
 * Runs three network calls for a VIP purchase flow, each wrapped in rxHttpRequest or
 * rxHttpRequestCallBack. In every wrapper, the onRequest lambda awaits a suspending response and
 * assigns it to LiveData, while requestCode and the loading fields configure the wrapper. Goods go
 * to goodsList, a created order goes to payResult, and account details go to a LiveData returned
 * by userInfoCallBack. The calls are independent of each other, and each new result overwrites the
 * previous value in its LiveData.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.jz.jzdj.ui.viewmodel

import rxhttp.wrapper.entity.OkResponse
import androidx.lifecycle.MutableLiveData
import ad.feed.AppHelper.requestVipPay as requestVipOrder
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean
import app.image.AppHelper.requestAccountDetail
import rxhttp.wrapper.coroutines.AwaitImpl
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class NewVipRechargeViewModel : BaseViewModel() {
    /**
     * Holds the latest goods list. It is assigned through value, which LiveData only accepts on
     * the main thread.
     */
    val goodsList: MutableLiveData<VipGoodsListBean> = MutableLiveData()
    val payResult: MutableLiveData<VipPayBean> = MutableLiveData()

    /**
     * Passes payWay, goodsId (which may be null) and a fixed 0 to requestVipOrder, then stores the
     * awaited order in payResult.
     */
    fun createVipOrder(goodsId: Int?, payWay: String) {
        rxHttpRequest {
            onRequest = {
                payResult.value = requestVipOrder(payWay, goodsId, 0).await()
            }
            requestCode = "pay/v1/pay/new"
            loadingType = 0
            loadingMessage = "加载中....."
        }
    }

    fun getVipGoods() {
        rxHttpRequest {
            // Always asks for category_id 2. VipGoodsListBean is not an OkResponse, so actualType
            // equals type and ResParser is used without OkResponseParser.
            onRequest = {
                val request = RxHttp.get("pay/v1/good")
                request.add("category_id", 2)
                request.prepare()
                val type: Type = typeOf<VipGoodsListBean>().javaType
                // Unwrap OkResponse<T> to T and parse through the converter in that case
                val actualType: Type = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == OkResponse::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val resParser = ResParser<VipGoodsListBean>(actualType)
                val parser = if (actualType != type) OkResponseParser(resParser) as rxhttp.wrapper.parse.Parser<VipGoodsListBean> else resParser
                goodsList.value = AwaitImpl<VipGoodsListBean>(request, parser).await()
            }
            // Matches the path requested in onRequest above.
            requestCode = "pay/v1/good"
            loadingType = 0
            loadingMessage = "加载中....."
        }
    }

    /**
     * The returned LiveData is filled by assigning the awaited account detail to iAwaitLiveData;
     * if iAwaitLiveData is null, the result is discarded.
     */
    fun userInfoCallBack(): MutableLiveData<UserBean> {
        return rxHttpRequestCallBack<UserBean> {
            onRequest = {
                iAwaitLiveData?.value = requestAccountDetail().await()
            }
            requestCode = "account/detail"
        }
    }
}
