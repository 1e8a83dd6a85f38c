/*
 * Holds one rights entry: an integer image id and two text fields.
 */
package com.jz.jzdj.data.response.member

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
data class VipRightsBean(var imageId: Int, var rightsTitle: String, var rightsTile: String)
