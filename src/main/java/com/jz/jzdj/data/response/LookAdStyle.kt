/*
 * Holds one mutable integer style, which defaults to 0.
 */
package com.jz.jzdj.data.response


data class LookAdStyle(
  var style: Int = 0,
)
