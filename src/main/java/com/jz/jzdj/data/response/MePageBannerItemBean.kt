package com.jz.jzdj.data.response

import g7.c_2

/**
 * jump_links alone is nullable; callers handle null.
 */
@c_2
data class MePageBannerItemBean(
    val id: Int = 0,
    val title: String = "",
    val image: String = "",
    val jump_links: String? = "",
)
