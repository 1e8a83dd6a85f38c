package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

/** A theater's appointment state: whether this user booked it and how many users did. */
@KeepAnnotation
data class AppointmentBean(
    val isBooked: Boolean = false,
    val total_appointment: Int = 0
)
