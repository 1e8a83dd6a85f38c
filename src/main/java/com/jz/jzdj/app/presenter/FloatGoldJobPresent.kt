/*
 * Runs one shared timer for two watch-time tasks, daily and new-user, plus a shake flag, on a loop
 * that ticks every 200 ms on the main dispatcher. refreshJobState reads the current User, converts
 * task lengths from seconds to milliseconds, restores saved progress from SPUtils and picks each
 * task's state. While any JobWatcher is active, the loop adds 200 ms to each WORKING task, marks
 * it FINISH once it reaches its maximum, and starts reportDailyJob for a finished daily task. When
 * no watcher is active, the loop saves progress once as whole seconds. The LiveData fields publish
 * all of this to observers.
 */
package com.jz.jzdj.app.presenter

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.data.response.SignReportBean
import app.image.AppHelper.requestSignEscalation
import com.lib.base_module.User
import com.lib.common.ext.toJson
import com.lib.common.util.SPUtils
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.wrapper.exception.ParseException

class FloatGoldJobPresent {

    companion object {
        /**
         * A single synchronized lazy instance; JobWatcher.dispose also reaches it through this
         * property.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FloatGoldJobPresent()
        }

        /**
         * Writes to the log only when LogSwitch.floatWelfareWatchJobLog is on.
         */
        private fun log(str: String) {
            if (LogSwitch.floatWelfareWatchJobLog)
                Log.e("FloatGoldJobPresent", str)
        }
    }

    /**
     * The tick loop and the report coroutine run on the main thread, so the watcher list and the
     * LiveData values are read and written there. Nothing here cancels this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * The loop counts time only while at least one entry has active set to true; dispose removes
     * an entry.
     */
    val watchers = mutableListOf<JobWatcher>()

    //摇晃时间
    private var shakeTime = 0

    /* 计时 单位毫秒 */
    private val tickInterval = 200 // 轮训间隔

    var dailyState = MutableLiveData<JobState>()  //日常任务完成状态
    var newUserState = MutableLiveData<JobState>() // 新手任务完成状态

    /**
     * Progress values are in milliseconds, while the User fields and saved values they come from
     * are in seconds.
     */
    var dailyMaxProgress = MutableLiveData<Int>() //日常任务总时长
    var dailyProgress = MutableLiveData<Int>() //日常任务当前完成时长

    var newUserProgress = MutableLiveData<Int>()   //新手任务当前完成时长
    var newUserMaxProgress = MutableLiveData<Int>()   //新手任务总时长

    var shaking = MutableLiveData<Boolean>() //是否摇晃

    var nextTaskSpecies = MutableLiveData<Int>()  //下次任务种类
    var pausedFlag = MutableLiveData<Boolean>()

    var dailyJobGold = MutableLiveData<String>()
    /**
     * At 300,000 ms and 200 ms per tick, about 1,500 logged-out ticks pass before shaking turns
     * true.
     */
    private val shakeThreshold = 30 * 10000

    /**
     * Records whether the previous tick had an active watcher, so the start log and the save of
     * progress each happen once per change, not on every tick.
     */
    private var timerRunning = false


