package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

/**
 * One page of the liked theaters; a page shorter than the page size is the last one.
 */
@KeepAnnotation
data class TheaterLikeItBean(
    val list: List<LikeItTheaterBean>? = null
)
