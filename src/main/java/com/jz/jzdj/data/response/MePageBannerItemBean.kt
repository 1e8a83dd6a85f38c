/*
 * Describes one banner entry: id, title, image, and a nullable jump_links that defaults to an
 * empty string.
 */
package com.jz.jzdj.data.response


data class MePageBannerItemBean(
    val id: Int = 0,
    val title: String = "",
    val image: String = "",
    val jump_links: String? = "",
)
