/*
 * Immutable record of the last played drama's ids, duration and episode counts, plus two mutable
 * click listeners that stay outside equals and hashCode.
 */
package app.playback

import android.view.View

data class LastPlayInfo(
    val theaterId: Int,
    val dramaId: Int,
    val duration: Int,
    val dramaTitle: String,
    val cover: String,
    val theaterNum: Int,
    val totalNum: Int,
) {
    var primaryClickListener: View.OnClickListener? = null
    var secondaryClickListener: View.OnClickListener? = null
}
