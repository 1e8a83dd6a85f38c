/*
 * Holds one label's class_name, which may be null.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class LabelBean(
    val class_name: String?,
)
