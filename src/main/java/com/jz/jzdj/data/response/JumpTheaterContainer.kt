/*
 * Holds a nullable jump item list that defaults to null rather than empty.
 */
package com.jz.jzdj.data.response

import java.util.ArrayList

data class JumpTheaterContainer(
    val jump_list:ArrayList<JumpTheaterItemBean>?=null
)
