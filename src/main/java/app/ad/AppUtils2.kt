/*
 * Gathers app-wide static helpers in one Kotlin object, exposed to Java through @JvmStatic and
 * @JvmField. It holds the Application assigned at startup, which getAppContext, updateWidgets and
 * isMainProcess read, so application must be set before any of them runs. Other helpers format
 * counts and amounts, convert dp to pixels, read JVM and Android system properties, build
 * PendingIntents with flags per SDK level, and hand a batch of statistics to a separate message
 * package through an explicit service Intent. A group of coroutine helpers works directly with
 * kotlinx.coroutines internal types, which compiles only because the file suppresses visibility
 * errors and opts into the internal API. The object also serves as a link-span click listener and
 * as a map factory that returns a sorted set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.ad

import android.app.ActivityManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.net.toUri
import app.factory.MapFactory
import ad.feed.AppHelper
import app.image.AppLog2
import app.process.ProcessState
import app.util.empty.Empty
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jz.htdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.widgetprovider.LargeCommonWidgetProvider
import com.jz.jzdj.app.widgetprovider.SmallCommonWidgetProvider
import com.jz.jzdj.ui.activity.BaseWebActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.foldCopies
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.hasCopyableElements
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.updateUndispatchedCompletion
import mcs.config.MessageConfig
import mcs.model.StatisticItem
import mcs.util.PackageUtil
import ui.tab.LinkSpan
import widget.WidgetProviderBase
import java.io.File
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.LinkedList
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.floor

/**
 * Because this is an object, its fields, such as application and sHelper, are single process-wide
 * values shared by every caller.
 */
object AppUtils2 : LinkSpan.ClickListener, MapFactory {
    @JvmField
    var sHelper: AdBatch? = null

    /** The application, set first thing in App.onCreate. */
    @JvmStatic
    lateinit var application: Application

    /**
     * The lateinit property is read directly, so a call made before application is assigned throws
     * UninitializedPropertyAccessException.
     */
    @JvmStatic
    fun getAppContext(): Application = application

    // Lock states
    @JvmField
    val unlockFailState: Symbol = Symbol("UNLOCK_FAIL")

    /**
     * Symbol does not override equals, so callers must compare against these exact instances and
     * not against other symbols with the same name.
     */
    @JvmField
    val lockedState: Symbol = Symbol("LOCKED")

    @JvmField
    val unlockedState: Symbol = Symbol("UNLOCKED")

    /**
     * lockedResult and unlockedResult each wrap one of the state symbols, so one shared instance
     * exists per state instead of a new wrapper per use.
     */
    @JvmField
    val lockedResult: Empty = Empty(lockedState)

    /**
     * This is the shared zero-length result that collectionToArray returns for empty input; it has
     * no slots, so sharing it cannot expose stored elements.
     */
    @JvmField
    val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any?>(0)

    @JvmField
    val unlockedResult: Empty = Empty(unlockedState)

