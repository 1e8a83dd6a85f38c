/*
 * Describes one theater item from a response as mutable fields that default to empty strings, zero
 * or false.
 */
package com.jz.jzdj.data.response

/**
 * class2 has no default, so every construction must pass it.
 */
data class SimpleTheaterBean(
    var title: String = "",
    var class2: List<TheaterTagClass>,
    var total: Int = 0,
    var is_over: Int = 0,
    var image: String = "",
    var num: Int = 0,

    var is_collect: Int = 0,
    var theater_parent_id: Int = 0,
    var current_num: Int = 0,

    var introduction: String = "",
    var created_at: String = "",
    var last_three_day: Boolean = false,
) {
    // UI state, kept out of equals/hashCode/toString/copy
    var checked: Boolean = false
    var edit: Boolean = false
}
