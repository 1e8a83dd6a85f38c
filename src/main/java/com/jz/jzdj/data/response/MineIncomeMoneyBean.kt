/*
 * A mutable record of one money entry, where time is a Long and amount a Double, both zero by
 * default.
 */
package com.jz.jzdj.data.response


data class MineIncomeMoneyBean(
    var id: String = "",
    var type: Int = 0,
    var source_type: String = "",
    var time: Long = 0,
    var amount: Double = 0.0,
)
