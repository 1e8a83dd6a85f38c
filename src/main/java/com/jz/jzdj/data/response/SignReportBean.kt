/*
 * Sign report values; every field defaults to zero when omitted.
 */
package com.jz.jzdj.data.response

data class SignReportBean(
    val account_id: Int = 0,
    val species: Int = 0,
    val date_time: Int = 0
)
