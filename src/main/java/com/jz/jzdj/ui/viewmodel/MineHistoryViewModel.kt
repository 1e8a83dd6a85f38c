/*
 * Keeps the watch-history list for a screen and exposes it through LiveData. historyRefresh
 * fetches page 1 from TheaterRepository, and historyLoadMore appends later pages to the list it
 * stored. The two share pageIndex: refresh resets it, and load-more advances it. Each list call
 * reports a (success, hasMore) pair for the view to end its refresh or paging state. Follow,
 * unfollow and delete each send a single request.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import rxhttp.wrapper.param.RxHttp
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.lib.base_module.api.NetUrl
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import rxhttp.wrapper.coroutines.AwaitImpl
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class MineHistoryViewModel : BaseViewModel() {
    val noticeLiveData = MutableLiveData<Any>()
    val historyListLiveData = MutableLiveData<MutableList<SimpleTheaterBean>>()
    val refreshStateLiveData = MutableLiveData<Pair<Boolean, Boolean>>()
    val loadMoreStateLiveData = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * Starts false; each refresh sets it to true when page 1 is empty and to false when page 1 has
     * items.
     */
    val hasHistoryLiveData = MutableLiveData<Boolean>(false)

    val pageSize = 10
    /**
     * The 1-based page that the next load-more requests; refresh fetches page 1 itself, then sets
     * this to 2 only if that page had items.
     */
    var pageIndex = 1


    fun followTheater(lastTheaterId: Int, id: Int): MutableLiveData<String> {
        return rxHttpRequestCallBack {
            requestCode = "boot/isShow"

            loadingMessage = "."
            onRequest = {
                iAwaitLiveData?.value = TheaterRepository.followTheater(2, id)
            }
        }
    }

    /**
     * Same flow as followTheater, but passes false as an extra argument to the repository.
     */
    fun unfollowTheater(lastTheaterId: Int, id: Int): MutableLiveData<String> {
        return rxHttpRequestCallBack {
            requestCode = "boot/isShow"

            loadingMessage = "."
            onRequest = {
                iAwaitLiveData?.value = TheaterRepository.followTheater(2, id, false)
            }
        }
    }


    fun historyRefresh() {
        rxHttpRequest {
            requestCode = "like/recent_look_list"
            loadingType = 2

            onRequest = {
                val res = TheaterRepository.getHistoryList(1, pageSize).await()
                res.run {
                    // On an empty page the list LiveData is left unchanged, so items from an
                    // earlier refresh stay in it.
                    if (list.isNullOrEmpty()) {
                        pageIndex = 1
                        hasHistoryLiveData.value = true
                    } else {
                        pageIndex = 2
                        hasHistoryLiveData.value = false
                        historyListLiveData.value = list!!.toMutableList()
                    }

                    val refreshSuc = true
                    val listCount = list?.size ?: 0
                    // A full page suggests more may follow: with pageSize 10, 10 items gives true
                    // and 7 gives false.
                    val hasMore = listCount >= pageSize

                    refreshStateLiveData.value = refreshSuc to hasMore
                }
            }

            // On failure it reports (false, false): the refresh did not succeed and no more pages
            // are offered.
            onError = {
                refreshStateLiveData.value = false to false
            }
        }
    }


    fun historyLoadMore() {
        rxHttpRequest {
            requestCode = "like/recent_look_list"
            loadingType = 0

            onRequest = {
                val res = TheaterRepository.getHistoryList(pageIndex, pageSize).await()
                res.run {
                    if (!list.isNullOrEmpty()) {
                        // Adds to the stored list object in place rather than building a new list.
                        val tempList = historyListLiveData.value
                        tempList?.addAll(list!!.toMutableList())
                        // Advances only when items arrived, so an empty page is asked for again on
                        // the next load-more.
                        pageIndex++
                    }
                    // Assigning the same reference again notifies observers, because the in-place
                    // addAll does not.
                    historyListLiveData.value = historyListLiveData.value

                    val loadSuc = true
                    val listCount = list?.size ?: 0
                    val hasMore = listCount >= pageSize

                    loadMoreStateLiveData.value = loadSuc to hasMore

                }
            }

            onError = {
                loadMoreStateLiveData.value = false to false
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun deleteCollect(idList: ArrayList<Int>, isAll: Boolean) {
        rxHttpRequest {
            // typeOf<Any>() is a plain class, not a ParameterizedType, so actualType equals type
            // and the plain ResParser is used. The ids and the delete-all flag go out as JSON
            // fields, and the parsed result is posted to noticeLiveData.
            onRequest = {
                val request = RxHttp.postJson("theater/look/record/delete")
                request.setDomainIfAbsent(NetUrl.DEV_URL_NO_VERSION)
                request.add("theater_parent_ids", idList)
                request.add("is_delete_all", isAll)
                // Unwrap the response wrapper type so ResParser parses the inner type
                val type = typeOf<Any>().javaType
                val actualType = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == rxhttp.wrapper.entity.OkResponse::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val parser = ResParser<Any>(actualType)
                val actualParser = if (actualType != type) rxhttp.wrapper.parse.OkResponseParser(parser) else parser
                val res = AwaitImpl(request, actualParser).await()
                res.let {
                    noticeLiveData.value = it
                }
            }
        }
    }
}
