/*
 * Holds a nullable list of keyword strings, so readers must handle null.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep as KeepAnnotation

import java.util.ArrayList

@KeepAnnotation
data class KeywordsListBean(
    val list: ArrayList<String>?,
)
