/*
 * Wraps the hot search entries; the var list starts empty and may be reassigned.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class TheaterSearchHotList(
    var list: List<TheaterSearchHotItem> = arrayListOf()
)
