package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventReporter.ParamMap

/** onResume: show report without extra params. */
object ResumeReportAction : (ParamMap) -> Unit {
    /**
     * Adds nothing, so this event carries no extra params from here.
     */
    override fun invoke(params: ParamMap) {
    }
}
