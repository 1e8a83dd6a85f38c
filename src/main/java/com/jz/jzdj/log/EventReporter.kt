/*
 * Turns analytics events into LogInfo records and passes them to the LogReporter cache store,
 * holding them in pendingQueue until init has run. init reads the interval, trigger limit and
 * strategy from ConfigPresenter, builds the CacheConfig, and picks the store. It then starts the
 * report loop and size monitor and registers a foreground listener and a network-state consumer.
 * Records queued before init are stored on the next report call after it. The AdEvent overload
 * maps the event's type string to an ActionType and delegates to the main report.
 */
package com.jz.jzdj.log

import android.text.TextUtils
import app.ad.AppUtils2
import app.image.AppHelper
import app.image.CacheConfig
import app.image.ForegroundReporter
import app.image.LogInfo
import lifecycle.ActivityStack
import app.network.NetworkMonitor
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.config.CommitStayLambda
import com.jz.jzdj.log.compat.LogDoubleStrategy
import com.lib.common.ext.toJson
import events.AdEvent
import java.util.concurrent.LinkedBlockingQueue

object EventReporter {

    val pendingQueue = LinkedBlockingQueue<LogInfo>()
    @JvmField
    var initialized = false

    fun init() {
        if (initialized) return
        // With no config the defaults are interval 0, trigger limit 0 and strategy 2.
        val (interval, limit, strategy) = ConfigPresenter.getConfig().let {
            if (it != null) Triple(it.logInterval, it.logMaxTriggerLimit, it.logStrategy)
            else Triple(0L, 0, 2)
        }
        LogReporter.config = CacheConfig(
            interval = interval,
            maxCount = limit,
            strategy = if (strategy == 0) 2 else strategy
        )
        val scope = LogReporter.reportScope
        // Strategy 1 stores locally only; every other strategy also reports to the server
        LogReporter.cacheStore = if (LogReporter.config.strategy != 1) {
            LogDoubleStrategy(scope)
        } else {
            AppHelper
        }
        LogReporter.reportJob = LogReporter.loopStart()
        AppUtils2.launchCoroutine(scope) { LogReporter.monitorTotalSize() }
        ActivityStack.listeners.add(ForegroundReporter())
        NetworkMonitor.networkSubject.subscribe(
            ConnectionStateConsumer(),
            { it.printStackTrace() } // 错误处理
        )
        // The flag is set only after setup finishes, so earlier reports go to pendingQueue instead
        // of a store that may not be assigned yet.
        initialized = true
    }

    @JvmStatic
    fun report(eventId: String?, pageId: String, eventType: ActionType, block: (ParamMap.() -> Unit)? = null) {
        if (TextUtils.isEmpty(eventId)) return
        // The block fills a new ParamMap; without a block the record gets an empty map.
        val map: Map<String, String> = if (block != null) ParamMap().apply(block) else emptyMap()
        val info = LogInfo(eventId!!, pageId, eventType.type, map)
        if (!initialized) {
            pendingQueue.offer(info)
            return
        }
        // Queued records are stored before the current one, so their original order is kept.
        if (initialized && !pendingQueue.isEmpty()) {
            val iterator = pendingQueue.iterator()
            while (iterator.hasNext()) {
                LogReporter.cacheStore.store(iterator.next())
            }
            pendingQueue.clear()
        }
        LogReporter.cacheStore.store(info)
    }

    /** Reports an ad event; its type string picks the action type ("action" is a stay). */
    @JvmStatic
    fun report(event: AdEvent) {
        // A match on either the type value or the constant name wins; otherwise "click" maps to
        // click and every other string maps to action.
        val actionType = ActionType.values().firstOrNull { it.type == event.type || it.name == event.type }
            ?: if (event.type == "click") ActionType.EVENT_TYPE_CLICK else ActionType.EVENT_TYPE_ACTION
        report(event.name, event.page ?: "", actionType, CommitStayLambda(event))
    }

    // 参数容器，兼容Map接口
    class ParamMap : MutableMap<String, String> by mutableMapOf<String, String>() {
        fun putParam(value: Any?, key: String) {
            // A null value is stored as the string "null".
            put(key, value.toString())
        }

        override fun toString(): String {
           return this.toJson()
        }
    }
}
