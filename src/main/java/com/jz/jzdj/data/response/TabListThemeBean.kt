/*
 * Groups TabListTheaterBean items under a titled theme; only descrip may be null.
 */
package com.jz.jzdj.data.response

data class TabListThemeBean(
    val id: Int,
    val title: String,
    val descrip: String?,
    val bg_image: String,
    val list: List<TabListTheaterBean>
)
