/*
 * Fetches withdrawal rules and account details. getWithDrawalRules runs through rxHttpRequest and
 * writes the parsed WithDrawalRules into the withDrawalRules live data, which callers observe.
 * userInfoCallBack runs through rxHttpRequestCallBack and passes the awaited result of
 * AppHelper.requestAccountDetail to iAwaitLiveData.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import app.image.AppHelper
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.entity.OkResponse
import com.jz.jzdj.data.response.WithDrawalRules
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean
import rxhttp.wrapper.coroutines.AwaitImpl
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class MineIncomeViewModel : BaseViewModel() {

    @JvmField
    var withDrawalRules = MutableLiveData<WithDrawalRules>()

    fun getWithDrawalRules() {
        rxHttpRequest(this) {
            onRequest = {
                val liveData = withDrawalRules
                val request = RxHttp.get("cash/rule").apply { prepare() }
                val type = typeOf<WithDrawalRules>().javaType
                // An OkResponse<T> is parsed as its T and wrapped afterwards
                val actualType = (type as? ParameterizedType)
                    ?.takeIf { parameterized -> parameterized.rawType == OkResponse::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val parser = ResParser<Any>(actualType)
                @Suppress("UNCHECKED_CAST")
                val converter = (if (actualType != type) OkResponseParser(parser) else parser)
                    as Parser<WithDrawalRules>
                liveData.value = AwaitImpl(request, converter).await()
            }
            requestCode = "cash/rule"
        }
    }

    fun userInfoCallBack() = rxHttpRequestCallBack<UserBean>(this) {
        onRequest = {
            iAwaitLiveData?.let {
                // AppHelper builds and parses this request itself. "account/detail" appears in
                // this file only as the requestCode below.
                it.value = AppHelper.requestAccountDetail().await()
            }
        }
        requestCode = "account/detail"
    }
}
