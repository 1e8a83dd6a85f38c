/*
 * Enumerates converter kinds, with NONE as its only constant.
 */
package com.jz.jzdj.log.impl

enum class ConverterType {
    NONE
}
