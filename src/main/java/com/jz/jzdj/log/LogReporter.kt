/*
 * Queues analytics events in a local Room table and uploads them in size-limited batches on one
 * background coroutine scope. storeToLocal writes rows; loopStart, monitorTotalSize and launchIn
 * all funnel into reportInternal. reportInternal reads up to a clamped number of rows, builds a
 * JSON array, trims it to fit the byte limit, posts it, then deletes the sent rows or bumps their
 * retry counter. The shared running flag lets only one batch be in flight; config and cacheStore
 * must be set first.
 */
package com.jz.jzdj.log

import android.os.Build
import android.util.Log
import app.ad.AppUtils2
import com.google.gson.JsonArray
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.log.factory.LogConverterFactory
import com.jz.jzdj.log.impl.ConverterType
import com.lib.common.ext.gson
import com.lib.common.ext.toJson
import com.lib.common.util.XLog
import ads.JsonArrayHelper
import storagepkg.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.filter
import app.network.NetworkMonitor
import logging.LogSink
import app.image.AppLog2
import app.image.CacheConfig
import app.image.LogInfo
import app.image.StatInfo
import storage.StatRepository
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.ceil
import com.lib.base_module.api.NetUrl
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

object LogReporter {
    private val converterFactory = LogConverterFactory()
    private val statRepository = StatRepository(StatDatabase.instance)
    private val jsonArrayHelper = JsonArrayHelper()
    /**
     * SupervisorJob keeps one failed report coroutine from cancelling the rest, and daemon threads
     * do not keep the process alive.
     */
    @JvmField
    val reportScope: CoroutineScope = run {
        val threadCount = AtomicInteger()
        // all reporting work runs on a single worker thread
        val executor = Executors.newScheduledThreadPool(1) { runnable ->
            Thread(runnable, "LogReporter-${threadCount.incrementAndGet()}").apply { isDaemon = true }
        }
        CoroutineScope(executor.asCoroutineDispatcher() + SupervisorJob())
    }
    /**
     * Set when a Background report arrives while another batch is running.
     */
    private val backgroundLazyPending = AtomicBoolean(false)
    /**
     * config and cacheStore must be assigned before loopStart, monitorTotalSize or any report runs, or
     * access throws.
     */
    lateinit var config: CacheConfig
    lateinit var cacheStore: LogSink
    /**
     * Needed even on one thread because reportInternal suspends while posting, so another report
     * can start meanwhile.
     */
    private val running = AtomicBoolean(false)
    @JvmField
    var reportJob: Job? = null

    /**
     * Only Background changes behaviour in reportInternal; the other values only appear in log
     * output.
     */
    enum class ReportFrom {
        Foreground,
        Background,
        BackgroundLazy,
        Loop,
        SizeLimit,
        Flush,
        Undefined,
    }

    /**
     * Lets a suspend function reference such as ::reportInternal run on reportScope with a fixed
     * source.
     */
    fun launchIn(block: suspend (ReportFrom) -> Unit, from: ReportFrom) {
        AppUtils2.launchCoroutine(
            coroutineScope = reportScope,
            block = { block(from) }
        )
    }

    /**
     * With LogSwitch.statLog true, text goes to Logcat at error level; otherwise it goes to
     * AppLog2.
     */
    fun log(message: String?) {
        val text = message.toString()
        when (LogSwitch.statLog) {
            true -> Log.e("LogReporter", text)
            else -> AppLog2.logMessage(text, "LogReporter")
        }
    }

    /**
     * Every event is written as a fresh row with sent 0; it stays until a later upload succeeds.
     */
    fun storeToLocal(logInfo: LogInfo) {
        AppUtils2.launchCoroutine(
            coroutineScope = reportScope,
            block = {
                val converter = converterFactory[ConverterType.NONE]
                val statInfo = when (converter) {
                    else -> {
                        StatInfo(
                            id = 0L,
                            eventId = logInfo.eventId,
                            pageId = logInfo.pageId,
                            eventType = logInfo.eventType,
                            defArgs = logInfo.defArgs,
                            timestamp = logInfo.createTime,
                            userId = logInfo.userId,
                            loginStatus = logInfo.loggedIn,
                            sent = 0,
                        )
                    }
                }

                with(statRepository.database.statDao()) {
                    insertStat(statInfo)
                }

                log("storeToLocal $logInfo complete")
            }
        )
    }


    /**
     * Reports once at once, then repeats forever until the returned Job is cancelled.
     */
    fun loopStart(): Job {
        return AppUtils2.launchCoroutine(
            coroutineScope = reportScope,
            block = {
                reportInternal(ReportFrom.Loop)

                while (true) {
                    // For example, enabled gives 10000 ms, interval 2000 gives 30000 ms, and
                    // interval 60000 stays 60000 ms.
                    val delayValue = when {
                        config.enabled -> 10_000L
                        config.interval < 3_000L -> 30_000L // 默认30秒
                        else -> config.interval
                    }

                    AppLog2.delay(delayValue)
                    reportInternal(ReportFrom.Loop)
                }
            }
        )
    }

    fun monitorTotalSize() {
        AppUtils2.launchCoroutine(
            coroutineScope = reportScope,
            block = {
                with(statRepository.database.statDao()) {
                    // Each emission of at least 100 rows starts its own SizeLimit report; the
                    // running check makes overlapping ones return early.
                    size().filter { it >= 100L }
                        .collect {
                            launchIn(::reportInternal, ReportFrom.SizeLimit)
                        }
                }
            }
        )
    }

