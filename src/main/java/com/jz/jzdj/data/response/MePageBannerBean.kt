/*
 * Wraps a nullable list of TheaterBannerItemBean entries, which is empty by default rather than
 * null.
 */
package com.jz.jzdj.data.response


data class MePageBannerBean(
    val list: MutableList<TheaterBannerItemBean>? = mutableListOf(),
)
