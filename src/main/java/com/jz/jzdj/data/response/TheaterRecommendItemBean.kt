/*
 * Immutable value holder for one recommended theater item; @Keep stops code shrinking from
 * removing or renaming it.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

/**
 * Only views_number has no default, so every construction must pass it; each default list is a new
 * ArrayList.
 */
@KeepAnnotation
data class TheaterRecommendItemBean(
    val bg_color: String = "",
    val checkpoint: Int = 0,
    val collect_number: Int = 0,
    val cover_url: String = "",
    val current_num: Int = 0,
    val introduction: String = "",
    val is_collect: Int = 0,
    val mark_number: Int = 0,
    val score: String = "0",
    val tags: ArrayList<TagBean> = arrayListOf(),
    val theater_parent_id: Int = 0 ,
    val title: String = "",
    val total: Int = 0,
    val unlock_num: Int = 0,
    val up_config: ArrayList<UpConfig> = arrayListOf(),
    val views_number: Int
)
