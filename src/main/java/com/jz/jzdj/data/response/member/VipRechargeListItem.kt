/*
 * One recharge record whose five fields are all strings, each defaulting to empty text when left
 * out at construction.
 */
package com.jz.jzdj.data.response.member

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class VipRechargeListItem(
    var name: String = "",
    var pay_type: String = "",
    var created_at: String = "",
    var effect_st_time: String = "",
    var effect_ed_time: String = "",
)
