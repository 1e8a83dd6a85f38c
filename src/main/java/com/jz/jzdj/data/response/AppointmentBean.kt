package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation
import com.google.gson.annotations.SerializedName

/** A theater's appointment state: whether this user booked it and how many users did. */
@KeepAnnotation
data class AppointmentBean(
    @SerializedName("is_booked")
    var isBooked: Boolean = false,
    var total_appointment: Int = 0
) {
    /** Books locally after the server accepted it: this user joins the count. */
    fun book() {
        isBooked = true
        total_appointment++
    }

    /** Cancels locally after the server accepted it: this user leaves the count. */
    fun unBook() {
        isBooked = false
        if (total_appointment > 0) total_appointment--
    }
}
