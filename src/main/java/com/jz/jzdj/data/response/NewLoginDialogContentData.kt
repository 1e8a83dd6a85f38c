/*
 * Login dialog data: a show flag, title image and text; hidden by default.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class NewLoginDialogContentData(
    var is_show: Boolean = false,
    var title_image: String = "",   //标题图
    var text: String = ""   //内容文本
)
