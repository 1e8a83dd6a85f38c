/*
 * One withdrawal amount option, with its checked, selectable and new flags.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep

@Keep
data class WithDrawalMoneyInfo(
    var cash_amount: Double = 0.0,
    var checked: Boolean = false,

    var can_select: Boolean = false,

    var is_new: Boolean = false
)
