/*
 * Carries a single coin_val integer as an immutable, keep-annotated data class.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class FollowTaskCheckBean(
    val coin_val: Int
)
