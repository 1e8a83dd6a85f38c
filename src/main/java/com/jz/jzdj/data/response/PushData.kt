/*
 * Push payload carrying an optional scheme string, null when absent.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class PushData(
    var scheme: String? = null
)
