package com.jz.jzdj.data.response.member

import g7.c_2

/**
 * sub_category is typed Any? and nullable, so callers must check it before use.
 */
@c_2
data class Category(
    val id: Long,
    val link_id: String,
    val parent_id: Long,
    val category_type: Int,
    val sub_category: Any?,
    val position: Long,
    val name: String
)
