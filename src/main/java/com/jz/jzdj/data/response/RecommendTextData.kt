/*
 * Recommendation text and its highlight words, both empty by default.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class RecommendTextData(
    var highlight_words: ArrayList<String> = arrayListOf(),   //高亮词
    var text: String = ""   //内容文本
)
