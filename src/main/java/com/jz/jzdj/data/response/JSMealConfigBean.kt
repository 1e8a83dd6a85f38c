/*
 * Coin amount with mealTime, a nested list of Long values; both are required.
 */
package com.jz.jzdj.data.response

data class JSMealConfigBean(
    val coin: Int,
    val mealTime: List<List<Long>>
)
