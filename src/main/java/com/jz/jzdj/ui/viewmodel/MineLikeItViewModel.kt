/*
 * Loads a user's liked theater records page by page into LiveData for a list screen. fetchLikeIt
 * requests page 1 and replaces items. loadMoreLikeIt appends the page held in page and then
 * advances it, so it relies on fetchLikeIt having set items and page first.
 */
package com.jz.jzdj.ui.viewmodel

import app.theater.item.LikeItem
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.LikeItTheaterBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class MineLikeItViewModel : BaseViewModel() {
    val items = MutableLiveData<MutableList<LikeItem>>()
    /**
     * The first value is request success. The second is true when at least pageSize records came
     * back, so 18 records gives (true, true) and 7 gives (true, false).
     */
    val fetchStatus = MutableLiveData<Pair<Boolean, Boolean>>()
    val loadMoreStatus = MutableLiveData<Pair<Boolean, Boolean>>()
    val isEmpty = MutableLiveData<Any>()
    var page = 1
    val pageSize = 18

    /**
     * An is_over of 2 gives a "共N集" description, and any other value gives "更新至N集".
     */
    private fun LikeItTheaterBean.toItem() = LikeItem(
        theaterParentId = this.theater_parent_id,
        imgUrl = this.image,
        title = this.title,
        numLabel = "第 ${this.num} 集",
        num = this.num,
        descrip = if (this.is_over == 2) "共${this.total}集" else "更新至${this.total}集"
    )

    fun fetchLikeIt() {
        rxHttpRequest {
            onRequest = {
                val response = TheaterRepository.getLikeRecords(1, pageSize).await()
                if (response.list.isNullOrEmpty()) {
                    // An empty first page resets page to 1, so load-more asks for page 1 again,
                    // and items is left unchanged.
                    page = 1
                    isEmpty.value = true
                } else {
                    // first page loaded, the next request asks for page 2
                    page = 2
                    items.value = response.list!!.map { it.toItem() }.toMutableList()
                }
                fetchStatus.value = Pair(true, (response.list?.size ?: 0) >= pageSize)
            }
            loadingType = 2
            onError = { fetchStatus.value = Pair(false, false) }
            requestCode = "like/record"
        }
    }

    fun loadMoreLikeIt() {
        rxHttpRequest {
            onRequest = {
                val response = TheaterRepository.getLikeRecords(page, pageSize).await()
                if (!response.list.isNullOrEmpty()) {
                    // Appends to the existing list in place, and the reassignment below re-emits
                    // it to observers. Page only advances when records arrive, so an empty
                    // response retries the same page.
                    items.value?.addAll(response.list!!.map { it.toItem() }.toMutableList())
                    page++
                }
                items.value = items.value
                loadMoreStatus.value = Pair(true, (response.list?.size ?: 0) >= pageSize)
            }
            loadingType = 0
            onError = { loadMoreStatus.value = Pair(false, false) }
            requestCode = "like/record"
        }
    }
}
