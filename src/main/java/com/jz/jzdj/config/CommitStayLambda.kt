/*
 * Copies every entry of an ad event's params into an EventReporter.ParamMap, calling putParam with
 * the value's string as the first argument and the key as the second.
 */
package com.jz.jzdj.config

import com.jz.jzdj.log.EventReporter
import events.AdEvent

internal class CommitStayLambda(private val event: AdEvent) : Function1<EventReporter.ParamMap, Unit> {
    override fun invoke(reportParams: EventReporter.ParamMap) {
        for ((key, value) in event.params) {
            reportParams.putParam(value.toString(), key)
        }
    }
}
