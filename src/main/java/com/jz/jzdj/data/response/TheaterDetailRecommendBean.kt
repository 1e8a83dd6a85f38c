package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

/** The theaters recommended on a theater's page. */
@KeepAnnotation
data class TheaterDetailRecommendBean(
    val list: List<TheaterDetailBean>? = null
)
