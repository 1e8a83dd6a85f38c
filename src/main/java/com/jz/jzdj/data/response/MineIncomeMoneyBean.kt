package com.jz.jzdj.data.response

import g7.c_2

/**
 * Missing fields fall back to "", 0 or 0.0.
 */
@c_2
data class MineIncomeMoneyBean(
    var id: String = "",
    var type: Int = 0,
    var source_type: String = "",
    var time: Long = 0,
    var amount: Double = 0.0,
)
