/*
 * Id and name pair; name is a var, so changing it changes equals and hashCode.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class TheaterTagClass(
    val id: Int = 0,
    var name: String
)
