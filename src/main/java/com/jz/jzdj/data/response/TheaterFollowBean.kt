package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

/**
 * One page of the followed theaters (collect list); a page shorter than the page size is the last one.
 */
@KeepAnnotation
data class TheaterFollowBean(
    val list: List<SimpleTheaterBean>? = null
)
