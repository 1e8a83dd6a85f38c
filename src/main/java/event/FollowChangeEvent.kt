package event

//关注事件
data class FollowChangeEvent(var vId: Int = 0, var isFollow: Boolean = false)
