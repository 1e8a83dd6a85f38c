/*
 * Holds a viewmodel that sends theater requests through the base module's rxHttpRequest helpers
 * and exposes the results as LiveData. The recommendation and notice requests write into this
 * class's own LiveData fields. Share, like, follow and unfollow go through rxHttpRequestCallBack
 * and write into iAwaitLiveData, so callers read the result from the object those methods return.
 * Each request sets a loading message and a request code.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.RecommendVideoBigBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack

class VideoViewModel : BaseViewModel() {

    val recommendList: MutableLiveData<RecommendVideoBigBean> = MutableLiveData()

    //boot/isShow 的结果
    var noticeLiveData: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * followed starts at false, and nothing in this class changes it.
     */
    val followed = MutableLiveData<Boolean>(false)

    fun theaterRecommend(theaterId: Int) {
        rxHttpRequest(this) {
            onRequest = {
                recommendList.value = TheaterRepository.getRecommendVideos(theaterId, 42).await()
            }
            loadingType = 1
            loadingMessage = "加载中....."
            requestCode = "recommend/video/list"
        }
    }

    /**
     * 分享
     */
    fun theaterShare(count: Int, theaterId: Int?) = rxHttpRequestCallBack(this) {
        onRequest = {
            iAwaitLiveData?.value = TheaterRepository.shareTheater(count, theaterId).await()
        }
        loadingType = 0
        loadingMessage = "请稍后....."
        requestCode = "theater/share"

    }

    fun theaterLike(count: Int, theaterId: Int?) = rxHttpRequestCallBack(this) {
        onRequest = {
            iAwaitLiveData?.value = TheaterRepository.likeTheater(count, theaterId).await()
        }
        loadingType = 0
        loadingMessage = "请稍后....."
        requestCode = "theater/like"
    }

    /**
     * 关注短剧
     */
    fun followTheater(theaterId: Int, count: Int) = rxHttpRequestCallBack(this) {
        onRequest = {
            iAwaitLiveData?.value = TheaterRepository.followTheater(theaterId, count)
        }
        loadingMessage = "."
        requestCode = "boot/isShow"
    }

    /**
     * 取关短剧
     */
    fun unfollowTheater(theaterId: Int, count: Int) = rxHttpRequestCallBack(this) {
        onRequest = {
            iAwaitLiveData?.value = TheaterRepository.followTheater(theaterId, count, false)
        }
        loadingMessage = "."
        requestCode = "boot/isShow"
    }

    /**
     * 判断显示
     */
    fun showNotice() {
        // loadingType is not set here, unlike in theaterRecommend.
        rxHttpRequest(this) {
            onRequest = {
                noticeLiveData.value = TheaterRepository.isShow().await()
            }
            loadingMessage = "."
            requestCode = "boot/isShow"
        }
    }

}
