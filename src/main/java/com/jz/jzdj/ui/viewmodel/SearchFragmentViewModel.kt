/*
 * Loads a list of hot dramas with one GET to must/list and publishes it through hotTheaters.
 * getHotTheater builds the request and checks whether the target type wraps OkResponse before
 * parsing it with ResParser. It then normalises an empty result before posting it. Callers only
 * need to trigger the load and observe the LiveData.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.jz.jzdj.ui.viewmodel

import rxhttp.wrapper.entity.OkResponse
import androidx.lifecycle.MutableLiveData
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import com.jz.jzdj.data.response.TheaterSearchHotList
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import rxhttp.wrapper.coroutines.AwaitImpl
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class SearchFragmentViewModel : BaseViewModel() {

    /**
     * This class never sets it to null, because an empty or missing list is replaced with a
     * default object.
     */
    val hotTheaters = MutableLiveData<TheaterSearchHotList>()

    /**
     * 加载热门短剧列表
     */
    fun getHotTheater() {
        rxHttpRequest {
            // Loads only the first page, capped at 100 items. TheaterSearchHotList is not an
            // OkResponse, so ResParser parses it directly.
            onRequest = {
                val request = RxHttp.get("must/list")
                request.add("page_size", 100)
                request.add("page_num", 1)
                val type: Type = typeOf<TheaterSearchHotList>().javaType
                // Unwrap OkResponse<T> to T and parse through the converter in that case
                val actualType: Type = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == OkResponse::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val resParser = ResParser<TheaterSearchHotList>(actualType)
                val parser = if (actualType != type) OkResponseParser(resParser) as rxhttp.wrapper.parse.Parser<TheaterSearchHotList> else resParser
                val response = AwaitImpl<TheaterSearchHotList>(request, parser).await()
                val list = if (response.list.isNullOrEmpty()) {
                    // A null or empty list yields a fresh TheaterSearchHotList, so observers
                    // receive that object instead of the server's empty response.
                    TheaterSearchHotList()
                } else {
                    response
                }
                hotTheaters.value = list
            }
            // Only the loading type is configured here; no requestCode or loading message is set.
            loadingType = 3
        }
    }
}
