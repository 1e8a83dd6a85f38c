/*
 * Wraps a nullable list of banner items; the list has no default value.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class TheaterBannerBean(val list: List<TheaterBannerItemBean>?)
