/*
 * Backs the theater detail screen: loadData fetches the detail and the appointment info, and
 * doBook, followTheater and unFollowTheater send user actions. Each call wraps its network work in
 * rxHttpRequest or rxHttpRequestCallBack blocks, and results reach the UI only through the
 * LiveData fields. The detail response is turned into episode tab labels and section tabs before
 * being published as one TheaterDetailState.
 */
package com.jz.jzdj.ui.viewmodel

import rxhttp.wrapper.entity.OkResponse
import ad.feed.AppHelper
import androidx.lifecycle.MutableLiveData
import app.channel.AppCallbacks
import app.util.indexed.TheaterUtils
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import com.jz.jzdj.data.UpdateTab
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.AppointmentBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.data.response.TheaterContainer
import com.jz.jzdj.ui.utils.SingleLiveEvent
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import event.FollowChangeEvent
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.coroutines.AwaitImpl
import theaterdetail.TheaterDetailState
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class TheaterDetailViewModel : BaseViewModel() {

    /**
     * Filled from the detail container's recommend_list right after detailState is set.
     */
    val recommendList = MutableLiveData<ArrayList<TheaterBean>>()

    val detailState = MutableLiveData<TheaterDetailState>()

    /**
     * Set by the second request in loadData, independently of detailState.
     */
    val appointment = MutableLiveData<AppointmentBean>()

    /**
     * Gets success with an empty string, or fail with code -1 and a message, once per doBook call.
     */
    val bookResult = SingleLiveEvent<Resource<Any>>()

    /**
     * 预约按钮
     */
    fun doBook(id: Int) {
        rxHttpRequest {
            // The success value is posted only after the await returns, so any thrown failure
            // skips it and reaches onError.
            onRequest = {
                TheaterRepository.getTheaterAppoint(id).await()
                bookResult.value = Resource.success("")
            }
            onError = {
                //预约失败信息
                bookResult.value = Resource.fail(-1, AppHelper.toErrorMessage(it))
            }
        }
    }

    /**
     * 收藏
     */
    fun followTheater(id: Int): MutableLiveData<String> {
        return rxHttpRequestCallBack {
            // The follow event is posted only if the repository call returns without throwing, so
            // a failed follow sends no event.
            onRequest = {
                iAwaitLiveData?.value = TheaterRepository.followTheater(2, id)
                EventBus.getDefault().post(FollowChangeEvent(id, true))
            }
            requestCode = "boot/isShow"
            loadingMessage = "."
        }
    }

    /**
     * 取消收藏
     */
    fun unFollowTheater(id: Int) {
        // The returned LiveData is discarded here, unlike in followTheater.
        rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = TheaterRepository.followTheater(2, id, false)
                EventBus.getDefault().post(FollowChangeEvent(id, false))
            }
            requestCode = "boot/isShow"
            loadingMessage = "."
        }
    }

    /**
     * 获取详情
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun loadData(id: Int) {
        rxHttpRequest {
            requestCode = "theater_parent/detail_v2"
            loadingType = 2
            onRequest = {
                val request = RxHttp.get("theater_parent/detail_v2")
                request.add("theater_parent_id", id)
                // A wrapped response type is parsed by ResParser on its inner type and then wrapped again
                val responseType = typeOf<TheaterContainer>().javaType
                val actualType = (if (responseType is ParameterizedType && responseType.rawType == OkResponse::class.java) {
                    // TheaterContainer is a plain class, not a ParameterizedType, so this branch
                    // is not taken and actualType equals responseType; the parser below is then
                    // resParser itself.
                    responseType.actualTypeArguments[0]
                } else {
                    null
                }) ?: responseType
                val resParser = ResParser<Any>(actualType)
                @Suppress("UNCHECKED_CAST")
                val parser = (if (actualType != responseType) OkResponseParser(resParser) else resParser) as Parser<TheaterContainer>
                val container = AwaitImpl(request, parser).await()
                val parentInfo = container.theater_parent_info
                val total = parentInfo.total
                val tag = TheaterUtils.firstTag(parentInfo.tags)
                // Without a current episode number all episodes are listed, unless the first tag's id is 1
                var type = parentInfo.current_num
                if (type <= 0 && tag?.id != 1) {
                    // For example, current_num 0 and total 30 with a first tag id other than 1
                    // gives 30 tabs; with tag id 1, type stays at or below 0 and 1..type yields no
                    // labels.
                    type = parentInfo.total
                }
                val episodeTab = ArrayList<String>().apply {
                    // Labels are "1" through type, e.g. type 12 gives "1".."12".
                    for (i in 1..type) {
                        add(i.toString())
                    }
                }
                val episodeSections = ArrayList<tab.TabItem>(AppCallbacks.createSectionTabs(type)).let {
                    // Adds one trailing UpdateTab when fewer episodes are listed than the total,
                    // e.g. current_num 12 of total 30.
                    if (total > type) {
                        it.add(UpdateTab("待更新"))
                    }
                    it
                }
                detailState.value =  TheaterDetailState(container, episodeTab, episodeSections)
                recommendList.value = container.recommend_list
            }
        }
        // A separate request block, so the appointment fetch does not wait on the detail parse and
        // its result is published on its own.
        rxHttpRequest {
            onRequest = {
                val request = RxHttp.postJson("theater/appointment")
                request.add("theater_parent_id", id)
                // A wrapped response type is parsed by ResParser on its inner type and then wrapped again
                val responseType = typeOf<AppointmentBean>().javaType
                val actualType = (if (responseType is ParameterizedType && responseType.rawType == OkResponse::class.java) {
                    // AppointmentBean is likewise not a ParameterizedType, so ResParser is used
                    // directly.
                    responseType.actualTypeArguments[0]
                } else {
                    null
                }) ?: responseType
                val resParser = ResParser<Any>(actualType)
                @Suppress("UNCHECKED_CAST")
                val parser = (if (actualType != responseType) OkResponseParser(resParser) else resParser) as Parser<AppointmentBean>
                appointment.value = AwaitImpl(request, parser).await()
            }
        }
    }
}
