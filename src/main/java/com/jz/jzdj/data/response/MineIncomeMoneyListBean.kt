package com.jz.jzdj.data.response

import g7.c_2

/**
 * last_id is 0 when absent.
 */
@c_2
data class MineIncomeMoneyListBean(
    var last_id: Int = 0,
    val list: MutableList<MineIncomeMoneyBean> = mutableListOf(),
)
