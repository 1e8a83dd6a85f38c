/*
 * One tab entry; none of the four fields has a default, so each must be passed, with null allowed
 * for the strings.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class TheaterTabBean(
    val id: Int,
    val class_name: String?,
    val check_image: String?,
    val un_check_image: String?
)
