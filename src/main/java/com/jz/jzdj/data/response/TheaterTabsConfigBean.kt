package com.jz.jzdj.data.response

import kotlinpkg.KeepAnnotation

/**
 * 短剧-分类Tabs
 */
@KeepAnnotation
data class TheaterTabsConfigBean(
    val list: List<TheaterTabBean>
)
