/*
 * Describes one withdrawal account: a type code, payee name and ID, and a rebind flag.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep

@Keep
data class WithDrawalInfo(
    var type: Int = 0,

    var payee_name: String = "",

    var payee_id: String = "",
    //是否能换绑
    var change_bind: Boolean = false//是否能换绑
)
