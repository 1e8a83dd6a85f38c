/*
 * Counts user activity and sends one active report through AppHelper.requestActiveReport once a
 * threshold from the User profile is reached. reportClass picks the path: 3 counts ad exposures
 * (reportAdRule 1) or fully watched ads (rule 2) against reportAdRuleNum, and 2 counts distinct
 * theater:episode pairs against reportTheaterNum. Counters and the watched set are kept through
 * SPUtils/MMKV so they carry across launches. alreadyInit gates every entry point, and a
 * successful request sets it so counting stops.
 */
package com.jz.jzdj.app.presenter

import app.image.AppHelper
import app.image.AppLog2
import com.lib.base_module.User
import com.lib.common.ext.mainScope
import com.lib.common.util.SPUtils
import kotlinx.coroutines.launch

class ActiveReportPresent {
    /**
     * Profile settings are read only once, in init, so later changes to User are not seen by this
     * instance.
     */
    private var reportAdRule: Int
    private var reportAdRuleNum: Int
    private var reportClass: Int
    private var reportTheaterNum: Int
    private val watchedVideoKeys: HashSet<String>

    //是否初始化过
    private var alreadyInit: Boolean
    private var exposeAdCount: Int
    private var watchAdCount: Int

    init {
        val user = User.get()
        reportAdRule = user?.report_ad_rule ?: 0
        reportAdRuleNum = user?.report_ad_rule_num ?: 0
        reportClass = user?.report_class ?: 0
        reportTheaterNum = user?.report_theater_num ?: 0
        watchedVideoKeys = SPUtils.getMmkv(false).kv
            .decodeStringSet("active_report_watch_video", HashSet<String>()) as HashSet<String>
        alreadyInit = SPUtils.getValue(false, "is_already_init") as Boolean
        if (!alreadyInit) {
            // A missing user or is_active_report false makes alreadyInit true, so no counting or
            // reporting happens for this user.
            alreadyInit = !(user?.is_active_report ?: false)
            if (alreadyInit) {
                SPUtils.putValue("is_already_init", false, true)
            }
        }
        exposeAdCount = SPUtils.getValue(0, "active_report_expose_ad") as Int
        watchAdCount = SPUtils.getValue(0, "active_report_watch_ad") as Int
    }

    /**
     * ad曝光
     */
    fun exposeVideoAd() {
        if (alreadyInit)
            return
        if (reportClass == 3) {
            if (reportAdRule == 1) {
                exposeAdCount++
                SPUtils.putValue("active_report_expose_ad", false, exposeAdCount)
                AppLog2.debug("ad曝光次数+1", "ReportPresent")
                // With reportAdRuleNum 3 the third exposure launches the request; each later
                // exposure launches another until one succeeds, and a profile value of 0 triggers
                // on the first.
                if (exposeAdCount >= reportAdRuleNum) {
                    AppLog2.debug("上报ad曝光", "ReportPresent")
                    mainScope.launch {
                        val res = runCatching {
                            // runCatching turns a failed request into a failure result, leaving
                            // alreadyInit false so the next qualifying event retries.
                            AppHelper.requestActiveReport().await()
                        }
                        if (res.isSuccess) {
                            AppLog2.debug(res.getOrNull() as String, "ReportPresent")
                            alreadyInit = true
                        }
                    }
                }
            }
        }
    }

    /**
     * ad看完
     */
    fun finishWatchVideoAd() {
        if (alreadyInit)
            return
        if (reportClass == 3) {
            if (reportAdRule == 2) {
                watchAdCount++
                SPUtils.putValue("active_report_watch_ad", false, watchAdCount)
                AppLog2.debug("ad看完次数+1", "ReportPresent")
                // Same threshold rule as exposures: with reportAdRuleNum 2, the second completed
                // ad triggers the report.
                if (watchAdCount >= reportAdRuleNum) {
                    AppLog2.debug("上报看完次数", "ReportPresent")
                    mainScope.launch {
                        val res = runCatching {
                            AppHelper.requestActiveReport().await()
                        }
                        if (res.isSuccess) {
                            AppLog2.debug(res.getOrNull() as String, "ReportPresent")
                            alreadyInit = true
                        }
                    }
                }
            }
        }
    }

    /**
     * 去重与上报方法
     */
    fun watchVideo(theaterId: Int, episodeId: Int) {
        // A 0:0 pair is treated as no video and ignored.
        if (theaterId == 0 && episodeId == 0)
            return
        if (alreadyInit)
            return
        if (reportClass != 2)
            return
        // 1. 生成当前视频的唯一标识
        val currentVideoKey = "$theaterId:$episodeId"

        // 2. 检查是否是新的视频
        if (watchedVideoKeys.contains(currentVideoKey)) {
            // 已经观看过，直接返回
            return
        }

        // 3. 是新视频，添加到集合中并进行上报

        // a. 添加视频ID到集合
        watchedVideoKeys.add(currentVideoKey)

        // b. 存储更新后的 Set
        SPUtils.getMmkv(false).kv.encode("active_report_watch_video", watchedVideoKeys)
        AppLog2.debug("看视频+1$currentVideoKey", "ReportPresent")

        // c. 检查是否达到上报阈值
        if (watchedVideoKeys.size >= reportTheaterNum) {
            AppLog2.debug("上报看视频$currentVideoKey", "ReportPresent")
            mainScope.launch {
                val res = runCatching {
                    AppHelper.requestActiveReport().await()
                }
                if (res.isSuccess) {
                    AppLog2.debug(res.getOrNull() as String, "ReportPresent")
                    alreadyInit = true
                }
            }
        }
    }

    companion object {
        /**
         * Synchronized lazy creation gives one shared instance per process, whose init reads User
         * and storage on first access.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ActiveReportPresent()
        }
    }

}
