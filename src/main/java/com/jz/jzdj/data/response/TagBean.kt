/*
 * Describes one tag by sort order, status, name and timestamps; every field is non-null and has a
 * default.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class TagBean(
    val id: Int = 0,                       //id
    val sort: Int = 0,                //排序
    val status: Int = 0,              //状态
    val tag_name: String = "",         //标签名称
    val updated_at: String = "",
    val created_at: String = ""

) {

    @KeepAnnotation
    companion object {
        /**
         * Named tag id values: 1 for daily updates, 2 for new.
         */
        const val TAG_ID_DAY_UPDATE = 1
        const val TAG_ID_NEW = 2
    }
}
