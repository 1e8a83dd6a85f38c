/*
 * Holds a list of money entries together with last_id, which defaults to 0.
 */
package com.jz.jzdj.data.response


data class MineIncomeMoneyListBean(
    var last_id: Int = 0,
    val list: MutableList<MineIncomeMoneyBean> = mutableListOf(),
)
