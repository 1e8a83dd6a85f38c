/*
 * Pairs a required total count with a list of gold entries, which is empty by default.
 */
package com.jz.jzdj.data.response


data class MineIncomeGoldListBean(
    val total: Int,
    val list: MutableList<MineIncomeGoldBean> = mutableListOf(),
)
