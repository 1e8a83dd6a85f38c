package event

//移除历史记录
data class HistoryRemoveEvent(var vId: Int = 0)
