/*
 * Tracks how long each episode plays and reports that time as analytics events. It also keeps a
 * saved per-drama total for detail-page plays and a record of the last-watched episode for
 * widgets. startWatchVideo reports an exposure, finds or creates a VideoWatchStatBean and starts a
 * Main-dispatcher coroutine that adds one second per tick; stopWatchVideo clears isPlaying, and
 * the loop then reports the total. The per-drama map loads lazily from SPUtils on first access,
 * and stopWatchVideo and resetWatchTimes write it back as JSON.
 */
package com.jz.jzdj.app.presenter

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.ad.AppUtils2
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.VideoWatchStatBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.lib.common.ext.gson
import com.lib.common.ext.toJson
import com.lib.common.util.SPUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object VideoWatchPresent {

    /**
     * Keyed by vid. Eviction in startWatchVideo picks the oldest updateTime, not the first
     * inserted entry.
     */
    private val watchTimeMap = LinkedHashMap<Int, WatchVideoTotalTimeInfo>()
    /**
     * Set before parsing, so a failed or partial parse is never retried and the map keeps whatever
     * entries were read.
     */
    private var watchMapLoaded = false

    /**
     * Holds one bean per source, vid and episode while it is tracked; stopWatchVideo removes it.
     */
    var watchStatBeans = ArrayList<VideoWatchStatBean>()
    /**
     * Counts exposures across all sources; startWatchVideo uses it to set the pause flag on every
     * tenth exposure.
     */
    var videoExposeNum = 0
    //存储某个视频是否已经统计过曝光
    val exposedKeys = HashMap<Int, String>()

    /**
     * Zeroes the counters and the popup mark but keeps every entry and its updateTime, then saves
     * the map.
     */
    fun resetWatchTimes() {
        for (entry in getWatchTimeMap().entries) {
            entry.value.isShowMark = 0
            entry.value.watchTime = 0
        }
        //保存数据
        SPUtils.putValue(
            "user_watch_video_time_map",
            false,
            gson.toJson(getWatchTimeMap())
        )
    }

    /**
     * Returns 0 for a vid with no entry.
     */
    fun getWatchTime(vid: Int): Int {
        val watchVideoTotalTimeInfo = getWatchTimeMap()[vid]
        val watchTime = watchVideoTotalTimeInfo?.watchTime ?: 0
        logError("获取${vid}的剧统计时长为：$watchTime")
        return watchTime
    }

    val scope = CoroutineScope(Dispatchers.Main)

    val passWatchLiveData = MutableLiveData(false)
    private var passDetailJob: Job? = null
    /**
     * Sets the flag for ConfigPresenter.getDisableSlideTime() minutes, for example 3 gives 180000
     * ms. A call while the flag is already true returns early, so it does not extend the timer.
     */
    fun setPassWatchDetail(){
        if (passWatchLiveData.value == true){
            return
        }
        passWatchLiveData.value = true
        passDetailJob?.cancel()
        passDetailJob = scope.launch {
            delay(ConfigPresenter.getDisableSlideTime().times(60 * 1000).toLong())
            passWatchLiveData.value = false
        }
    }

    /**
     * True means the saved record has not been read yet; the first call to getLastVideoState
     * clears it.
     */
    private var recordInfoLoaded = true
    private var lastVideoStateLiveData = MutableLiveData<WatchDramaInfo>()
    fun getLastVideoState():MutableLiveData<WatchDramaInfo>{
        if (recordInfoLoaded){
            // Cleared before the nested getLastVideoState call below, so that call returns the
            // LiveData without loading again.
            recordInfoLoaded = false
            val json = SPUtils.getValue("", "record_watch_info") as String
            if (!TextUtils.isEmpty(json)){
                try {
                    val info = gson.fromJson(json, WatchDramaInfo::class.java)
                    // A saved record with a zero vid or dramaId is ignored, in line with the guard
                    // in recordLastVideoState.
                    if (info.vid != 0 && info.dramaId != 0) {
                        getLastVideoState().value = info
                        AppUtils2.updateWidgets()
                    }
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }
        }
        return lastVideoStateLiveData
    }
    /**
     * Saves the record locally, publishes it and refreshes widgets first, then uploads progress in
     * the background. An upload failure is only logged, and the local record stays.
     */
    fun recordLastVideoState(vid: Int, dramaId: Int, duration: Int,videoName:String,img:String,dramaNum:Int,totalNum:Int,complete:Boolean){
        if (vid == 0 || dramaId == 0) {
            return
        }
        val watchDramaInfo = WatchDramaInfo(vid, dramaId, duration,videoName, img, dramaNum, totalNum)
        SPUtils.putValue("record_watch_info", false, watchDramaInfo.toJson())
        getLastVideoState().value = watchDramaInfo
        AppUtils2.updateWidgets()
        scope.launch {
            try {
                val saveWatchLogSuccess = TheaterRepository.saveWatchProgress(
                    vid,
                    dramaId,
                    duration,
                    complete,
                ).await()
                logError("播放短剧 上报结果:$saveWatchLogSuccess 剧id${vid} id为${dramaId} 时长为${duration} 秒 完播:${complete}")
            } catch (e: Exception) {
                logError("播放短剧 上报结果: err:${e.message} 剧id${vid} id为${dramaId} 时长为${duration} 秒 完播:${complete}")
            }
        }
    }
    /**
     * 上次推荐页滑动的剧id
     */
    var lastRecommendTheaterId = SPUtils.getValue("last_recommend_theater_id", true, 0)

    /**
     * updateTime is refreshed on each counted second and decides which entry is evicted when the
     * map grows past 100.
     */
    internal data class WatchVideoTotalTimeInfo(
        val vid: Int,
        var watchTime: Int = 0,//观看时长
        var isShowMark: Int = 0,//是否显示过弹窗
        var updateTime: Long = System.currentTimeMillis(),//更新时间
    ) {
    }

    data class WatchDramaInfo(
        var vid: Int,
        var dramaId: Int,
        var duration: Int,
        var videoName:String,
        var img:String,
        var dramaNum : Int,
        var totalNum : Int,
    ) {
        /**
         * The no-argument form yields zero ids, which getLastVideoState treats as no record.
         */
        constructor() : this(0, 0, 0,"","",0,0)
    }

    /**
     * Gson reads the JSON as a Map with untyped values. Each value is turned back into JSON and
     * parsed as WatchVideoTotalTimeInfo, and value.vid becomes the key because JSON keys are
     * strings. One bad entry stops the remaining ones from loading.
     */
    internal fun getWatchTimeMap(): LinkedHashMap<Int, WatchVideoTotalTimeInfo> {
        if (!watchMapLoaded) {
            watchMapLoaded = true
            val jsonStr = SPUtils.getValue("", "user_watch_video_time_map") as String
            if (!TextUtils.isEmpty(jsonStr)) {
                try {
                    val fromJson = gson.fromJson(jsonStr, Map::class.java)

                    for (entry in fromJson.entries) {
                        val value = gson.fromJson(entry.value.toJson(), WatchVideoTotalTimeInfo::class.java)
                        watchTimeMap[value.vid] = value
                        logError("找到了缓存的播放信息 vid:${value.vid} watchTime:${value.watchTime}")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return watchTimeMap
    }

    /**
     * Logs only when LogSwitch.videoWatchLog is on.
     */
    fun logError(message: String?) {
        if (LogSwitch.videoWatchLog)
            Log.e("VideoWatchPresent", message ?: "null")
    }

    /**
     * 短剧播放异步任务 up:视频播放进度管理
     */
    fun startWatchVideo(vid: Int, theater_number: Int, lockLimit: Int, jumpType: Int, extParams: HashMap<String, String>) {
        // For example vid 12, episode 3 gives "12:3".
        val keySet = "${vid}:${theater_number}"
        // Reports an exposure only when this episode differs from the last one exposed for the
        // same jumpType. Restarting the same episode does not report again, but switching away and
        // back does.
        if (exposedKeys[jumpType] != keySet) {
            val page = if (jumpType == 0) "page_recommand" else "page_drama_detail"
            EventReporter.report("theater_play_show", page, ActionType.EVENT_TYPE_SHOW) {
                putParam(vid, "theater_id")
                putParam(theater_number, "theater_number")
            }
            exposedKeys[jumpType] = keySet
            videoExposeNum++
            logError("剧播放的曝光统计 vid:$vid theater_number:$theater_number source:$jumpType videoExposeNum:${videoExposeNum}")
            // For example, count 20 sets the flag true and 21 sets it false.
            FloatGoldJobPresent.instance.pausedFlag.value = (videoExposeNum % 10 == 0 && videoExposeNum > 0)
        }


        var watchStatBean = watchStatBeans.firstOrNull { it.source == jumpType && it.theater_id == vid && it.theater_number == theater_number }
        if (watchStatBean == null) {
            // lock is 1 when the episode lies past lockLimit, for example episode 11 with limit
            // 10.
            watchStatBean = VideoWatchStatBean(vid, 0, theater_number, if (theater_number > lockLimit) 1 else 0, jumpType, false, statMap = extParams)
            watchStatBeans.add(watchStatBean)
        }
        // Stops a second timer from starting for a bean that is already counting.
        if (watchStatBean.isPlaying) {
            return
        }
        //把总的播放时长记录
        val watchVideoTotalTimeInfo: WatchVideoTotalTimeInfo? = if (jumpType == 1) {
            var bean = getWatchTimeMap()[vid]
            if (bean == null) {
                bean = WatchVideoTotalTimeInfo(vid)
                getWatchTimeMap()[bean.vid] = bean
                logError("新增了${bean.vid}的剧统计时长任务")
                // Past 100 entries, removes the entry with the oldest updateTime. The new bean has
                // the current time, so it is normally kept.
                if (getWatchTimeMap().size > 100) {
                    var delVid = -1
                    var minTime = Long.MAX_VALUE
                    for (entry in getWatchTimeMap().entries) {
                        if (entry.value.updateTime < minTime) {
                            delVid = entry.key
                            minTime = entry.value.updateTime
                        }
                    }
                    if (delVid > -1) {
                        getWatchTimeMap().remove(delVid)
                    }
                    logError("播放剧超过了次数,删除了${delVid}的剧统计")
                }
            }
            bean
        } else null
        // Set before the launch so that a stop arriving before the first tick ends the loop.
        watchStatBean.isPlaying = true
        scope.launch {
            while (watchStatBean.isPlaying) {
                delay(1000)
                // Checked again after the delay, so a stop during the second does not count that
                // second.
                if (!watchStatBean.isPlaying) break
                watchStatBean.theater_duration += 1//总的播放时长
                // Changes the map's own entry object; an entry already evicted still counts but is
                // not saved.
                watchVideoTotalTimeInfo?.watchTime += 1


                watchVideoTotalTimeInfo?.updateTime = System.currentTimeMillis()
                logError("${vid}:${theater_number} source:$jumpType 播放时长${watchStatBean.theater_duration}")
            }
            // A play of zero seconds sends no event.
            if (watchStatBean.theater_duration > 0) {
                val page = if (watchStatBean.source == 0) "page_recommand" else "page_drama_detail"
                EventReporter.report("action_episode_view", page, ActionType.EVENT_TYPE_ACTION) {
                    putParam(page, "page")
                    putParam(watchStatBean.theater_id, "theater_id")
                    putParam(watchStatBean.theater_number, "theater_number")
                    putParam(watchStatBean.theater_duration, "theater_duration")
                    putParam(watchStatBean.lock, "lock")
                    putParam(watchStatBean.isComplete, "complete")
                    // Each extParams value is sent as a string under its own key.
                    watchStatBean.statMap.keys.forEach { key -> putParam("${watchStatBean.statMap[key]}", key) }
                }
            }
        }
    }

    /**
     * Removes the bean so the next start creates a new one at zero. isComplete is set before
     * isPlaying, so the finishing loop reports the flag. The map is saved even when no bean
     * matched.
     */
    fun stopWatchVideo(vid: Int, theater_number: Int, jumpType: Int,complete:Boolean) {
        val watchStatBean = watchStatBeans.firstOrNull { it.source == jumpType && it.theater_id == vid && it.theater_number == theater_number }
        if (watchStatBean != null) {
            watchStatBeans.remove(watchStatBean)
            watchStatBean.isComplete=if (complete) 1 else 0
            watchStatBean.isPlaying = false
        }
        //保存数据
        SPUtils.putValue(
            "user_watch_video_time_map",
            false,
            gson.toJson(getWatchTimeMap())
        )
    }
}
