package com.jz.jzdj.ad.core

/**
 * Reordering these constants changes their ordinal values.
 */
enum class FillType {
    AUTO,//自动填充
    MANUAL, //手动填充
}
