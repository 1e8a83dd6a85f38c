/*
 * One episode entry tied to its drama through parent_id. Its like_num, share_num, is_like and
 * vframe0_image_url are var, so they can be changed after parsing.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class TheaterDetailItemBean(
    val created_at: String,
    val id: Int,
    val num: Int = 0,
    val parent_id: Int,
    val son_cover_url: String,
    val son_title: String,
    val son_video_url: String,
    val tx_id: String,
    val updated_at: String,
    var like_num: Int = 0, //喜欢数量
    var share_num: Int = 0, // 分享数量
    var is_like: Boolean,// 是否喜欢
    var vframe0_image_url: String = ""//视频首帧图片地址
)