    /**
     * Every value gets a non-null start, because the loop and refreshJobState read them with !!.
     */
    init {
        dailyState.value = JobState.NOTHING
        newUserState.value = JobState.NOTHING
        dailyMaxProgress.value = 0
        newUserMaxProgress.value = 0
        nextTaskSpecies.value = 0
        dailyJobGold.value = ""
        shaking.value = false
        pausedFlag.value = false
        dailyProgress.value = 0
        newUserProgress.value = 0
        log("计时工作初始化")
        scope.launch {
            delay(tickInterval.toLong())
            while (true) {
                val userInfo = User.get()
                // When logged in, the shake count resets. When logged out, it grows only while
                // shaking is false. After shaking turns true, the count stays at 0 until a login
                // resets shaking.
                if (userInfo?.isLogin == true) {
                    if (shakeTime != 0) {
                        shakeTime = 0
                        shaking.value = false
                    }
                } else {
                    if (shaking.value == false) {
                        if (shakeTime >= shakeThreshold) { //如果摇晃超过300s
                            shaking.value = true
                            shakeTime = 0
                            log("准备开晃")
                        } else {
                            log("摇晃开始计时")
                            shakeTime += tickInterval
                        }
                    }
                }

                val anyActive = watchers.any { it.active }
                if (anyActive) {
                    if (!timerRunning) {
                        log("日常开始计时${dailyProgress.value} 工作状态${dailyState.value} ")
                        log("新手开始计时${newUserProgress.value} 工作状态${newUserState.value} ")
                    }

                    if (dailyState.value == JobState.WORKING) {
                        // Example: with a maximum of 60,000 and progress at 59,800, one tick adds
                        // 200 to reach 60,000. The next tick sees >= and sets FINISH, so finishing
                        // takes one tick after the maximum is reached.
                        if (dailyProgress.value!! >= dailyMaxProgress.value!!) {
                            dailyProgress.value = dailyMaxProgress.value
                            dailyState.value = JobState.FINISH
                            log("日常当前进度被设置为完成")
                        } else {
                            dailyProgress.value = dailyProgress.value!!.plus(tickInterval)
                            log("日常当前进度${dailyProgress.value}")
                        }
                    }
                    if (newUserState.value == JobState.WORKING) {
                        if (newUserProgress.value!! >= newUserMaxProgress.value!!) {
                            newUserProgress.value = newUserMaxProgress.value
                            newUserState.value = JobState.FINISH
                            log("新手当前进度被设置为完成")
                        } else {
                            newUserProgress.value = newUserProgress.value!!.plus(tickInterval)
                            log("新手当前进度${newUserProgress.value}")
                        }
                    }
                    // Runs on every tick while the daily task is FINISH; the reporting flag inside
                    // reportDailyJob keeps only one request in flight.
                    if (dailyState.value == JobState.FINISH) {
                        reportDailyJob()
                    }
                    timerRunning = true
                } else {
                    if (timerRunning) {
                        // Integer division saves whole seconds. For example, 12,345 ms is stored
                        // as 12, and a restore gives 12,000 ms.
                        SPUtils.putValue("record_watch_time", false, dailyProgress.value!! / 1000)
                        SPUtils.putValue("record_new_user_watch_time", false, newUserProgress.value!! / 1000)
                        log("暂停观看 并且记录时间${dailyProgress.value}")
                    }
                    timerRunning = false
                }
                delay(tickInterval.toLong())
            }
        }
    }

    /* 刷新任务状态 */
    fun refreshJobState() {
        // With no user, nothing changes.
        val user = User.get() ?: return
        if (user.isLogin.not()) {
            log("未登录状态 清除时常状态")
            newUserState.value = JobState.NOTHING
            dailyState.value = JobState.NOTHING
            // In-memory and saved progress are cleared only when they are not already 0.
            if (dailyProgress.value != 0) {
                dailyProgress.value = 0
                clearDailyTimer()
            }
            if (newUserProgress.value != 0) {
                newUserProgress.value = 0
                clearNewUserTimer()
            }
            return
        }
        //任务完成的金额
        dailyJobGold.value = user.curDailyJobGold

        //处理新手任务
        if (user.isFinishNewUserJob) {
            log("新手用户已经完成")
            newUserState.value = JobState.NOTHING
            clearNewUserTimer()
        } else {
            //新手用户总时长
            newUserMaxProgress.value = (user.newUserMaxProgress * (1000.toInt()))
            log("新手用户最大进度${newUserMaxProgress.value}")
            if (newUserMaxProgress.value != 0) {
                // Saved seconds are loaded only when memory holds 0, so a nonzero in-memory value
                // takes priority over the saved one.
                if (newUserProgress.value == 0) {
                    newUserProgress.value =
                        ((SPUtils.getValue(0, "record_new_user_watch_time") as Int) * 1000.toInt())
                }
                log("新手用户目前进度${newUserProgress.value}")
                if (newUserProgress.value!! < newUserMaxProgress.value!!) {
                    newUserState.value = JobState.WORKING
                } else {
                    newUserState.value = JobState.FINISH
                    clearNewUserTimer()
                }
            } else {
                newUserState.value = JobState.NOTHING
                clearNewUserTimer()
            }
        }

        //处理日常任务
        if (user.isFinishDailyJob) {
            log("日常任务用户已经完成")
            dailyState.value = JobState.NOTHING
            clearDailyTimer()
        } else {
            //日常任务户总时长
            dailyMaxProgress.value = (user.curDailyJobTime * (1000).toInt())
            log("日常任务户最大进度${dailyMaxProgress.value}")
            if (dailyMaxProgress.value != 0) {
                if (dailyProgress.value == 0) {
                    dailyProgress.value = ((SPUtils.getValue(0, "record_watch_time") as Int) * 1000.toInt())
                }
                log("日常任务当前进度${dailyProgress.value}")
                if (dailyProgress.value!! < dailyMaxProgress.value!!) {
                    dailyState.value = JobState.WORKING
                } else {
                    // A task that is already complete on refresh is reported at once, without
                    // waiting for a tick.
                    dailyState.value = JobState.FINISH
                    clearDailyTimer()
                    reportDailyJob()
                }
            } else {
                dailyState.value = JobState.NOTHING
                clearDailyTimer()
            }
        }

    }

