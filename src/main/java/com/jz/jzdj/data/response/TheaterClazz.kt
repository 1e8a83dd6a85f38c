/*
 * One tag of a drama; id defaults to 0, but class_name must be supplied.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class TheaterClazz(val id: Int = 0, val class_name: String)
