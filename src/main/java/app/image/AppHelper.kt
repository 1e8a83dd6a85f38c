/*
 * Gathers unrelated helpers in one singleton: RecyclerView setup with BRV's BindingAdapter and
 * hover layout managers, dp-to-pixel conversion, Glide image loading, view visibility and Logcat
 * output. It also builds RxHttp calls whose parser is chosen from the response type, maps ad type
 * names from the app config to ad loaders, and reports ad show and click events. The file-level
 * suppressions and opt-ins let the lower-level helpers reach Kotlin and kotlinx.coroutines
 * internals to resume a continuation and to box results. As a LogSink it forwards LogInfo records
 * to LogReporter's local store, and as a MapFactory it supplies concurrent sorted maps. The model
 * helpers expect setupBindingAdapter to have installed a BindingAdapter on the RecyclerView first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(ExperimentalStdlibApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)

package app.image

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import events.AdEvent
import app.ad.AdLoader
import app.ad.AppUtils2
import app.ad.request.DrawAdRequest
import com.jz.jzdj.log.EventReporter
import app.ad.RewardAdProvider
import ad.feed.AppHelper as DrawAdLoader
import ad.feed.SplashAdLoader
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.drake.brv.BindingAdapter
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.layoutmanager.HoverLinearLayoutManager
import com.jz.jzdj.data.response.SignReportBean
import com.jz.jzdj.log.LogReporter
import com.lib.base_module.api.ResParser
import com.lib.base_module.user.UserBean
import com.lib.common.R
import com.liulishuo.filedownloader.util.FileDownloadUtils
import ads.AdSdkHelper
import factory.MapFactory
import rxhttp.wrapper.param.RxHttp
import logging.LogSink
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CompletedWithCancellation
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion
import java.lang.reflect.ParameterizedType
import java.util.Collections
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentSkipListMap
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser

object AppHelper : LogSink, MapFactory {

    @JvmField
    val undefinedMarker: Symbol = Symbol("UNDEFINED")

    @JvmField
    val reusableClaimed: Symbol = Symbol("REUSABLE_CLAIMED")

    /**
     * Replaces the list shown by the view's BindingAdapter; getBindingAdapter throws
     * NullPointerException when the adapter is of another type or missing.
     */
    fun setModels(view: RecyclerView, models: List<Any?>?) {
        val adapter = getBindingAdapter(view)
        adapter.models = models
    }

    /**
     * Creates a fresh BindingAdapter, lets the caller configure it with the RecyclerView as
     * argument, and only then attaches it, so the view never holds an unconfigured adapter.
     */
    fun setupBindingAdapter(
        view: RecyclerView,
        block: BindingAdapter.(RecyclerView) -> Unit
    ): BindingAdapter {
        val adapter = BindingAdapter()
        block.invoke(adapter, view)
        view.adapter = adapter
        return adapter
    }

    /**
     * Goes through logPrint at Log.WARN, the lowest level logPrint prints, so every call reaches
     * Logcat under a FileDownloader-prefixed tag.
     */
    fun logError(
        tag: Any?, message: String?,
        vararg args: Any?
    ) {
        AppHelper.logPrint(Log.WARN, tag, null, message, *args)
    }

    /**
     * Uses the application context's display metrics and returns the unrounded float, e.g. 10dp at
     * density 2.75 gives 27.5.
     */
    fun dpToPx(dpValue: Float): Float {
        val scale = AppUtils2.getAppContext().resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, scale)
    }

    /**
     * Resumes a continuation with result in the manner of a cancellable resume. Plain
     * continuations just get resumeWith. A DispatchedContinuation is handed to its dispatcher,
     * queued on the thread's unconfined event loop, or run right here after its Job is checked for
     * cancellation.
     */
    fun resumeCancellable(
        attachedContinuation: Continuation<Any?>,
        result: Result<Any?>,
        onCancellation: ((cause: Throwable) -> Unit)? = null
    ) {
        if (attachedContinuation is DispatchedContinuation) {
            val exception = result.exceptionOrNull()
            // The state kept for a later run: the bare value on success, the value paired with
            // onCancellation when one is given, or the exception wrapped as CompletedExceptionally
            // on failure.
            val state: Any? =
                if (exception == null) {
                    if (onCancellation != null) {
                        CompletedWithCancellation(result.getOrNull(), onCancellation)
                    } else {
                        result.getOrNull()
                    }
                } else {
                    CompletedExceptionally(exception, false)
                }
            // When the dispatcher must switch threads, state and resume mode are stored on the
            // continuation before it is queued, because the dispatched run reads them back instead
            // of result.
            if (attachedContinuation.dispatcher.isDispatchNeeded(attachedContinuation.context)) {
                attachedContinuation._state = state
                attachedContinuation.resumeMode = 1
                attachedContinuation.dispatcher.dispatch(attachedContinuation.context, attachedContinuation)
            } else {
                val eventLoop = ThreadLocalEventLoop.eventLoop
                // An unconfined loop already running on this thread gets the resume queued instead
                // of nested, which keeps the stack from growing when unconfined resumes chain.
                if (eventLoop.isUnconfinedLoopActive) {
                    attachedContinuation._state = state
                    attachedContinuation.resumeMode = 1
                    eventLoop.dispatchUnconfined(attachedContinuation)
                } else {
                    // Taking a use count on the event loop makes unconfined work started during
                    // this resume queue up, to be drained by the loop below.
                    eventLoop.incrementUseCount(true)
                    try {
                        var cancelled = false
                        val job = attachedContinuation.context[Job]
                        // An inactive Job means the coroutine was cancelled: the pending state
                        // goes through cancelCompletedResult and the continuation resumes with the
                        // cancellation exception instead of result.
                        if (job != null && !job.isActive) {
                            val cause = job.getCancellationException()
                            attachedContinuation.cancelCompletedResult(state, cause)
                            attachedContinuation.resumeWith(Result.failure(cause))
                            cancelled = true
                        }
                        if (!cancelled) {
                            val continuation = attachedContinuation.continuation
                            val countOrElement = attachedContinuation.countOrElement
                            val context = continuation.context
                            // Installs the coroutine's thread-context elements for the length of
                            // the resume; NO_THREAD_ELEMENTS means there was nothing to install,
                            // so no undispatched completion is tracked.
                            val oldValue = updateThreadContext(context, countOrElement)
                            val undispatched =
                                if (oldValue !== NO_THREAD_ELEMENTS) {
                                    continuation.updateUndispatchedCompletion(context, oldValue)
                                } else {
                                    null
                                }
                            try {
                                attachedContinuation.continuation.resumeWith(result)
                            } finally {
                                // The old context is restored unless an undispatched completion
                                // still owns it and reports that it must not be cleared yet.
                                if (undispatched == null || undispatched.clearThreadContext()) {
                                    restoreThreadContext(context, oldValue)
                                }
                            }
                        }
                        // Run the unconfined tasks queued while resuming
                        while (eventLoop.processUnconfinedEvent()) {
                        }
                    } catch (e: Throwable) {
                        // A throwable from the resume or from the drain goes to
                        // handleFatalException rather than to the caller, and the finally releases
                        // the use count taken above.
                        attachedContinuation.handleFatalException(e, null)
                    } finally {
                        eventLoop.decrementUseCount(true)
                    }
                }
            }
        } else {
            attachedContinuation.resumeWith(result)
        }
    }

    /**
     * Returns an immutable one-entry map; a null first or second from the pair is kept as is.
     */
    fun toSingletonMap(pair: Pair<*, *>): Map<Any?, Any?> {
        return Collections.singletonMap<Any?, Any?>(pair.first, pair.second)
    }

    /**
     * Result.Failure is the boxed form a failed kotlin.Result takes, so a raw Result value here
     * rethrows its exception while success values pass.
     */
    fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    /**
     * Reads the Java class behind a KClass; for Int::class this is the primitive int class, unlike
     * javaObjectType.
     */
    @Suppress("UNCHECKED_CAST")
    fun <R : Any> javaClass(
        type: KClass<R>
    ): Class<R> {
        return (type as ClassBasedDeclarationContainer).jClass as Class<R>
    }
    fun hideView(view: View?) {
        if (view == null) return
        view.visibility = View.GONE
    }

    /**
     * Swaps primitive classes for their boxed types, e.g. Int::class gives java.lang.Integer and
     * the void class gives Void; non-primitive classes come back unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    fun <R : Any> javaObjectType(type: KClass<R>): Class<R> {
        val jClass = (type as ClassBasedDeclarationContainer).jClass
        if (!jClass.isPrimitive) return jClass as Class<R>
        val name = jClass.name
        return when (name) {
            "boolean" -> Boolean::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "short" -> Short::class.javaObjectType
            "int" -> Int::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "double" -> Double::class.javaObjectType
            "void" -> Void::class.java
            else -> jClass
        } as Class<R>
    }

    /**
     * Truncates rather than rounds: 10 at density 2.75 gives 27.5 and then 27, where dpToPxInt
     * gives 28.
     */
    fun intDpToPx(dpValue: Int): Int {
        return dpToPx(dpValue.toFloat()).toInt()
    }

    /**
     * Picks the button at WhichButton's index in the dialog's buttons layout, throwing
     * IllegalStateException when the dialog has no buttons layout.
     */
    fun getActionButton(dialog: MaterialDialog, which: WhichButton): DialogActionButton {
        return dialog.view.buttonsLayout?.actionButtons?.get(which.index)
            ?: throw IllegalStateException("The dialog does not have an attached buttons layout.")
    }

    /**
     * Scales by the given context's density and adds 0.5 without truncating, e.g. 10dp at density
     * 2.75 gives 28.0.
     */
    fun dpToPxFloat(context: Context, dpValue: Float): Float {
        val density = context.resources.displayMetrics.density
        return dpValue * density + 0.5f
    }

    /**
     * Reads the system Resources, so it needs no Context; adding 0.5 before toInt rounds positive
     * values to the nearest pixel, e.g. 10dp at 2.75 gives 28.
     */
    fun dpToPxInt(dp: Float): Int {
        val density = Resources.getSystem().getDisplayMetrics().density
        return (dp * density + 0.5f).toInt()
    }

    /**
     * Loads url, any model Glide accepts, center-cropped with memory and automatic disk caching,
     * showing res until it arrives; a null imageView is ignored and the request follows the view's
     * context.
     */
    fun loadImage(
        imageView: ImageView?,
        url: Any?,
        res: Int = R.drawable.ic_default_img
    ) {
        val r = RequestOptions().transform(CenterCrop()).skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        if (imageView != null) {
            (Glide.with(imageView.context)
                .load(url)
                .placeholder(res)
                .apply(r)
                .into(imageView)
                    )
        }
    }

    /**
     * Like the three-argument loadImage, with the corners rounded by radius dp (0: square). A res
     * of 0 shows no placeholder.
     */
    fun loadImage(imageView: ImageView?, url: Any?, res: Int, radius: Int) {
        if (imageView == null) return
        // The radius goes through intDpToPx, e.g. 8 at density 3 gives 24px; CenterCrop runs
        // before RoundedCorners, so the corners are cut from the cropped image.
        val r = if (radius > 0) RequestOptions().transform(CenterCrop(), RoundedCorners(intDpToPx(radius)))
        else RequestOptions().transform(CenterCrop())
        Glide.with(imageView.context).load(url).placeholder(res)
            .apply(r.skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(imageView)
    }

    /**
     * Glide.with on the application context ties this load to the application lifecycle rather
     * than to the screen holding imageView, so it is not paused or cleared along with that screen.
     */
    fun loadImageUrl(url: String, imageView: ImageView?, res: Int = R.drawable.ic_default_img) {
        val r = RequestOptions().transform(CenterCrop()).skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        if (imageView != null) {
            Glide.with(AppUtils2.getAppContext()).load(url).apply(r)
                .placeholder(res)
                .into(imageView)
        }
    }

    fun showView(view: View?) {
        if (view == null) return
        view.visibility = View.VISIBLE
    }
    /**
     * Installs a non-reversed HoverGridLayoutManager with spanCount spans; hover is passed to
     * setScrollEnabled.
     */
    fun setGridLayout(
        view: RecyclerView,
        spanCount: Int = 1,
        @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
        hover: Boolean = true
    ) {
        view.layoutManager =
            HoverGridLayoutManager(view.context, spanCount, orientation, false).apply {
                setScrollEnabled(hover)
            }
    }
    /**
     * Returns the BindingAdapter's current models; a view without a BindingAdapter raises
     * NullPointerException.
     */
    fun getModels(view: RecyclerView): List<Any?>? {
        val adapter = getBindingAdapter(view)
        return adapter.models
    }

    /**
     * Accepts only the ASCII digits and the letters a-f and A-F.
     */
    fun isHexDigit(c: Char): Boolean {
        return (c in '0'..'9') || (c in 'a'..'f') || (c in 'A'..'F')
    }
    /**
     * Installs a non-reversed HoverLinearLayoutManager with stackFromEnd off and hover passed to
     * setScrollEnabled, then adds a gap decoration when space is above 0.
     */
    fun setLinearLayout(
        view: RecyclerView,
        @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
        hover: Boolean = true,
        space: Int = 0
    ) {
        view.layoutManager =
            HoverLinearLayoutManager(view.context, orientation, false).apply {
                setScrollEnabled(hover)
                setStackFromEnd(false)
            }
        // space is the gap in dp left after every item but the last, along the list's direction.
        if (space > 0) {
            // Converted once and captured by the decoration; each call with space above 0 adds
            // another decoration, so two calls give each item two gaps.
            val gap = intDpToPx(space)
            view.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, child: View, parent: RecyclerView, state: RecyclerView.State) {
                    // The last adapter position gets no gap, e.g. with 5 items positions 0 to 3
                    // get gap pixels on the right or bottom and position 4 stays flush.
                    val last = parent.getChildAdapterPosition(child) == state.itemCount - 1
                    if (last) return
                    if (orientation == RecyclerView.HORIZONTAL) outRect.right = gap else outRect.bottom = gap
                }
            })
        }
    }

    /**
     * Throws IndexOutOfBoundsException only when fromIndex exceeds toIndex; equal indexes pass.
     */
    fun checkRangeEnd(fromIndex: Int, toIndex: Int) {
        if (fromIndex > toIndex) {
            throw IndexOutOfBoundsException("toIndex ($fromIndex) is greater than size ($toIndex).")
        }
    }

    fun fullScreenAdUnsupported(): AdLoader {
        TODO("Not yet implemented")
    }

    /**
     * Brings an index at most one size out of range back into 0 until size, e.g. -1 with size 5
     * gives 4 and 7 gives 2; size 0 gives 0, and indexes below -size still come out negative.
     */
    fun wrapIndex(i: Int, size: Int): Int {
        return if (size == 0) 0 else (i + size) % size
    }

    /**
     * Keeps only the first entry in the map's iteration order, as an immutable map; an empty map
     * makes next() throw NoSuchElementException.
     */
    fun <K, V> firstEntryMap(map: Map<K, V>): Map<K, V> {
        val  entry = map.entries.iterator().next()
        return Collections.singletonMap(entry.key, entry.value)
    }

    /**
     * A ConcurrentSkipListMap keeps keys sorted, so every key must be Comparable with the others,
     * and null keys and null values are rejected.
     */
    override fun createMap(): ConcurrentMap<Any, Any?> {
        return ConcurrentSkipListMap()
    }

    /**
     * Hands each LogInfo to LogReporter's local storage.
     */
    override fun store(info: LogInfo) {
        LogReporter.storeToLocal(info)
    }

    /**
     * Shared by the model helpers; an adapter of any other type, or none, raises
     * NullPointerException.
     */
    @JvmStatic
    fun getBindingAdapter(recyclerView: RecyclerView): BindingAdapter {
        return (recyclerView.adapter as? BindingAdapter) ?: throw NullPointerException("RecyclerView without BindingAdapter")
    }

    /**
     * Returns the live models list for in-place changes; it has to be an ArrayList, so a null list
     * or any other list type raises NullPointerException.
     */
    @Suppress("UNCHECKED_CAST")
    fun getMutableModels(recyclerView: RecyclerView): ArrayList<Any?> {
        return (getBindingAdapter(recyclerView).models as? ArrayList<Any?>) ?: throw NullPointerException("[BindingAdapter.models] is null, no data")
    }

    /**
     * Boxes exception the way a failed kotlin.Result stores it, which is the form throwOnFailure
     * recognises.
     */
    fun failure(exception: Throwable): Any {
        return Result.Failure(exception)
    }

    /**
     * A false visible hides with GONE, so the view also gives up its layout space; a null view is
     * ignored.
     */
    @JvmStatic
    fun setViewVisible(view: View?, visible: Boolean) {
        if (visible) showView(view) else hideView(view)
    }

    /**
     * Builds a form POST with a type field and returns it with a SignReportBean parser for the
     * caller to await; it alone here calls prepare and RxHttp.configure before adding fields.
     */
    fun requestSignEscalation(type: Int): AwaitImpl<SignReportBean> {
        val request = RxHttp.postForm("sign/escalation")
        request.prepare()
        RxHttp.configure(request)
        request.add("type", type)
        val responseType = typeOf<SignReportBean>().javaType
        // A requested type of OkResponse<T> is unwrapped to T, so ResParser parses T and
        // OkResponseParser adds the wrapper; SignReportBean is not an OkResponse, so the plain
        // ResParser is used.
        val actualType = (if (responseType is ParameterizedType && responseType.rawType == OkResponse::class.java) {
            responseType.actualTypeArguments[0]
        } else {
            null
        }) ?: responseType
        val parser = ResParser<SignReportBean>(actualType)
        val actualParser: Parser<*> = if (actualType != responseType) OkResponseParser(parser) else parser
        @Suppress("UNCHECKED_CAST")
        return AwaitImpl(request, actualParser as Parser<SignReportBean>)
    }

    fun growCapacity(currentCapacity: Int): Int {
        var cap = currentCapacity
        return if (cap < 0) cap
        else if (cap < 3) (cap + 1)
        else if (cap < 1073741824) {
            (cap / .75f + 1f).toInt()
        } else Int.MAX_VALUE
    }

    /**
     * Form POST with user_code and type fields, parsed into Any through the same parser choice as
     * requestSignEscalation.
     */
    fun requestUserActionMode(
        type: Int,
        userCode: String,
    ): AwaitImpl<Any> {
        val request = RxHttp.postForm("user/action/mode")
        request.add("user_code", userCode)
        request.add("type", type)
        val responseType = typeOf<Any>().javaType
        val actualType = (if (responseType is ParameterizedType && responseType.rawType == OkResponse::class.java) {
            responseType.actualTypeArguments[0]
        } else {
            null
        }) ?: responseType
        val parser = ResParser<Any>(actualType)
        val actualParser: Parser<*> = if (actualType != responseType) OkResponseParser(parser) else parser
        @Suppress("UNCHECKED_CAST")
        return AwaitImpl(request, actualParser as Parser<Any>)
    }

    /**
     * GET with no parameters, parsed into UserBean through the same parser choice.
     */
    fun requestAccountDetail(
    ): AwaitImpl<UserBean> {
        val request = RxHttp.get("account/detail")
        val responseType = typeOf<UserBean>().javaType
        val actualType = (if (responseType is ParameterizedType && responseType.rawType == OkResponse::class.java) {
            responseType.actualTypeArguments[0]
        } else {
            null
        }) ?: responseType
        val parser = ResParser<UserBean>(actualType)
        val actualParser: Parser<*> = if (actualType != responseType) OkResponseParser(parser) else parser
        @Suppress("UNCHECKED_CAST")
        return AwaitImpl(request, actualParser as Parser<UserBean>)
    }

    /**
     * Form POST with no fields whose body is parsed as a String through the same parser choice.
     */
    fun requestActiveReport(
    ): AwaitImpl<String> {
        val request = RxHttp.postForm("report/active")
        val responseType = typeOf<String>().javaType
        val actualType = (if (responseType is ParameterizedType && responseType.rawType == OkResponse::class.java) {
            responseType.actualTypeArguments[0]
        } else {
            null
        }) ?: responseType
        val parser = ResParser<String>(actualType)
        val actualParser: Parser<*> = if (actualType != responseType) OkResponseParser(parser) else parser
        @Suppress("UNCHECKED_CAST")
        return AwaitImpl(request, actualParser as Parser<String>)
    }

    /**
     * Looks key up in the config's typeMap and maps the stored ad type name to a loader; a missing
     * config, typeMap or key, or an unlisted name, gives null, and an unset sHelper throws
     * NullPointerException at the !!.
     */
    fun getAdSpec(key: String): AdLoader? {
        return when ((AppUtils2.sHelper!!.config?.typeMap as ArrayMap<*, *>?)?.get(key) as String?) {
            "ad_splash" -> {
                SplashAdLoader
            }

            "ad_feed" -> {
                AdSdkHelper.instance
            }

            "ad_draw" -> {
                DrawAdLoader
            }

            "ad_reward" -> {
                RewardAdProvider
            }

            "ad_fullscreen" -> {
                fullScreenAdUnsupported()
            }

            else -> {
                null
            }
        }
    }

    /**
     * Reports an action_ad event with ad_status 2 for a shown ad; ecpm comes from the mediation
     * manager's show ecpm when present, else "0".
     */
    fun reportAdShow(req: DrawAdRequest, drawFeedAd: TTNativeAd) {
        val ext = req.extras
        val map = ArrayMap<String, Any?>()
        // A missing page extra becomes the text "null", since toString on a null value gives that
        // string.
        val page = ext["page"].toString()
        req.adId?.let { map["ad_id"] = it }
        map["ad_status"] = 2
        req.adType?.let { map["ad_type"] = it }
        map["desc"] = ext["desc"]
        map["ecpm"] = drawFeedAd.mediationManager?.showEcpm?.ecpm ?: "0"
        // reportParams are copied last, so a key there such as desc overwrites the value set
        // above; each value is stored in its string form.
        req.reportParams.forEach { (id, desc) ->
            map[id] = desc.toString()
        }

        val adEvent = AdEvent().apply {
            name = "action_ad"
            label = null
            type = "action"
            this.page = page
            params = map
        }
        EventReporter.report(adEvent)
    }

    /**
     * Sends the same event as reportAdShow, but with ad_status 4 for a click and a fixed ecpm of
     * "0".
     */
    fun reportAdClick(req: DrawAdRequest) {
        val ext = req.extras
        val map = ArrayMap<String, Any?>()
        val page = ext["page"].toString()
        req.adId?.let { map["ad_id"] = it }
        map["ad_status"] = 4
        req.adType?.let { map["ad_type"] = it }
        map["desc"] = ext["desc"]
        map["ecpm"] = "0"
        req.reportParams.forEach { (id, desc) ->
            map[id] = desc.toString()
        }

        val adEvent = AdEvent().apply {
            name = "action_ad"
            label = null
            type = "action"
            this.page = page
            params = map
        }
        EventReporter.report(adEvent)
    }

    /**
     * Logs message in 4000-character pieces through logByLevel, e.g. 9000 characters go out as
     * 0-4000, 4000-8000 and 8000-9000; a length that is an exact multiple of 4000 ends with an
     * empty piece.
     */
    fun logChunked(level: Int, tag: String?, message: String) {
        val chunkSize = 4000
        val length = message.length
        val chunkCount = length / chunkSize
        if (chunkCount > 0) {
            var index = 0
            var start = 0
            while (index < chunkCount) {
                val end = start + chunkSize
                logByLevel(level, tag, message.substring(start, end))
                index++
                start = end
            }
            logByLevel(level, tag, message.substring(start, length))
        } else {
            logByLevel(level, tag, message)
        }
    }

    @JvmField
    var flag = false
    /**
     * Follows its own scale, 1 for verbose up to 6 for wtf, not the android.util.Log constants;
     * any other level logs nothing.
     */
    fun logByLevel(level: Int, tag: String?, message: String) {
        when (level) {
            2 -> Log.d(tag, message)
            3 -> Log.i(tag, message)
            4 -> Log.w(tag, message)
            5 -> Log.e(tag, message)
            1 -> Log.v(tag, message)
            6 -> Log.wtf(tag, message)
        }
    }

    /**
     * Prints only at Log.WARN or above on android.util.Log's scale. The tag is "FileDownloader."
     * plus the simple name of tag when it is a Class, else of tag's class, and a null tag throws
     * NullPointerException. FileDownloadUtils.formatString fills message with args, and t's stack
     * trace goes to standard error.
     */
    fun logPrint(
        level: Int, tag: Any?,
        t: Throwable?, message: String?,
        vararg args: Any?
    ) {
        if (level >= Log.WARN) {
            var cls: Class<*> = if (tag is Class<*>) tag else tag!!.javaClass
            var info = FileDownloadUtils.formatString(message, *args)
            Log.println(level, "FileDownloader." + cls.simpleName, info)
            t?.printStackTrace()
        }
    }

    /**
     * Throws IllegalArgumentException for any parallelism below 1.
     */
    fun requireParallelism(parallelism: Int) {
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
    }
}
