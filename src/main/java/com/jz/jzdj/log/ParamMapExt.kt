package com.jz.jzdj.log

/**
 * The ad-report fields that go together: the [scenario] (the ad's trigger), whether the ad was
 * watched to its end ([complete]: 1 yes, 2 no) and the time of the report as click_time.
 */
fun EventReporter.ParamMap.putScenario(scenario: Any, complete: Int) {
    putParam(scenario, "scenario")
    putParam(complete, "complete")
    putParam(System.currentTimeMillis(), "click_time")
}
