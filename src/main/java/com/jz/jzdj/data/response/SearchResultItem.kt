/*
 * One search result item whose fields may all be null, including its Tag list.
 */
package com.jz.jzdj.data.response

data class SearchResultItem(
    val id: String?,
    val title: String?,
    val class_two: ArrayList<Tag>?,
    val introduction: String?,
    val cover: String?,
    val total: Int?,
    val is_over: Int?,
)
