/*
 * Holds one theater item: title, cover, completion flag, description, category text, tag list and
 * latest episode.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

/**
 * Every field has a default except tags, which must always be passed.
 */
@KeepAnnotation
data class TabTheaterBean(
    val id: Int? = 0,                       //id
    val title: String? = "",                //标题
    val total: String? = "",
    val cover_url: String? = "",            //封面图
    val is_over: Int? = 1,                  //是否完结
    val descrip: String? = "",              //描述
    val class_all: String? = "",            //分类名称
    val tags: ArrayList<TagBean>?,
    val current_num: Int? = 1        //最新更新集数

)
