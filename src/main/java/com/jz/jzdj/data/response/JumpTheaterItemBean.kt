/*
 * Immutable holder for one short drama's cover, title, episode counts, unlock progress, rating and
 * collection state, with yes/no flags stored as Int.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@KeepAnnotation
data class JumpTheaterItemBean(
    val bg_color: String = "",//背景色
    val checkpoint: Int = 0,
    val collect_number: Int = 0,//收藏人数
    val cover_url: String = "",
    val current_num: Int = 0,//更新到第几集
    val introduction: String = "",//介绍
    val is_collect: Int = 0,//是否收藏
    val is_over: Int = 0,//是否完结
    val mark_number: Int = 0,
    val score: String = "",
    val theater_parent_id: Int = 0,//短剧id
    val title: String = "",//标题
    val total: Int = 0,//总集数
    val unlock_num: Int = 0,//解锁集数
    val views_number: Int = 0,//观看次数
)