    /**
     * refreshJobState moves tasks into WORKING, the loop moves them from WORKING to FINISH, and
     * for the daily task a successful report moves it back to WORKING or to NOTHING.
     */
    enum class JobState {
        NOTHING, //没有任务
        WORKING, //任务正在进行
        FINISH   //任务可领取
    }

    class JobWatcher {

        var active: Boolean = false

        /**
         * Sets active to false before removal, so any loop tick in between no longer counts this
         * watcher.
         */
        fun dispose() {
            active = false
            instance.watchers.remove(this)
        }
    }

    /**
     * Zeroes the progress both in memory and in storage, so a later refresh does not load old
     * seconds.
     */
    fun clearDailyTimer() {
        log("清除日常任务计时")
        dailyProgress.value = 0
        SPUtils.putValue("record_watch_time", false, dailyProgress.value)
    }

    fun clearNewUserTimer() {
        log("清除新用户任务计时")
        newUserProgress.value = 0
        SPUtils.putValue(
            "record_new_user_watch_time",
            false,
            newUserProgress.value
        )
    }

    /**
     * Does nothing unless the daily task is finished and no report is already running.
     */
    private fun reportDailyJob() {
        if (dailyState.value != JobState.FINISH) return
        if (reporting) return
        log("上报日常任务")
        reporting = true
        scope.launch {
            var bean: SignReportBean? = null
            var error: ParseException? = null
            try {
                // Suspends on the main dispatcher until the request finishes, passing retryCount,
                // which is 3.
                bean = requestSignEscalation(retryCount).await()
            } catch (e: Exception) {
                e.printStackTrace()
                if (e is ParseException) {
                    error = e
                }
            }
            if (bean != null) {
                log("上报日常任务正常返回${bean.toJson()}")
                val user = User.get()!!
                // Publishes the task species stored on the user before this report, then replaces
                // the user's values with the species and duration from the response.
                nextTaskSpecies.value = user.user_next_task_specie
                user.user_next_task_time = bean.date_time
                user.user_next_task_specie = bean.species
                // The returned date_time is treated as seconds; for example, 120 becomes 120,000
                // ms. A value of 0 ends the daily task with NOTHING.
                dailyMaxProgress.value = (bean.date_time * (1000.toInt()))
                dailyProgress.value = 0
                dailyJobGold.value = bean.species.toString()
                clearDailyTimer()
                if (dailyMaxProgress.value != 0) {
                    dailyState.value = JobState.WORKING
                } else {
                    dailyState.value = JobState.NOTHING
                }
            }

            //触发非正常返回
            if (error != null && error.errorCode == "200") {
                log("上报日常任务完结异常返回${error.toJson()}")
                val user = User.get()!!
                user.user_next_task_time = 0
                user.user_next_task_specie = 0
                dailyMaxProgress.value = 0
                dailyJobGold.value = ""
                clearDailyTimer()
                if (dailyMaxProgress.value == 0) {
                    dailyState.value = JobState.NOTHING
                }
            }
            // Reset after every outcome, so later FINISH ticks can start a new report.
            reporting = false
        }
    }

    var reporting: Boolean = false
    private val retryCount = 3

}
