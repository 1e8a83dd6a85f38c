/*
 * Carries a single integer flag, compared against the NOT_SHOW and SHOW constants below.
 */
package com.jz.jzdj.data.response

data class IsShowTeenagerDialogBean(
    var is_show: Int = 0
) {
    companion object {
        const val NOT_SHOW = 0
        const val SHOW = 1
    }
}
