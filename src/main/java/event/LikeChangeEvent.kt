/*
 * Event carrying a video id, a number and a like flag.
 */
package event

data class LikeChangeEvent(var vId: Int = 0, var num: Int = 0, var isLike: Boolean = false)
