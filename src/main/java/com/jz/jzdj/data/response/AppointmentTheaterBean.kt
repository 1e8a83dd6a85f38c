/*
 * Holds one theater entry as a keep-annotated data class; every field has a default except
 * class_two, which callers must always pass, even as null.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class AppointmentTheaterBean(
    var id: Int = 0,
    var title: String? = "",
    var total:Int = 0,
    var is_over:Int = 0,
    var cover_url: String? = "",
    var num: Int = 0,
    var current_num: Int = 0,
    var introduction: String? = "",
    var class_two: ArrayList<LabelBean>?
)
