package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

/**
 * One page of the hot ranking; a page shorter than the page size is the last one.
 */
@KeepAnnotation
data class TheaterHotItBean(
    val list: List<HotItTheaterBean>? = null
)
