package com.jz.jzdj.data.response

import g7.c_2

/**
 * total has no default and must be supplied.
 */
@c_2
data class MineIncomeGoldListBean(
    val total: Int,
    val list: MutableList<MineIncomeGoldBean> = mutableListOf(),
)