    /**
     * Copies the list into a LinkedList. Only if the list is non-empty and the message package is
     * installed with a version code of at least 1017 does it start that package's service. The
     * Intent carries this app's package name, a type code, the count and each item's value()
     * string. The result is true only when startService returned without throwing. An empty list,
     * a missing or older package, or any exception gives false.
     */
    @JvmStatic
    fun sendStatisticMessage(context: Context, list: ArrayList<*>): Boolean {
        val linkedList = LinkedList<Any?>()
        linkedList.addAll(list)
        val mcsPackage = MessageConfig.packageName(context)
        // The installed-and-version check is computed here only for the debug line and is computed
        // again below, so the package lookups run twice.
        AppHelper.logDebug(
            "isSupportStatisticByMcs:" + (PackageUtil.isInstalled(context, mcsPackage) &&
                    PackageUtil.getVersionCode(context, mcsPackage) >= 1017) + ",list size:" + linkedList.size
        )
        if (linkedList.size > 0) {
            val packageName = MessageConfig.packageName(context)
            if (PackageUtil.isInstalled(context, packageName) && PackageUtil.getVersionCode(context, packageName) >= 1017) {
                try {
                    val intent = Intent()
                    intent.setAction(MessageConfig.action(context))
                    intent.setPackage(MessageConfig.packageName(context))
                    intent.putExtra("appPackage", context.getPackageName())
                    intent.putExtra("type", 12291)
                    intent.putExtra("count", linkedList.size)
                    val arrayList: ArrayList<String> = ArrayList<String>()
                    val iterator: MutableIterator<Any?> = linkedList.iterator()
                    while (iterator.hasNext()) {
                        // Every element must be a StatisticItem; any other type throws
                        // ClassCastException, which the catch below logs before the method returns
                        // false.
                        arrayList.add((iterator.next() as StatisticItem).value())
                    }
                    intent.putStringArrayListExtra("list", arrayList)
                    context.startService(intent)
                    return true
                } catch (e: Exception) {
                    AppHelper.logError("statisticMessage--Exception" + e.message)
                }
            }
        }
        return false
    }

    /**
     * Reads a JVM system property. If the property is absent, or a SecurityException blocks the
     * read, the result is defaultValue. A value that is not numeric, or lies outside
     * minValue..maxValue inclusive, throws IllegalStateException. Example: "0" with range 1..10
     * throws, while a missing key returns the default even when the default lies outside the
     * range.
     */
    @JvmStatic
    fun getLongProperty(key: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
        val property: String? =
            try {
                System.getProperty(key)
            } catch (e: SecurityException) {
                null
            }
        if (property == null) {
            return defaultValue
        }
        val longOrNull: Long? = property.toLongOrNull()
        if (longOrNull == null) {
            throw IllegalStateException("System property '" + key + "' has unrecognized value '" + property + '\'')
        } else if (longOrNull >= minValue && longOrNull <= maxValue) {
            return longOrNull
        } else {
            throw IllegalStateException("System property '" + key + "' should be in range " + minValue + ".." + maxValue + ", but is '" + longOrNull + '\'')
        }
    }

