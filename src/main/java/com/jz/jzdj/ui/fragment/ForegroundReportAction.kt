/*
 * Adds launch_type "hot" to the report parameters each time it is invoked.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventReporter.ParamMap

/** onForeground: reports launch_type "hot" */
object ForegroundReportAction : (ParamMap) -> Unit {
    override fun invoke(params: ParamMap) {
        params.putParam("hot", "launch_type")
    }
}
