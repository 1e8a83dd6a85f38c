package com.jz.jzdj.data.response

/**
 * The running watch record of one episode: seconds watched so far, whether the episode is past the
 * free ones ([lock] 1), where it was opened from ([source] 0 recommend page, else detail page),
 * and the extra report parameters. [isComplete] is 1 when the episode was played to its end.
 */
data class VideoWatchStatBean(
    val theater_id: Int,
    var theater_duration: Int,
    val theater_number: Int,
    val lock: Int,
    val source: Int,
    var isPlaying: Boolean,
    var isComplete: Int = 0,
    val statMap: Map<String, String> = emptyMap()
)
