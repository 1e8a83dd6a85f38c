/*
 * Tab list theater row that gets its own ExposureHelper unless one is passed in.
 */
package app.theater.item

import app.exposure.ExposureHelper

data class TabListTheaterItem(
    val id: Int,
    val imgUrl: String,
    val title: String,
    var desc: String?,
    val isUpdating: Boolean,
    val isNew: Boolean,
    val numLabel: String,
    val class_all: String,
    val expose: ExposureHelper = ExposureHelper()
) {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it; -1 until assigned.
     */
    var index = -1
}
