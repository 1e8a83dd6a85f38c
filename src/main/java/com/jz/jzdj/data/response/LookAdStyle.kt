package com.jz.jzdj.data.response

import g7.c_2

/**
 * style is 0 when absent.
 */
@c_2
data class LookAdStyle(
  var style: Int = 0,
)
