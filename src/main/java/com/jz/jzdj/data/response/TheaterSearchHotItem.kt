/*
 * One hot search entry; only introduction has no default, so it must always be passed.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class TheaterSearchHotItem(
    val id: Int = 0,
    val title: String = "",
    val cover: String = "",
    val is_over: Int = 0,
    val total: Int = 0,
    val sub_type: List<TheaterTagClass> = arrayListOf(),
    val introduction:String) {

}
