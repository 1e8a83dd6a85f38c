/*
 * Loads a theater's paged list through TheaterRepository and publishes it to observers through
 * LiveData. refreshData fetches page 1, resets the paging state and posts refreshedList, while
 * loadMoreData fetches the next page and posts moreList. Both pass the page to buildList, whose
 * shared itemIndex counter numbers items continuously across pages. The list counts as ended when
 * a page returns fewer than pageSize items.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.TabListTheatersPageBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import app.theater.item.LoadMoreItem
import app.theater.item.TabListTheaterItem

/**
 * 描述: 剧场子列表 - 网络数据源
 *
 */
class TheaterSubListViewModel : BaseViewModel() {

    var theaterId: Int = 0
    /**
     * Running item number; refresh resets it to 0, so after a full first page the next page starts
     * at 25.
     */
    var itemIndex: Int = 0

    /**
     * Last page loaded successfully, starting at 1.
     */
    var page = 1
    val pageSize = 24

    val refreshing = MutableLiveData<Boolean>()
    val hasMore = MutableLiveData<Boolean>()
    val refreshedList = MutableLiveData<List<Any>>()
    val moreList = MutableLiveData<List<Any>>()

    fun refreshData() {
        rxHttpRequest {
            onRequest = {
                val bean = TheaterRepository.getParentList(theaterId, 1, pageSize).await()
                refreshing.value = false
                val isEnd = (bean.list?.size ?: 0) < pageSize
                bean.is_end = isEnd
                hasMore.value = !bean.is_end
                page = 1
                itemIndex = 0
                refreshedList.value = buildList(bean, false)
            }
            // Only clears the refresh indicator; page, itemIndex and the posted lists keep their
            // values.
            onError = {
                refreshing.value = false
            }
        }
    }

    fun loadMoreData() {
        rxHttpRequest {
            onRequest = {
                val nextPage = page + 1
                val bean = TheaterRepository.getParentList(theaterId, nextPage, pageSize).await()
                val isEnd = (bean.list?.size ?: 0) < pageSize
                bean.is_end = isEnd
                hasMore.value = !bean.is_end
                page = nextPage
                moreList.value = buildList(bean, true)
            }
            // Keeps hasMore true after a failure so loading more can be retried.
            onError = {
                hasMore.value = true
            }
        }
    }

    /**
     * 将一页数据转换为列表项并连续编号；已到末尾时追加结尾项
     */
    private fun buildList(
        bean: TabListTheatersPageBean,
        isLoadMore: Boolean
    ): MutableList<Any> {
        val items = bean.list?.map { item ->
            val index = ++itemIndex
            TabListTheaterItem(
                id = item.id ?: 0,
                imgUrl = item.cover_url ?: "",
                title = item.title ?: "",
                desc = item.descrip,
                isUpdating = item.is_over != 2,
                isNew = item.tags?.any { it.id == 2 } ?: false,
                numLabel = if (item.is_over == 2) "已完结·共${item.total} 集" else "更新至${item.current_num}集",
                class_all = item.class_all ?: "",
            ).also { t -> t.index = index }
        } ?: emptyList()

        val newList = items.toMutableList<Any>()
        // An empty first page gets no end footer, but an empty load-more page does.
        if (bean.is_end && (newList.isNotEmpty() || isLoadMore)) {
            newList.add(LoadMoreItem())
        }
        return newList
    }
}
