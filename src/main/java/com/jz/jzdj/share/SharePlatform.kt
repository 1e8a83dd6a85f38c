/*
 * Share targets, which ShareUtils maps to a WeChat chat or timeline scene.
 */
package com.jz.jzdj.share

enum class SharePlatform {
    WEI_XIN, WEI_XIN_PYQ
}
