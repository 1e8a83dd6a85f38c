package com.jz.jzdj.data.response

import g7.c_2

/**
 * list starts empty but is nullable, so callers still handle null.
 */
@c_2
data class MePageBannerBean(
    val list: MutableList<TheaterBannerItemBean>? = mutableListOf(),
)
