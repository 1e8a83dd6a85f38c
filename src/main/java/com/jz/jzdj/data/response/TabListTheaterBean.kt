/*
 * Describes one theater in a tab list; tags may be null, and total is a nullable string that
 * defaults to empty.
 */
package com.jz.jzdj.data.response

data class TabListTheaterBean(
    val id: Int,
    val title: String,
    val descrip: String,
    val cover_url: String,
    var tags: ArrayList<TagBean>?,
    val total: String? = "",
    var current_num: Int,
    var class_all: String,
)
