/*
 * Pairs a total count, default 0, with a mutable list of appointment theaters that defaults to
 * null.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class TheaterAppointmentBean(
    val total: Int = 0,
    var list: MutableList<AppointmentTheaterBean>? = null
)