    suspend fun reportInternal(from: ReportFrom) {
        XLog.log(
            tag = "LogReporter",
            type = 2, position = 7, any = "report called by $from, running: ${running.get()}"
        )

        // A busy reporter drops the request rather than queueing it.
        if (running.get()) {
            log("reporter is running")
            if (from == ReportFrom.Background) {
                log("start background lazy")
                backgroundLazyPending.compareAndSet(false, true)
            }

            return
        }

        // 检查是否有可用的网络
        val manager = NetworkMonitor.connectivityManager

        // Offline runs leave the rows untouched for the next attempt.
        if (!NetworkMonitor.isConnected) {
            log("network is not connected")
            return
        }

        // Clamps the batch size, for example 0 becomes 100, 5 becomes 10, 500 becomes 300, and 50
        // stays 50.
        val limitCount = with(config.maxCount) {
            when {
                this == 0 -> 100
                this > 300 -> 300
                this < 10 -> 10
                else -> this
            }
        }

        val stats = with(statRepository.database.statDao()) {
            getStats(limitCount)
        }

        if (stats.isEmpty()) {
            log("local log is empty")
            return
        }

        // Set only after rows were found, so early returns never leave it stuck on.
        running.compareAndSet(false, true)

        var randomStatsArray = JsonArray()
        val remaining = with(jsonArrayHelper) {
            val limitSize = config.maxBytes

            log("load from db count: ${stats.size}")

            stats.forEach {

                // Device id, brand and model are sent as empty strings unless
                // ConfigPresenter.isUmInit reports true.
                val isUm = ConfigPresenter.isUmInit()
                val args = mutableMapOf<String, Any?>(
                    "event_id" to it.eventId,
                    "page_id" to it.pageId,
                    "eventType" to it.eventType,
                    "timestamp" to it.timestamp,
                    "user_id" to it.userId,
                    "login_status" to it.loginStatus,
                    "retry" to it.sent,
                    "device_id" to if (isUm) DeviceInfo.getDeviceId() else "",
                    "device_type" to if (isUm) Build.BRAND else "",
                    "phone_version" to if (isUm) Build.MODEL else "",
                    "os_type" to 1,
                    "os_name" to Build.VERSION.RELEASE,
                    "version" to "1.1.4",
                    "package_name" to AppUtils2.getAppContext().packageName,
                    "app_id" to "YOUR_APP_ID",
                    "channel" to ConfigPresenter.getChannel(),
                    "raw_channel" to ConfigPresenter.getChannelName(),
                )

                // define_args is added only when the row has a non-empty map.
                it.defArgs?.takeIf { map -> map.isNotEmpty() }
                    ?.let { map ->
                        args["define_args"] = map.toJson()
                    }

                randomStatsArray.add(gson.toJsonTree(args))
            }

            val limitStats = randomStatsArray.toJson().toByteArray().size
            log("origin json.byteArray size: ${randomStatsArray.size()}")
            // Average bytes per entry, rounded up, for example 5000 bytes over 50 entries gives 100.
            val decreasePercent = ceil(1f * limitStats / randomStatsArray.size()).toInt()

            // With 5000 bytes, 50 entries and maxBytes 4000, the limit is 3976; 11 subtractions of
            // 100 reach 3900, so 11 entries go and 39 stay.
            var removePercent = 0
            var byteArray = limitStats
            // Counts the entries to drop so the estimated size fits under maxBytes minus 24.
            while (byteArray > (limitSize - 24)) {
                byteArray -= decreasePercent
                removePercent++
            }

            log("if more than 1MB, need to remove count: $removePercent")

            if (removePercent > 0) {
                // Drops from the end, so the kept JSON entries match the first rows of stats; if
                // removePercent reaches the size, the array becomes empty.
                val keptStats = randomStatsArray.asList()
                    .subList(0, (randomStatsArray.size() - removePercent).coerceAtLeast(0))

                val newStats = JsonArray()
                keptStats.forEach {
                    newStats.add(it)
                }

                randomStatsArray = newStats
            }

            // The number of dropped rows; in the example above it is 11, and those rows stay in
            // the table for a later batch.
            stats.size - randomStatsArray.size()
        }

        val sentStats = if (remaining > 0) {
            stats.subList(0, stats.size - remaining)
        } else stats

        // The batch goes to the tracking URL; sent rows are removed, a failed batch counts a retry.
        with(statRepository.database.statDao()) {
            // Any exception from the request, including a failed response, goes to onFailure
            // instead of escaping.
            runCatching {
                RxHttp.postJson(NetUrl.GLOBAL_REPORT).setBaseUrl(NetUrl.COMMON_POINT_URL)
                    .add("list", randomStatsArray).toResponse<String>().await()
            }.onSuccess {
                delete(sentStats)
                log("report ${sentStats.size} complete")
            }.onFailure {
                // The raised sent value goes out as retry on the next upload.
                sentStats.forEach { it.sent++ }
                update(sentStats)
                log("report err ${it.message}")
            }
        }
        // Reached after both success and failure, so the next call can start a batch.
        running.set(false)
    }
}
