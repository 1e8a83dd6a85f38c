/*
 * Carries a membership status code and two timestamps that default to zero; status starts as
 * NO_VIP, and the companion defines codes 1, 2 and 3.
 */
package com.jz.jzdj.data.response.member

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class VipStatusBean(
    var status: Int = NO_VIP,
    var current_timestamp: Long = 0,
    var expired_timestamp: Long = 0
) {
    @KeepAnnotation
    companion object {

        const val IS_VIP = 1

        const val NO_VIP = 2

        const val VIP_OUT_TIME = 3

    }
}
