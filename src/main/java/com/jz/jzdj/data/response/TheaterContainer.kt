/*
 * Pairs the current drama's details with its related recommendations, and both default to empty
 * values.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class TheaterContainer(
    val theater_parent_info: TheaterBean = TheaterBean(),//当前短剧信息
    val recommend_list: ArrayList<TheaterBean> = arrayListOf()//相关推荐列表
)
