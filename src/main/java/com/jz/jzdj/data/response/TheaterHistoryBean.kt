package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

/**
 * One page of the watch history; a page shorter than the page size is the last one.
 */
@KeepAnnotation
data class TheaterHistoryBean(
    val list: List<SimpleTheaterBean>? = null
)
