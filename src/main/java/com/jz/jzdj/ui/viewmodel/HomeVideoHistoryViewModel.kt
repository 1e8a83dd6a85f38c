/*
 * Loads three paged lists for a home screen (watch history, followed theaters and recommended
 * videos) through TheaterRepository and publishes them as LiveData. Each refresh asks for page 1
 * and replaces its list only when items come back. The load-more calls for follows and
 * recommendations append to the list a refresh already set, then step a page counter. Each state
 * LiveData carries a Pair: whether the request succeeded, and whether the server returned a full
 * page, which is taken to mean more pages may exist.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import kotlin.Pair

class HomeVideoHistoryViewModel : BaseViewModel() {

    // 历史相关
    var historyList = MutableLiveData<MutableList<SimpleTheaterBean>>()
 /**
  * First value is success, second is "full page": 20 items give (true, true), 7 items give (true,
  * false), and an error gives (false, false).
  */
 var historyLoadState = MutableLiveData<Pair<Boolean, Boolean>>()
    var historyEmpty = MutableLiveData(false)
    val historyPageSize = 20
    // 收藏相关
    var collectList = MutableLiveData<MutableList<SimpleTheaterBean>>()
 var collectState = MutableLiveData<Pair<Boolean, Boolean>>()
    var collectMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    var collectEmpty = MutableLiveData(false)
    val collectPageSize = 20
    /**
     * Next page for collectLoadMore to request: refresh sets it to 2 after a non-empty first page,
     * or back to 1 when the first page is empty.
     */
    var collectPage = 1

    // 推荐相关
    var recommendList = MutableLiveData<MutableList<RecommendVideoBean>>()
   var recommendRefreshState = MutableLiveData<Pair<Boolean, Boolean>>()
    var recommendMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    var recommendEmpty = MutableLiveData(false)
    val recommendPageSize = 15
    var recommendPage = 1

    /**
     * History has no load-more, so only the first 20 entries are ever fetched. On an empty result
     * historyList keeps its old value and only historyEmpty changes.
     */
    fun historyRefresh() {
        rxHttpRequest {
            onRequest = {
                val data = TheaterRepository.getHistoryList(1, historyPageSize).await()
                if (!data.list.isNullOrEmpty()) {
                    historyEmpty.value = false
                    historyList.value = data.list!!.toMutableList()
                } else {
                    historyEmpty.value = true
                }
                historyLoadState.value = Pair(true, (data.list?.size ?: 0) >= historyPageSize)
            }
            onError = {
                historyLoadState.value = Pair(false, false)
            }
            requestCode = "like/recent_look_list"
            loadingType = 2
        }
    }

    // ---------- 收藏 ----------
    fun collectRefresh() {
        rxHttpRequest {
            onRequest = {
                val data = TheaterRepository.getFollowList(1, collectPageSize).await()
                if (!data.list.isNullOrEmpty()) {
                    collectPage = 2
                    collectEmpty.value = false
                    collectList.value = data.list!!.toMutableList()
                } else {
                    collectPage = 1
                    collectEmpty.value = true
                }
                collectState.value = Pair(true, (data.list?.size ?: 0) >= collectPageSize)
            }
            onError = {
                collectState.value = Pair(false, false)
            }
            requestCode = "like/doing_look_list"
            loadingType = 2
        }
    }

    /**
     * The page counter advances only when items arrive, so an empty page is asked for again on the
     * next call. If collectList was never set, addAll is skipped and the re-emit sends null.
     */
    fun collectLoadMore() {
        rxHttpRequest {
            onRequest = {
                val data = TheaterRepository.getFollowList(collectPage, collectPageSize).await()
                if (!data.list.isNullOrEmpty()) {
                    collectList.value?.addAll(data.list!!.toMutableList())
                    collectPage += 1
                }
                // re-emit so observers see the appended items
                collectList.value = collectList.value
                collectMoreState.value = Pair(true, (data.list?.size ?: 0) >= collectPageSize)
            }
            onError = {
                collectMoreState.value = Pair(false, false)
            }
            requestCode = "like/doing_look_list"
            loadingType = 0
        }
    }

    // ---------- 推荐 ----------
    fun recommendRefresh() {
        rxHttpRequest {
            onRequest = {
                val data = TheaterRepository.getRecommendVideos(1, recommendPageSize).await()
                if (data.list.isNullOrEmpty()) {
                    recommendPage = 1
                    recommendEmpty.value = true
                } else {
                    recommendPage = 2
                    recommendEmpty.value = false
                    recommendList.value = data.list!!.toMutableList()
                }
                recommendRefreshState.value = Pair(true, (data.list?.size ?: 0) >= recommendPageSize)
            }
            onError = {
                recommendRefreshState.value = Pair(false, false)
            }
            requestCode = "recommend/video/list"
            loadingType = 2
        }
    }

    /**
     * This mirrors collectLoadMore: recommendPage starts at 2 after a non-empty refresh, and it
     * grows by one for each non-empty page appended.
     */
    fun recommendLoadMore() {
        rxHttpRequest {
            onRequest = {
                val data = TheaterRepository.getRecommendVideos(recommendPage, recommendPageSize).await()
                if (!data.list.isNullOrEmpty()) {
                    recommendList.value?.addAll(data.list!!.toMutableList())
                    recommendPage += 1
                }
                // re-emit so observers see the appended items
                recommendList.value = recommendList.value
                recommendMoreState.value = Pair(true, (data.list?.size ?: 0) >= recommendPageSize)
            }
            onError = {
                recommendMoreState.value = Pair(false, false)
            }
            requestCode = "recommend/video/list"
            loadingType = 0
        }
    }

}
