/*
 * Id and class name pair; both fields have defaults, so it can be built with no arguments.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class TheaterSearchHotTag(
    val id: Int = 0,
    val class_name: String = "",
)
