package events

/**
 * One ad report: event [name] ("action_ad"...), [type] ("action", "click" or "exposure"), the
 * [page] it happened on and its [params]. Sent through com.jz.jzdj.log.EventReporter.report(AdEvent).
 */
class AdEvent {
    var name: String? = null
    var label: String? = null
    var type: String? = null
    var page: String? = null
    var params: Map<String, Any?> = emptyMap()
}
