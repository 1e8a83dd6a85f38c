package com.jz.jzdj.data.response

import kotlinpkg.KeepAnnotation

/**
 * list is nullable, so callers must handle an absent banner list.
 */
@KeepAnnotation
data class TheaterBannerBean(val list: List<TheaterBannerItemBean>?)
