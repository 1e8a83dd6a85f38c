/*
 * Carries a single nullable class name with no default, so callers must pass it.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class Tag(
    val class_name: String?,
)
