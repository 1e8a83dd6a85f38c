/*
 * One banner entry where id, image, target_id and type are required, while title and jump_links
 * may be null.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class TheaterBannerItemBean(
    val id: Int,
    val title: String?,
    val image: String,
    val target_id: String,
    val type: Int,
    val jump_links: String?
)
