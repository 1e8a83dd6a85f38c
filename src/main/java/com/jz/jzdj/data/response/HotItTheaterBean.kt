/*
 * Holds one theater entry as mutable properties, each defaulting to zero, empty text or an empty
 * tag list.
 */
package com.jz.jzdj.data.response

data class HotItTheaterBean(
    var id: Int = 0,

    var title: String = "",

    var total: Int = 0,

    var is_over: Int = 0,

    var cover: String = "",

    var num: Int = 0,

    var current_num: Int = 0,

    var introduction: String = "",

    var sub_type: List<TheaterTagClass> = emptyList()
)
