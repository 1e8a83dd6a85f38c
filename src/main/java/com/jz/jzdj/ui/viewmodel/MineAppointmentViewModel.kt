/*
 * Loads the user's appointment list in pages and cancels single appointments, publishing every
 * result through LiveData for the screen to observe. fetchAppointment loads page 1 and resets the
 * page counter. loadMoreAppointment then requests the page held in that counter and appends to the
 * existing list.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.theater.item.AppointmentItem
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.AppointmentTheaterBean
import com.jz.jzdj.ui.utils.SingleLiveEvent
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

/**
 * Description: 我的预约业务逻辑处理
 */
class MineAppointmentViewModel : BaseViewModel() {

    //页数
    val pageSize = 18
    /**
     * Holds the next page to request. It is set to 2 after a non-empty first page and advanced
     * only when a load-more call returns rows.
     */
    var page = 1

    val appointments = MutableLiveData<MutableList<AppointmentItem>>()
    /**
     * hasMore is true when a response holds at least pageSize rows, for example 18 rows gives true
     * and 17 gives false.
     */
    val refreshState = MutableLiveData<Pair<Boolean, Boolean>>() // (isSuccess, hasMore)
    val loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>() // (isSuccess, hasMore)
    val emptyState = MutableLiveData<Boolean>()
    val unAppointResult = SingleLiveEvent<Pair<Int, AppointmentItem?>>()

    private fun AppointmentTheaterBean.toAppointmentItem(): AppointmentItem {
        // When is_over equals 2 the label shows the total episode count, otherwise the current
        // episode number.
        val subTitle = if (is_over == 2) {
            "${total}集全"
        } else {
            "更新至${current_num}集"
        }
        // Missing or short category lists give empty labels instead of null.
        val first = class_two?.getOrNull(0)?.class_name ?: ""
        val second = class_two?.getOrNull(1)?.class_name ?: ""
        // The prefix is added only to a non-empty introduction, and a null introduction gives an
        // empty string.
        val intro = introduction?.let { if (it.isEmpty()) "" else "简介：$it" } ?: ""

        // Both id and theaterParentId take the bean's id.
        return AppointmentItem(
            id = id,
            imgUrl = cover_url,
            title = title,
            numLabel = subTitle,
            theaterParentId = id,
            introduction = intro,
            label1 = first,
            label2 = second
        )
    }

    //刷新第一页数据
    fun fetchAppointment() {
        rxHttpRequest {
            onRequest = {
                var s = TheaterRepository.getAppointRecords(1, pageSize).await()
                if (s.list.isNullOrEmpty()) {
                    // An empty first page leaves appointments untouched and only raises
                    // emptyState.
                    page = 1
                    emptyState.value = true
                } else {
                    page = 2
                    appointments.value = s.list!!.map { it.toAppointmentItem() }.toMutableList()
                }
                refreshState.value = Pair(true, (s.list?.size ?: 0) >= pageSize)
            }
            loadingType = 2
            onError = {
                refreshState.value = Pair(false, false)
            }
            requestCode = "appoint/record"
        }
    }

    //加载更多
    fun loadMoreAppointment() {
        rxHttpRequest {
            onRequest = {
                var s = TheaterRepository.getAppointRecords(page, pageSize).await()
                if (!s.list.isNullOrEmpty()) {
                    // The list is changed in place, so the value is reassigned below to notify
                    // observers.
                    appointments.value?.addAll(s.list!!.map { it.toAppointmentItem() }.toMutableList())
                    page += 1
                }
                appointments.value = appointments.value
                loadMoreState.value = Pair(true, (s.list?.size ?: 0) >= pageSize)
            }
            loadingType = 0
            onError = {
                loadMoreState.value = Pair(false, false)
            }
            requestCode = "appoint/record"
        }
    }

    // 取消预约
    fun unAppointment(item: AppointmentItem, position: Int) {
        rxHttpRequest {
            onRequest = {
                TheaterRepository.getTheaterAppoint(item.id).await()
                unAppointResult.value = Pair(position, item)
            }
            onError = {
                unAppointResult.value = Pair(-1, null)
            }
        }
    }

}
