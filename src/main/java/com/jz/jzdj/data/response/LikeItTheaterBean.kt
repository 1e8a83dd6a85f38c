/*
 * Mutable holder for one drama's title, image, episode counts and intro; defaults allow
 * construction with no arguments.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class LikeItTheaterBean(
    var title: String = "",
    var total: Int = 0,
    var is_over: Int = 0,
    var image: String = "",
    var num: Int = 0,
    var theater_parent_id: Int = 0,
    var current_num: Int = 0,
    var introduction: String = "",
)