    /**
     * Delegates to getLongProperty with widened bounds. The returned value is either the Int
     * default or lies within Int bounds, so toInt() cannot truncate.
     */
    @JvmStatic
    fun getIntProperty(key: String, defaultValue: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int {
        return getLongProperty(
            key,
            defaultValue.toLong(),
            minValue.toLong(),
            maxValue.toLong()
        ).toInt()
    }

    /**
     * Uses size only as a first guess. If the iterator yields more elements, the array grows; if
     * it yields fewer, the array is trimmed. Either way the result holds exactly the elements
     * seen, even if the collection changes while it is copied. Empty input returns the shared
     * EMPTY_ARRAY.
     */
    @JvmStatic
    fun collectionToArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size != 0) {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                var result: Array<Any?> = arrayOfNulls<Any>(size)
                var i = 0
                while (true) {
                    result[i++] = iterator.next()
                    if (i >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        // Grow by about half, capped just below Int.MAX_VALUE
                        var newSize = (i * 3 + 1) ushr 1
                        // Example: with i = 10 the new size is (30 + 1) ushr 1 = 15. newSize can
                        // be at most i only when i * 3 + 1 wraps past 32 bits. The size then jumps
                        // to Int.MAX_VALUE - 2, or OutOfMemoryError is thrown if i has already
                        // reached that limit.
                        if (newSize <= i) {
                            if (i >= Int.MAX_VALUE - 2) {
                                throw OutOfMemoryError()
                            }
                            newSize = Int.MAX_VALUE - 2
                        }
                        result = Arrays.copyOf(result, newSize)
                    } else if (!iterator.hasNext()) {
                        // Fewer elements arrived than size reported, so the array is trimmed to
                        // the i slots that were written.
                        return Arrays.copyOf(result, i)
                    }
                }
            }
        }
        // Reached for size 0, and also when the iterator is already exhausted despite a non-zero
        // size.
        return EMPTY_ARRAY
    }

    /**
     * Fills the caller's array when it is large enough; otherwise it allocates an array with the
     * same component type. When the caller's array has spare room, the slot after the last element
     * is set to null. An empty collection nulls the first slot, if there is one, and returns the
     * caller's array.
     */
    @JvmStatic
    fun collectionToArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
        } else {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                @Suppress("UNCHECKED_CAST")
                var result: Array<Any?> =
                    if (size <= array.size) array
                    else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                var i = 0
                while (true) {
                    result[i++] = iterator.next()
                    if (i >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        // Grow by about half, capped just below Int.MAX_VALUE
                        var newSize = (i * 3 + 1) ushr 1
                        if (newSize <= i) {
                            if (i >= Int.MAX_VALUE - 2) {
                                throw OutOfMemoryError()
                            }
                            newSize = Int.MAX_VALUE - 2
                        }
                        // After growth, result is no longer the caller's array, so the final step
                        // below copies and trims instead of writing a null terminator.
                        result = Arrays.copyOf(result, newSize)
                    } else if (!iterator.hasNext()) {
                        if (result === array) {
                            // Mark the end of the elements in the caller's array
                            array[i] = null
                            return array
                        }
                        // Reached for an array allocated here, either freshly or by growth; the
                        // copy drops the unused trailing slots.
                        return Arrays.copyOf(result, i)
                    }
                }
            }
            // The iterator was empty although size was non-zero, so this case is handled like an
            // empty collection.
            if (array.isNotEmpty()) {
                array[0] = null
            }
        }
        return array
    }

    /**
     * Zero gives "0" and negatives give "--". Positive values are grouped every three digits using
     * the default locale's separator, so 1234567 gives "1,234,567" where the separator is a comma.
     */
    @JvmStatic
    fun formatCount(purchaseCount: Int): String {
        return if (purchaseCount == 0) "0"
        else if (purchaseCount < 0) "--"
        else DecimalFormat("##,###,###").format(purchaseCount)
    }

    /**
     * Treats price as hundredths and always prints at least one integer digit and exactly two
     * decimals. So 12345.0 gives "123.45" and 5.0 gives "0.05". Zero gives "0.00" and negatives
     * give "--".
     */
    @JvmStatic
    fun formatAmount(price: Double): String {
        return if (price == 0.0) "0.00"
        else if (price < 0.0) "--"
        else DecimalFormat("##,###,##0.00").format((price.toFloat() / 100).toDouble())
    }

    /**
     * Below 10000, including negatives, the value prints with at most one decimal. From 10000 up,
     * the result is the number of ten-thousands truncated to one decimal through Double.toString.
     * Example: 123456 gives 123.456, floor gives 123, and the result is "12.3". Likewise 20000
     * gives "2.0", which keeps a trailing ".0" that the lower branch never produces. No unit
     * suffix is added.
     */
    @JvmStatic
    fun formatCompactNumber(num: Int): String {
        val dNum: Double = num.toDouble()
        if (dNum == 0.0) {
            return "0"
        }
        val format: NumberFormat = DecimalFormat("#.#")
        if (dNum < 10000) {
            return format.format(dNum.toFloat().toDouble())
        }
        // Ten-thousands, truncated to one decimal place
        val big = dNum / 10000 * 10
        val floor = floor(big)
        return (floor / 10).toString()
    }

    /**
     * Sends the update broadcast only when at least one large or small common widget is placed,
     * and only to this app's own package. The small-widget lookup is skipped once a large widget
     * is found, and a null or empty id array counts as no widgets.
     */
    @JvmStatic
    fun updateWidgets() {
        var hasWidgets = false
        val largeWidgetIds =
            WidgetProviderBase.WidgetIntentHelper.getWidgetIds(LargeCommonWidgetProvider::class.java)
        if (largeWidgetIds != null && largeWidgetIds.isNotEmpty()) {
            hasWidgets = true
        }
        if (!hasWidgets) {
            val smallWidgetIds =
                WidgetProviderBase.WidgetIntentHelper.getWidgetIds(SmallCommonWidgetProvider::class.java)
            if (smallWidgetIds != null && smallWidgetIds.isNotEmpty()) {
                hasWidgets = true
            }
        }
        if (hasWidgets) {
            val context: Context = application
            val intent: Intent = Intent("com.jz.jzdj.UPDATE_LAST_DRAMA")
            intent.setPackage(application.packageName)
            context.sendBroadcast(intent)
        }
    }

    /**
     * Merges the caller's context with the given one and fails at once if the merged Job is no
     * longer active. It then chooses one of three start paths depending on what changed. It
     * suspends only if block suspends or, on the dispatched path, until the other dispatcher
     * produces the result.
     */
    @JvmStatic
    suspend fun <T> withContext(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> T
    ): T = suspendCoroutineUninterceptedOrReturn { uCont ->
        val oldContext = uCont.context
        // Contexts holding copyable elements are merged through foldCopies. Otherwise a plain plus
        // is used, in which elements of the given context replace the caller's elements that share
        // the same key.
        val mergedContext =
            if (!context.hasCopyableElements()) oldContext + context
            else foldCopies(oldContext, context, false)
        // Runs before anything starts, so a cancelled caller never enters block; it throws the
        // Job's CancellationException instead.
        ensureActive(mergedContext)
        // The context is unchanged, so block runs in place as a scoped child and returns either
        // its value or the suspension marker directly.
        if (mergedContext === oldContext) {
            val coroutine = ScopeCoroutine(mergedContext, uCont)
            coroutine.startUndispatchedOrReturn(coroutine, block)
        } else if (mergedContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
            // Same dispatcher: run undispatched with the new context's thread state
            val coroutine = UndispatchedCoroutine(mergedContext, uCont)
            // The restore sits in a finally block so the caller's thread-context values come back
            // even when block throws.
            val oldValue = updateThreadContext(mergedContext, null)
            try {
                coroutine.startUndispatchedOrReturn(coroutine, block)
            } finally {
                restoreThreadContext(mergedContext, oldValue)
            }
        } else {
            // The dispatcher differs, so block is dispatched to the new interceptor. getResult
            // returns a value that is already finished or the suspension marker, and in the latter
            // case uCont is resumed later from the other dispatcher.
            val coroutine = DispatchedCoroutine(mergedContext, uCont)
            block.startCoroutineCancellable(coroutine, coroutine)
            coroutine.getResult()
        }
    }

    /**
     * Passing an exception as suppressed into itself is skipped; every other pair goes to
     * AppLog2.instance.
     */
    @JvmStatic
    fun addSuppressedException(e: Throwable, exception: Throwable) {
        if (e !== exception) {
            AppLog2.instance.addSuppressed(e, exception)
        }
    }

    /**
     * Builds the message for a half-open range: from 5 until 5 gives "Random range is empty: [5,
     * 5)."
     */
    @JvmStatic
    fun randomRangeError(from: Number, until: Number): String {
        return "Random range is empty: " + "[" + from + ", " + until + ")."
    }

    /**
     * Does nothing when the context has no Job; otherwise it cancels the Job with the given cause,
     * and a null cause leaves the choice of cause to the Job.
     */
    @JvmStatic
    fun cancelJob(coroutineContext: CoroutineContext, exception: CancellationException?) {
        coroutineContext[Job]?.cancel(exception)
    }

    /**
     * Throws once the Job is cancelled or completed, because isActive is false in both states; a
     * context without a Job never throws.
     */
    @JvmStatic
    fun ensureActive(coroutineContext: CoroutineContext) {
        val job = coroutineContext[Job]
        if (job != null && !job.isActive) {
            throw job.getCancellationException()
        }
    }

    /**
     * Uses the view's display metrics, so 10 dp on a screen with density 3.0 gives 30.0 px. No
     * rounding is applied.
     */
    @JvmStatic
    fun viewDipToPx(view: View, value: Int): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value.toFloat(),
            view.resources.displayMetrics
        )
    }

    /**
     * Adds 0.5 before truncating, which rounds positive results to the nearest pixel: 10 dp at
     * density 2.75 gives 27.5 + 0.5, which becomes 28. A null context throws NullPointerException
     * at the !! operator.
     */
    @JvmStatic
    fun contextDpToPx(context: Context?, dp: Double): Int {
        val scale = context!!.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Deletes only regular files; directories and missing paths are left alone, and a null path is
     * treated as an empty path. Exceptions thrown while checking or deleting are caught by
     * runCatching and their messages are logged instead of propagated.
     */
    @JvmStatic
    fun deleteFile(file: String?) {
        val result = kotlin.runCatching {
            val path = file ?: ""
            val ff = File(path)
            val isFile = ff.isFile
            if (isFile) {
                ff.delete()
                AppHelper.logUpdateError("")
            }
            isFile
        }
        result.exceptionOrNull()?.let {
            AppHelper.logUpdateError(it.message)
        }
    }

    /**
     * Treats value as hundredths and prints at most two decimals with no trailing zeros, so 1250.0
     * gives "12.5" and 1200.0 gives "12". Zero returns early as "0".
     */
    @JvmStatic
    fun formatTwoDecimals(value: Double): String {
        if (value == 0.0) return "0"
        val decimalFormat = DecimalFormat("#.##")
        return decimalFormat.format((value.toFloat() / 100).toDouble())
    }

    /**
     * Reads the task's final state once through takeState and turns it into a success or failure
     * Result. It then resumes the continuation either in place on this thread or through the
     * continuation's own resumeWith. The undispatched branch requires a DispatchedContinuation,
     * otherwise the cast throws ClassCastException.
     */
    @JvmStatic
    fun dispatchResume(result: DispatchedTask<Any?>, continuation: Continuation<Any?>, undispatched: Boolean) {
        val state = result.takeState()
        val exception: Throwable? = result.getExceptionalResult(state)
        val resumeResult: Result<Any?> =
            if (exception != null) Result.failure(exception)
            else Result.success(result.getSuccessfulResult<Any?>(state))
        if (undispatched) {
            // Resume in place, with the continuation's thread context installed
            @Suppress("UNCHECKED_CAST")
            val dispatchedContinuation: DispatchedContinuation<Any?> =
                continuation as DispatchedContinuation<Any?>
            val delegate = dispatchedContinuation.continuation
            val countOrElement = dispatchedContinuation.countOrElement
            val oldContext = delegate.context
            // Installs the delegate context's thread-context elements before resuming.
            // NO_THREAD_ELEMENTS means there are none, so no undispatched completion needs to
            // track a restore.
            val updateThreadContext = updateThreadContext(oldContext, countOrElement)
            val undispatchedCoroutine =
                if (updateThreadContext !== NO_THREAD_ELEMENTS)
                    delegate.updateUndispatchedCompletion(oldContext, updateThreadContext)
                else null
            try {
                dispatchedContinuation.continuation.resumeWith(resumeResult)
            } finally {
                // The thread context is restored here unless an undispatched completion has taken
                // over that duty; in that case clearThreadContext returns false and the restore is
                // left to it.
                if (undispatchedCoroutine == null || undispatchedCoroutine.clearThreadContext()) {
                    restoreThreadContext(oldContext, updateThreadContext)
                }
            }
        } else {
            continuation.resumeWith(resumeResult)
        }
    }

    /**
     * Sends an uncaught coroutine exception to the context's CoroutineExceptionHandler when one
     * exists, and to the library's global handling otherwise. If the handler itself throws a
     * different error, that error is wrapped, the original is attached as suppressed, and the
     * wrapper goes to global handling. If the handler rethrows the same exception, it is passed on
     * unchanged.
     */
    @JvmStatic
    fun handleCoroutineException(
        coroutineContext: CoroutineContext,
        exception: Throwable
    ) {
        try {
            val coroutineExceptionHandler = coroutineContext[CoroutineExceptionHandler]
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(coroutineContext, exception)
                return
            }
        } catch (e: Throwable) {
            var error = exception
            if (exception !== e) {
                val wrapped = RuntimeException("Exception while trying to handle coroutine exception", e)
                addSuppressedException(wrapped, exception)
                error = wrapped
            }
            kotlinx.coroutines.handleCoroutineExceptionImpl(coroutineContext, error)
            return
        }
        kotlinx.coroutines.handleCoroutineExceptionImpl(coroutineContext, exception)
    }

    /**
     * Returns the eCPM string of the ad as shown through its mediation manager. A null ad,
     * manager, show info or eCPM each give "0".
     */
    @JvmStatic
    fun getFeedAdEcpm(ttFeedAd: TTFeedAd?): String {
        if (ttFeedAd == null) {
            return "0"
        }
        return ttFeedAd.mediationManager?.showEcpm?.ecpm ?: "0"
    }

    /**
     * Follows the same null-to-"0" rule as getFeedAdEcpm, for native ads.
     */
    @JvmStatic
    fun getNativeAdEcpm(ttNativeAd: TTNativeAd?): String {
        if (ttNativeAd == null) {
            return "0"
        }
        return ttNativeAd.mediationManager?.showEcpm?.ecpm ?: "0"
    }

    /**
     * Follows the same null-to-"0" rule as getFeedAdEcpm, for reward video ads.
     */
    @JvmStatic
    fun getRewardAdEcpm(ttRewardVideoAd: TTRewardVideoAd?): String {
        if (ttRewardVideoAd == null) {
            return "0"
        }
        return ttRewardVideoAd.mediationManager?.showEcpm?.ecpm ?: "0"
    }

    /**
     * From API 31 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
     * there. FLAG_UPDATE_CURRENT makes a later call with an equal Intent and requestCode replace
     * the extras of the existing PendingIntent.
     */
    @JvmStatic
    fun getActivityPendingIntent(
        context: Context,
        requestCode: Int,
        intent: Intent
    ): PendingIntent {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.getActivity(
                context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                null
            )
        else
            PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT,
                null
            )
    }

    /**
     * The request code is a fixed resource id, so every call with an equal Intent updates one
     * shared PendingIntent instead of creating a new one. Mutability is handled as in
     * getActivityPendingIntent.
     */
    @JvmStatic
    fun getBroadcastPendingIntent(context: Context, intent: Intent): PendingIntent {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.getBroadcast(
                context,
                R.id.pending_request_code_continue_player,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        else PendingIntent.getBroadcast(
            context,
            R.id.pending_request_code_continue_player,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Returns the last value that start..endInclusive with this step actually reaches. Step 3 over
     * 1..9: differenceModulo(9, 1, 3) is 2, so the result is 7 (1, 4, 7). A negative step mirrors
     * this: 10 down to 1 by 3 gives differenceModulo(10, 1, 3) = 0, so the result is 1. Empty
     * ranges return endInclusive unchanged, and a zero step throws.
     */
    @JvmStatic
    fun getProgressionLastElement(start: Int, endInclusive: Int, step: Int): Int {
        return when {
            step > 0 -> if (start >= endInclusive) endInclusive else endInclusive - differenceModulo(
                endInclusive,
                start,
                step,
            )
            step < 0 -> if (start <= endInclusive) endInclusive else endInclusive + differenceModulo(
                start,
                endInclusive,
                -step,
            )
            else -> throw IllegalArgumentException("Step is zero.")
        }
    }

    // (a mod c - b mod c) mod c, with non-negative remainders
    private fun differenceModulo(a: Int, b: Int, c: Int): Int {
        val remainderA = a % c
        val remainder = if (remainderA < 0) remainderA + c else remainderA
        val remainderB = b % c
        val remainder2 = if (remainderB < 0) remainderB + c else remainderB
        // Both remainders lie in 0..c-1, so their difference lies within ±(c-1), cannot overflow,
        // and needs at most one addition of c to become non-negative.
        val difference = (remainder - remainder2) % c
        return if (difference < 0) difference + c else difference
    }

    /**
     * Calls the platform's hidden SystemProperties.get(key, default) by reflection. The method is
     * static, so the receiver passed to invoke is ignored. Any reflection failure prints the stack
     * trace and returns the same default value that was passed to get.
     */
    @JvmStatic
    fun getSystemProperty(propertyName: String): String {
        try {
            val clazz = Class.forName("android.os.SystemProperties")
            val method = clazz.getMethod("get", String::class.java, String::class.java)
            return method.invoke(clazz, propertyName, "") as String
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * An unknown style constant for either argument throws IllegalArgumentException. The pattern
     * is built as the date part, then a space, then the time part, and Locale.US keeps month and
     * day names in English.
     */
    @JvmStatic
    fun getDateFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
        var formatString: String
        when (dateStyle) {
            DateFormat.FULL -> formatString = "EEEE, MMMM d, yyyy"
            DateFormat.LONG -> formatString = ""
            DateFormat.MEDIUM -> formatString = "MMM d, yyyy"
            DateFormat.SHORT -> formatString = ""
            else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
        }

        formatString += " "

        when (timeStyle) {
            DateFormat.FULL -> formatString += ""
            DateFormat.LONG -> formatString += ""
            DateFormat.MEDIUM -> formatString += ""
            DateFormat.SHORT -> formatString += ""
            else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
        }
        return SimpleDateFormat(formatString, Locale.US)
    }

    /**
     * Opens the system app-details screen for the activity's own package using a package: URI. Any
     * exception, including one raised for a null activity, is caught and ignored.
     */
    @JvmStatic
    fun openAppSettings(activity: BaseActivity<*, *>?) {
        try {
            val packageName = "package:" + activity!!.packageName
            val intent = Intent(
                "android.settings.APPLICATION_DETAILS_SETTINGS",
                packageName.toUri()
            )
            activity.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Returns true when the ro.build.version.emui property contains the 3.0 or 3.1 marker, or
     * equals the bare version-3 string. Any other value, including an unset property, gives false.
     */
    @JvmStatic
    fun isEmui3(): Boolean {
        val emuiVersion =
            if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))) getSystemProperty("ro.build.version.emui")
            else ""
        var result = true
        if (!emuiVersion.contains("EmotionUI_3.0")) {
            var version = ""
            if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))) {
                version = getSystemProperty("ro.build.version.emui")
            }
            if (!("EmotionUI 3" == version || version.contains("EmotionUI_3.1"))) {
                result = false
            }
        }
        return result
    }

    @JvmStatic
    fun isFlyme4OrLater(): Boolean {
        // A display id that does not contain that name, in any letter case, leaves version empty,
        // so the method returns false without parsing.
        val version =
            if (getSystemProperty("ro.build.display.id").lowercase(Locale.getDefault()).contains("flyme"))
                getSystemProperty("ro.build.display.id")
            else ""
        var result = false
        if (version.isNotEmpty()) {
            try {
                val major =
                    if (version.lowercase(Locale.getDefault()).contains("")) version.substring(9, 10).toInt()
                    else version.substring(6, 7).toInt()
                if (major >= 4) {
                    result = true
                }
            } catch (e: NumberFormatException) {
                // not a numeric version
            }
        }
        return result
    }

    @JvmStatic
    fun isRomVersionAtLeast6(): Boolean {
        val version =
            if (!TextUtils.isEmpty(getSystemProperty(""))) getSystemProperty("")
            else ""
        if (version.isNotEmpty()) {
            try {
                if (version.substring(1).toInt() >= 6) {
                    return true
                }
            } catch (e: NumberFormatException) {
                // not a numeric version
            }
        }
        return false
    }

    /**
     * Decides whether this is the app's main process by comparing the process name with the
     * package name. The name is cached in ProcessState.name. On a cache miss it is looked up by
     * three fallbacks in order: Application.getProcessName on API 28 and up,
     * ActivityThread.currentProcessName by reflection, then a scan of running processes for this
     * pid.
     */
    @JvmStatic
    fun isMainProcess(application: Application): Boolean {
        var processName: String?
        if (!TextUtils.isEmpty(ProcessState.name)) {
            processName = ProcessState.name
        } else {
            // 1. Use Application.getProcessName()
            val currentName: String? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else null
            // The cache is overwritten even with null or empty results, so a later call whose
            // cache is still empty repeats the whole lookup.
            ProcessState.name = currentName
            if (!TextUtils.isEmpty(currentName)) {
                processName = ProcessState.name
            } else {
                // 2. Java Reflection to get ActivityThread.currentProcessName()
                var reflectedName: String? = null
                try {
                    // Passing false skips static initialization of ActivityThread, since only its
                    // declared method is needed.
                    val clazz = Class.forName(
                        "android.app.ActivityThread",
                        false,
                        Application::class.java.getClassLoader()
                    )
                    val method = clazz.getDeclaredMethod("currentProcessName")
                    method.setAccessible(true)
                    // currentProcessName is static, so null is passed as the receiver.
                    val processNameInvoke = method.invoke(null)
                    if (processNameInvoke is String) {
                        reflectedName = processNameInvoke
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                ProcessState.name = reflectedName
                if (!TextUtils.isEmpty(reflectedName)) {
                    processName = ProcessState.name
                } else {
                    // 3. Use ActivityManager to find the process with the current pid
                    val pid = Process.myPid()
                    val am = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                    processName = ""
                    val processInfos = am?.runningAppProcesses
                    if (processInfos != null) {
                        // The first process with this pid wins; if none matches, the name stays
                        // empty and the comparison below is false.
                        for (rpi in processInfos) {
                            if (rpi.pid == pid) {
                                processName = rpi.processName
                                break
                            }
                        }
                    }
                    ProcessState.name = processName
                }
            }
        }
        // A null or empty process name never equals the package name, so a failed lookup reports a
        // non-main process.
        return TextUtils.equals(processName, application.packageName)
    }

    /**
     * A wrapper for Java callers. The defaults keep the scope's context and schedule the coroutine
     * at once, and the returned Job can be cancelled or joined.
     */
    @JvmStatic
    fun launchCoroutine(
        coroutineScope: CoroutineScope,
        coroutineContext: CoroutineContext = EmptyCoroutineContext,
        coroutineStart: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // The library's launch: its coroutine classes are private to it at run time.
        return coroutineScope.launch(coroutineContext, coroutineStart, block)
    }

    /**
     * Keeps no replay and one buffered slot with DROP_OLDEST, so emitters never suspend and a new
     * value replaces the oldest one not yet taken by a slow subscriber. With no subscribers,
     * emitted values are discarded.
     */
    @JvmStatic
    fun newSharedFlow(): kotlinx.coroutines.flow.SharedFlowImpl<Any?> {
        val overflow = BufferOverflow.DROP_OLDEST
        return kotlinx.coroutines.flow.SharedFlowImpl<Any?>(0, 1, overflow)
    }

    override fun onClick(widget: View) {
        BaseWebActivity.Navigator.open("", "")
    }

    /**
     * Returns a TreeSet without a comparator, so elements are kept in natural order, must be
     * mutually Comparable, and duplicates are dropped.
     */
    override fun createMap(): MutableSet<Any> = TreeSet()
}
