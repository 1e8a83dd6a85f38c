/*
 * Lists the two named selection options, plus NONE for none chosen.
 */
package com.jz.jzdj.app.util

enum class SelectedType {
    WX,
    ZFB,
    NONE
}
