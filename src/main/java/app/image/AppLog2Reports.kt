package app.image

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter

// Event reports reached through AppLog2; kept apart from AppLog2 itself so that the log does not
// depend on the event store.

/** A "stay" (action) event. */
fun AppLog2.Companion.reportStay(eventId: String?, pageId: String, block: (EventReporter.ParamMap.() -> Unit)?) {
    EventReporter.report(eventId, pageId, ActionType.EVENT_TYPE_ACTION, block)
}

/** An ad event with the ads_click fields; ad_status tells a show from a click. */
fun AppLog2.Companion.reportClick(pageId: String, block: (EventReporter.ParamMap.() -> Unit)?) {
    EventReporter.report("ads_click", pageId, ActionType.EVENT_TYPE_CLICK, block)
}

fun AppLog2.Companion.reportEvent(eventId: String?, pageId: String, block: (EventReporter.ParamMap.() -> Unit)?) {
    EventReporter.report(eventId, pageId, ActionType.EVENT_TYPE_SHOW, block)
}

