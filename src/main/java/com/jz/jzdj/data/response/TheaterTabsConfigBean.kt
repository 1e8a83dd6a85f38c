package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

/**
 * 短剧-分类Tabs
 */
@KeepAnnotation
data class TheaterTabsConfigBean(
    val list: List<TheaterTabBean>
)
