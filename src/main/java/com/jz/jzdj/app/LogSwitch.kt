/*
 * Log switches, each read once from global preferences on first access with a default of false,
 * then cached for the rest of the process, so later changes to the stored values are not seen
 * until restart. The statistics, watch, float-task and push switches all mirror the global log
 * switch rather than having keys of their own.
 */
package com.jz.jzdj.app

import com.lib.common.util.SPUtils

/**
 * 日志开关管理
 */
object LogSwitch {
    // 是否显示日志
    private val logSwitchStatusLazy = lazy {
        // The cast throws if the stored value is not a Boolean.
        SPUtils.getGlobalValue(false, "is_show_logcat_log") as Boolean
    }

    // 是否显示广告日志
    val adLogSwitchLazy = lazy {
        SPUtils.getGlobalValue(false, "is_show_ad_logcat_log") as Boolean
    }

    // 是否显示统计日志
    private val statLogLazy = lazy {
        logSwitch
    }

    // 是否显示观影日志
    private val videoWatchLogLazy = lazy {
        logSwitch
    }

    // 是否显示福利浮标任务日志
    private val floatWelfareWatchJobLogLazy = lazy {
        logSwitch
    }

    // 是否显示推送日志
    val aliPushLogLazy = lazy {
        logSwitch
    }

    // 是否显示广告日志
    private val adLogLazy = lazy {
        adLogSwitch
    }

    // 全局日志开关
    val logSwitch: Boolean
        get() = logSwitchStatusLazy.value

    // 广告日志开关
    val adLogSwitch: Boolean
        get() = adLogSwitchLazy.value

    // 统计日志开关
    val statLog: Boolean
        get() = statLogLazy.value

    // 观影日志开关
    val videoWatchLog: Boolean
        get() = videoWatchLogLazy.value

    // 福利浮标任务日志开关
    val floatWelfareWatchJobLog: Boolean
        get() = floatWelfareWatchJobLogLazy.value

    // 推送日志开关
    val aliPushLog: Boolean
        get() = aliPushLogLazy.value
}
