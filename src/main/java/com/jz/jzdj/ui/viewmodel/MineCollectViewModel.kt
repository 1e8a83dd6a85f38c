/*
 * Pages through the user's followed theaters and cancels follows, publishing every outcome through
 * LiveData for the screen to observe. collectRefresh fetches page 1 and replaces the list, while
 * collectLoadMore fetches pageIndex and appends to the existing list, so a refresh must run first
 * to create the list that later pages extend. pageIndex is the state they share and names the next
 * page to request. deleteCollect posts the cancel request and stores the parsed reply in
 * objectLiveData.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.coroutines.AwaitImpl
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class MineCollectViewModel : BaseViewModel() {
    var objectLiveData = MutableLiveData<Any>()
    var theaterList = MutableLiveData<MutableList<SimpleTheaterBean>?>()
    /**
     * Both result pairs hold (request succeeded, more pages likely); their error handlers post
     * (false, false).
     */
    var refreshResult = MutableLiveData<@JvmSuppressWildcards Pair<Boolean, Boolean>>()
    var loadMoreResult = MutableLiveData<@JvmSuppressWildcards Pair<Boolean, Boolean>>()
    var refreshing = MutableLiveData(false)
    val pageSize = 15
    /**
     * Starts at 1, becomes 2 after a non-empty refresh, and grows by one with each non-empty
     * load-more.
     */
    var pageIndex = 1
    fun collectLoadMore() {

        rxHttpRequest(this) {
            setOnRequest {
                val data = TheaterRepository.getFollowList(pageIndex, pageSize).await()
                if (!data.list.isNullOrEmpty()) {
                    theaterList.value?.addAll(data.list!!.toMutableList())
                    pageIndex++
                }
                // Reassigning the same list notifies observers, since addAll changes it in place
                // without emitting.
                theaterList.value = theaterList.value
                val size = data.list?.size ?: 0
                // A page counts as full when it returns pageSize items: 15 items gives (true,
                // true), while 9 gives (true, false) so the screen can stop paging.
                loadMoreResult.value = Pair(true, size >= pageSize)

            }
            setLoadingType(0)
            setOnError {
                loadMoreResult.value = Pair(false, false)
            }
            setRequestCode("like/doing_look_list")
        }
    }

    fun collectRefresh() {
        rxHttpRequest(this) {
            setOnRequest {
                val data = TheaterRepository.getFollowList(1, pageSize).await()
                // An empty first page leaves pageIndex at 1 and does not replace theaterList, so
                // the earlier items stay posted.
                if (data.list.isNullOrEmpty()) {
                    pageIndex = 1
                    refreshing.value = true
                } else {
                    pageIndex = 2
                    refreshing.value = false
                    theaterList.value = data.list!!.toMutableList()
                }
                val size = data.list?.size ?: 0
                refreshResult.value = Pair(true, size >= pageSize)
            }
            setLoadingType(2)
            setOnError {
                refreshResult.value = Pair(false, false)
            }
            setRequestCode("like/doing_look_list")
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun deleteCollect(idList: ArrayList<Int>, isAll: Boolean) {
        rxHttpRequest(this) {
            setOnRequest {
                val request = RxHttp.postJson("theater/collect/cancel")
                request.add("id_list", idList)
                request.add("is_all", isAll)
                val type: Type = typeOf<Any>().javaType
                // Unwrap the element type when the result type is an OkResponse wrapper
                var actualType: Type? =
                    if (type is ParameterizedType && type.rawType == OkResponse::class.java) {
                        type.actualTypeArguments[0]
                    } else {
                        null
                    }
                if (actualType == null) {
                    actualType = type
                }
                val parser = ResParser<Any>(actualType)
                // The OkResponse wrapper parser is used only when unwrapping changed the type;
                // otherwise ResParser reads the body as the type itself.
                val converter: Parser<Any> =
                    if (actualType != type) OkResponseParser(parser) else parser
                objectLiveData.value = AwaitImpl(request, converter).await()
            }
        }
    }
}
