/*
 * Pairs a total count with a list of recharge records that starts empty.
 */
package com.jz.jzdj.data.response.member

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class VipRechargeListBean(
    var total: Int,
    var data: MutableList<VipRechargeListItem> = arrayListOf(),
)
