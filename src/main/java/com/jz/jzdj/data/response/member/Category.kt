/*
 * Holds one category record; sub_category accepts any value, including null.
 */
package com.jz.jzdj.data.response.member


data class Category(
    val id: Long,
    val link_id: String,
    val parent_id: Long,
    val category_type: Int,
    val sub_category: Any?,
    val position: Long,
    val name: String
)
