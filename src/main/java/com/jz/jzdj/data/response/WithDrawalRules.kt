/*
 * Wraps a list of withdrawal rule text lines, which is empty by default.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep

@Keep
data class WithDrawalRules(
    val list: List<String> = arrayListOf()
)
