/*
 * Holds a list of withdrawal accounts, which is empty by default.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep

@Keep
data class WithDrawalBindInfo(
    var info: List<WithDrawalInfo> = arrayListOf()
)
