/*
 * Loads a hot drama list through TheaterRepository.getHotList and posts it to observers through
 * LiveData fields. fetchHotIt and fetchLikeIt both fetch page 1 and replace hotItems. fetchLikeIt
 * also moves the first three entries into likeItems. loadMoreLikeIt then appends later pages, and
 * the shared page counter links the calls: a first load sets it to 2 on data or 1 on an empty
 * result. Each response entry is converted by todao before it is posted.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.theater.item.TheaterHotItem
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.HotItTheaterBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class TheaterHotViewModel : BaseViewModel() {
    
    var hotItems = MutableLiveData<MutableList<TheaterHotItem>>()
    /**
     * Holds the pair (request succeeded, more pages likely); more is assumed when a response holds
     * at least pageSize entries.
     */
    var hotLoadState = MutableLiveData<Pair<Boolean, Boolean>>()
    var loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    var emptyEvent = MutableLiveData<Any>()
    
    /**
     * Page number that loadMoreLikeIt asks for next.
     */
    var page = 1
    
    val pageSize = 20

    var requestCode="hot/list"
    
    fun fetchHotIt() {
        rxHttpRequest {

            this.requestCode=this@TheaterHotViewModel.requestCode
            loadingType=2
            // Asks for page 1 with 9 entries, while hasMore still compares the count with
            // pageSize.
            onRequest = {
                val response = TheaterRepository.getHotList(this@TheaterHotViewModel.requestCode, 1,9).await()
                val newData = response.list
                if (newData.isNullOrEmpty()) {
                    // An empty first page resets paging and fires emptyEvent without touching
                    // hotItems.
                    page=1
                    emptyEvent.value=true
                }else{
                    page=2
                    hotItems.value= newData.map { todao(it)  }.toMutableList()
                }

                val hasMore = (response.list?.size ?: 0) >= pageSize
                hotLoadState.value = Pair(true, hasMore)


            }

            onError = {
                hotLoadState.value = Pair(false, false)

            }



        }
    }

    var likeItems = MutableLiveData<List<TheaterHotItem>>()
    /**
     * 加载猜你喜欢
     *
     */
    fun fetchLikeIt() {
        rxHttpRequest {

            this.requestCode=this@TheaterHotViewModel.requestCode
            loadingType =2
            onRequest = {
                val response = TheaterRepository.getHotList(this@TheaterHotViewModel.requestCode, 1,pageSize).await()
                val data = response.list
                if (data.isNullOrEmpty()) {
                    page=1
                    emptyEvent.value=true
                }else{
                    page=2
                    likeItems.value=data.take(3).map { todao(it)  }
                    // With 20 entries, three become likeItems and 17 go to hotItems; with fewer
                    // than three entries, hotItems becomes an empty list.
                    hotItems.value= if (data.size >= 3) {
                        data.drop(3).map { todao(it) }.toMutableList()
                    } else {
                        ArrayList<TheaterHotItem>()
                    }


                }
                val hasMore = (response.list?.size ?: 0) >= pageSize
                hotLoadState.value = Pair(true, hasMore)


            }

            onError = {
                hotLoadState.value = Pair(false, false)

            }



        }
    }



    /**
     * 加载更多猜你喜欢
     */
    fun loadMoreLikeIt() {
        rxHttpRequest {

            this.requestCode=this@TheaterHotViewModel.requestCode
            loadingType=0

            onRequest = {
                val response = TheaterRepository.getHotList(this@TheaterHotViewModel.requestCode, page,pageSize).await()
                val newData = response.list

                if (!newData.isNullOrEmpty()) {
                    // Appends to the current list in place, so the reassignment below is what
                    // notifies observers. page advances only when data arrived, so an empty page
                    // is asked for again next time.
                    hotItems.value?.addAll(newData.map { todao(it) })
                    page++
                }

                hotItems.value=hotItems.value
                val hasMore = (response.list?.size ?: 0) >= pageSize
                loadMoreState.value = Pair(true, hasMore)


            }

            // A failure leaves page and hotItems unchanged.
            onError = {
                loadMoreState.value = Pair(false, false)

            }



        }
    }

   private fun todao(shortPlay: HotItTheaterBean): TheaterHotItem {
        // is_over == 2 picks the finished labels; any other value shows as still updating, e.g.
        // total 30 gives "已完结·共30集".
        val (desc, rankingText) = if (shortPlay.is_over == 2) {
            "已完结" to "已完结·共${shortPlay.total}集"
        } else {
            "更新中" to "更新中·共${shortPlay.total}集"
        }

        // Maps the bean fields one to one; rankingText fills the top label and the short status
        // fills numLabel.
        return TheaterHotItem(
            imgUrl = shortPlay.cover,
            title = shortPlay.title,
            numLabelTop = rankingText,
            numLabel = desc,
            theaterParentId = shortPlay.id,
            descrip = shortPlay.introduction,
            num = shortPlay.num,
            tagList = shortPlay.sub_type
        )
    }



}
