/*
 * Gathers ad loading and ad-event reporting, toast and log routing, HTTP error text, colour
 * blending, video preloading and coroutine plumbing into one singleton. The singleton also
 * implements several callback interfaces. Each ad path builds an AdSlot and sends an "action_ad"
 * event through EventReporter. That event's ad_status depends on the stage: 5 when a draw-feed
 * load starts, 4 in reportAdEvent and 2 in reportDrawFeedAdEvent, which alone takes the ecpm from
 * the loaded ad. The logging helpers read public flag fields that any caller may change at any
 * time. runSuspend builds the ScopeJob that callSuspend then completes, so the two run as a pair.
 */
package ad.feed

import android.content.ContentResolver
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatEditText
import androidx.collection.ArrayMap
import app.ad.AdLoader
import app.ad.RewardAdProvider
import adcore.AdRequest2 as AdRequest
import adcore.AdRequest2
import app.ad.request.AdRequestDetail
import app.ad.request.DrawAdRequest
import app.binding.EventObservable
import app.binding.LiveDataHost
import app.coroutine.internal.ContinuationWrapper
import app.coroutine.internal.ExceptionalResult
import app.coroutine.scope.CancellableImpl
import app.coroutine.scope.ScopeJob
import app.ad.AppUtils2
import events.AdEvent
import org.greenrobot.eventbus.EventBus
import com.jz.jzdj.log.EventReporter
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.param.RxHttp
import app.image.AppLog2
import app.log.LogWriter
import app.map.MapFactory
import app.toast.ToastInterceptor
import ui.tab.LinkSpan
import com.bytedance.applog.IAppLogInstance
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.google.gson.JsonSyntaxException
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.lib.base_module.api.ResParser
import com.lib.common.ext.gson
import com.pandora.common.applog.AppLogWrapper
import com.ss.ttvideoengine.PreloaderURLItem
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.source.DirectUrlSource
import eventpkg.EventMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import java.util.logging.Level
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException
import toastpkg.ToastParams
import toastpkg.ToastUtil
import update.UpdateAppUtils

/**
 * Being an object, its flag fields are process-wide state shared by every caller.
 */
object AppHelper : AdLoader, LinkSpan.ClickListener, ToastInterceptor, LogWriter, MapFactory {

    // ── AdLoader ──
    override fun loadRewardVideoAd(context: Context, request: AdRequest2) {
        // The cast throws ClassCastException for any AdRequest2 that is not a DrawAdRequest; after
        // it, request and drawRequest name the same object.
        val drawRequest = request as DrawAdRequest
        // These are the system display metrics, which cover the whole screen rather than one
        // window; a null metrics object gives a size of 0 x 0.
        val displayMetrics = Resources.getSystem().displayMetrics
        val width = displayMetrics?.widthPixels ?: 0
        val height = displayMetrics?.heightPixels ?: 0
        // One ad is requested, with the accepted image size equal to the screen, for example 1080
        // x 2340.
        val slot = AdSlot.Builder()
            .setCodeId(request.adId)
            .setImageAcceptedSize(width, height)
            .setAdCount(1)
            .build()
        val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(context)
        RewardAdProvider.logWithPosition(request.position, "loadDrawFeedAd")

        val pageParams = drawRequest.extras
        val params = ArrayMap<String, Any?>()
        // A missing "page" entry turns into the text "null" here, not a null value.
        val page = pageParams["page"].toString()

        drawRequest.adId?.let { params["ad_id"] = it }
        // Status 5 marks the start of a load, and ecpm is "0" because no ad has been returned yet.
        params["ad_status"] = 5
        drawRequest.adType?.let { params["ad_type"] = it }

        params["ecpm"] = "0"
        params["desc"] = pageParams["desc"]

        // reportParams are copied last, so a key such as "ad_id" in them overwrites the value set
        // above.
        for ((k, v) in drawRequest.reportParams) {
            v.toString()?.let { params[k] = it }
        }

        val event = AdEvent()
        event.name = "action_ad"
        event.label = null
        event.type = "action"
        event.page = page
        event.params = params

        // The event goes out before loading starts, so it is sent even when the load later fails.
        EventReporter.report(event)
        // The listener receives the original request, the context and the draw request.
        adNative.loadDrawFeedAd(slot, DrawFeedLoadListener(request, context, drawRequest))
    }

    // ── LinkSpan.ClickListener ──
    override fun onClick(widget: View) {
        // Any span using this listener opens the same in-app web page, whose title text describes
        // a list of third-party sharing of personal information.
        BaseWebActivity.Navigator.open("个人信息第三方共享清单", "https://docs.example/dsf.html")
    }

    // ── ToastInterceptor ──
    override fun showToast(message: ToastParams) {
        // In this method the text is only logged, and only when the app is debuggable.
        val text = message.text
        // debugMode is worked out once from FLAG_DEBUGGABLE and cached. This throws if ToastUtil
        // has no application yet.
        if (ToastUtil.debugMode == null) {
            val context = ToastUtil.application
                ?: throw IllegalStateException("Toaster has not been initialized")
            ToastUtil.debugMode = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }
        if (ToastUtil.debugMode == true) {
            // The stack is walked from the innermost frame, skipping frames with no line number (0
            // or negative, e.g. native frames).
            for (element in Throwable().stackTrace) {
                val lineNumber = element.lineNumber
                if (lineNumber > 0) {
                    val className = element.className
                    try {
                        val clazz = Class.forName(className)
                        // Log the first concrete caller outside the toast classes
                        if (!ToastInterceptor::class.java.isAssignableFrom(clazz) &&
                            ToastUtil::class.java != clazz &&
                            !clazz.isInterface &&
                            !Modifier.isAbstract(clazz.modifiers)
                        ) {
                            Log.i("Toaster", "(" + element.fileName + ":" + lineNumber + ") " + text.toString())
                            return
                        }
                    } catch (e: ClassNotFoundException) {
                        // A frame whose class cannot be loaded is skipped, and the walk goes on.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    // ── LogWriter ──
    override fun logMessage(level: java.util.logging.Level, message: String?) {
        // java.util.logging levels map onto Android log priorities. FINE, FINER, FINEST, ALL and
        // any custom level log as verbose, and OFF logs nothing.
        when {
            level == Level.SEVERE -> Log.e("[LiveEventBus]", message)
            level == Level.WARNING -> Log.w("[LiveEventBus]", message)
            level == Level.INFO -> Log.i("[LiveEventBus]", message)
            level == Level.CONFIG -> Log.d("[LiveEventBus]", message)
            level != Level.OFF -> Log.v("[LiveEventBus]", message)
        }
    }

    /**
     * Uses the same level mapping as logMessage, with the throwable's stack trace added to the log
     * line.
     */
    override fun logWithException(level: java.util.logging.Level, message: String?, throwable: Exception?) {
        when {
            level == Level.SEVERE -> Log.e("[LiveEventBus]", message, throwable)
            level == Level.WARNING -> Log.w("[LiveEventBus]", message, throwable)
            level == Level.INFO -> Log.i("[LiveEventBus]", message, throwable)
            level == Level.CONFIG -> Log.d("[LiveEventBus]", message, throwable)
            level != Level.OFF -> Log.v("[LiveEventBus]", message, throwable)
        }
    }

    // ── MapFactory ──
    override fun createList(): Any { return ArrayList<Any>() }

    @JvmField
    var enabled: Boolean = true

    /**
     * logDebug writes only when both this flag and logEnabled are true.
     */
    @JvmField
    var debugEnabled: Boolean = true

    /**
     * logError writes only when both this flag and logEnabled are true.
     */
    @JvmField
    var errorEnabled: Boolean = true

    /**
     * Master switch: when it is false, both logDebug and logError stay silent whatever their own
     * flags say.
     */
    @JvmField
    var logEnabled: Boolean = true

    @JvmField
    var sharedSlot: SdkConfig? = null

    /**
     * Builds a reward-video slot for one ad in which only codeId varies. User id, media extra,
     * orientation and every mediation setting are fixed: muted, volume 0.7, reward amount 500 and
     * bid notification on.
     */
    fun buildRewardSlot(codeId: String): AdSlot {
        return AdSlot.Builder()
            .setCodeId(codeId)
            .setAdCount(1)
            .setUserID("rewardTestId")
            .setOrientation(1)
            .setMediaExtra("11111111111111111")
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject("key_baidu_appsid", "")
                    .setExtraObject("key_baidu_show_dialog_on_skip", true)
                    .setExtraObject("key_baidu_use_reward_countdown", false)
                    .setMuted(true)
                    .setVolume(0.7f)
                    .setUseSurfaceView(false)
                    .setBidNotify(true)
                    .setScenarioId("scenarioid")
                    .setRewardName("rewardname")
                    .setRewardAmount(500)
                    .build()
            )
            .build()
    }

    /**
     * The slot covers the screen minus the status bar. Example: 1080 x 2400 px with an 80 px bar
     * gives 1080 x 2320 px. At density 3 that becomes an express size of 360 x 773 dp, since px2dp
     * gives whole dp before it is turned into a Float.
     */
    fun buildBannerSlot(codeId: String): AdSlot {
        val statusBarH = com.blankj.utilcode.util.BarUtils.getStatusBarHeight()
        val screenW = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
        val screenH = com.blankj.utilcode.util.ScreenUtils.getScreenHeight()
        val adW = screenW
        val adH = screenH - statusBarH
        val expW = com.blankj.utilcode.util.SizeUtils.px2dp(adW.toFloat()).toFloat()
        val expH = com.blankj.utilcode.util.SizeUtils.px2dp(adH.toFloat()).toFloat()
        return AdSlot.Builder()
            .setCodeId(codeId)
            .setOrientation(1)
            .setImageAcceptedSize(adW, adH)
            .setAdCount(1)
            .setUserID("1234")
            .setExpressViewAcceptedSize(expW, expH)
            .build()
    }

    /**
     * Each field goes on its own line after "EcpmInfo:", and any null field prints as "null".
     */
    fun describeEcpmInfo(info: MediationAdEcpmInfo): String {
        return "EcpmInfo: \n" +
            "SdkName: ${info.sdkName}" +
            ",\nCustomSdkName: ${info.customSdkName}" +
            ",\nSlotId: ${info.slotId}" +
            ",\nEcpm: ${info.ecpm}" +
            ",\nReqBiddingType: ${info.reqBiddingType}" +
            ",\nErrorMsg: ${info.errorMsg}" +
            ",\nRequestId: ${info.requestId}" +
            ",\nRitType: ${info.ritType}" +
            ",\nAbTestId: ${info.abTestId}" +
            ",\nScenarioId: ${info.scenarioId}" +
            ",\nSegmentId: ${info.segmentId}" +
            ",\nChannel: ${info.channel}" +
            ",\nSubChannel: ${info.subChannel}" +
            ",\ncustomData: ${info.customData}"
    }

    fun describeShowEcpm(ad: TTNativeAd): String {
        // Returns an empty string when the ad has no mediation manager or no show ecpm.
        return ad.mediationManager?.showEcpm?.let { describeEcpmInfo(it) } ?: ""
    }

    /**
     * Blends two ARGB colours channel by channel, with ratio 0 giving color1 and ratio 1 giving
     * color2. Fractions are truncated: at ratio 0.5 a red channel going from 0x00 to 0xFF becomes
     * 0 + 127 = 127. ratio is not clamped, so callers keep it within 0..1.
     */
    fun blendColor(ratio: Float, color1: Int, color2: Int): Int {
        // shr keeps the sign, but the 0xFF mask strips it, so an opaque alpha of 0xFF comes out as
        // 255 and not -1.
        val a1 = (color1 shr 24) and 0xFF
        val r1 = (color1 shr 16) and 0xFF
        val g1 = (color1 shr 8) and 0xFF
        val b1 = color1 and 0xFF
        val a2 = (color2 shr 24) and 0xFF
        val r2 = (color2 shr 16) and 0xFF
        val g2 = (color2 shr 8) and 0xFF
        val b2 = color2 and 0xFF
        val a = a1 + ((a2 - a1) * ratio).toInt()
        val r = r1 + ((r2 - r1) * ratio).toInt()
        val g = g1 + ((g2 - g1) * ratio).toInt()
        val b = b1 + (ratio * (b2 - b1)).toInt()
        // Shifting alpha back into the top byte can make the result negative, which is the normal
        // Int form of an opaque colour.
        return (a shl 24) or (r shl 16) or (g shl 8) or b
    }

    fun buildDirectUrlSource(
        cacheSize: Int,
        videoSize: Int,
        vodConfig: Int,
        url: String
    ): DirectUrlSource {
        // vid joins the three numbers, e.g. 5, 720 and 1 give "5:720:1". The cache key is the MD5
        // of the URL, so equal URLs share one cache key.
        val vid = "$cacheSize:$videoSize:$vodConfig"
        val cacheKey = TTVideoEngine.computeMD5(url)
        val urlItem = DirectUrlSource.UrlItem.Builder()
            .setUrl(url)
            .setCacheKey(cacheKey)
            .build()
        return DirectUrlSource.Builder()
            .setVid(vid)
            .addItem(urlItem)
            .build()
    }

    /**
     * Gives an HTTP status as text (404 becomes "404") or a parse error's own code; anything else
     * becomes "-1".
     */
    fun toErrorCode(throwable: Throwable): String {
        return when (throwable) {
            is HttpStatusCodeException -> throwable.statusCode.toString()
            is ParseException -> throwable.errorCode
            else -> "-1"
        }
    }

    /**
     * Maps an error to a user-facing Chinese message, and the first matching branch wins. The
     * three timeout types share one message, and ParseException uses its own message, or its error
     * code when the message is null.
     */
    fun toErrorMessage(throwable: Throwable): String {
        return when (throwable) {
            is UnknownHostException -> "当前无网络，请检查你的网络设置"
            is SocketTimeoutException, is TimeoutException, is TimeoutCancellationException -> "连接超时,请稍后再试"
            is ConnectException -> "网络不给力，请稍候重试！"
            is HttpStatusCodeException -> "Http状态码异常"
            is JsonSyntaxException -> "数据解析失败,请检查数据是否正确"
            is ParseException -> throwable.message ?: throwable.errorCode
            else -> "请求失败，请稍后再试"
        }
    }

    fun logDebug(message: String) {
        if (debugEnabled && logEnabled) {
            Log.d("mcssdk---", "MCS-->$message")
        }
    }

    fun logError(message: String) {
        if (errorEnabled && logEnabled) {
            Log.e("mcssdk---", "MCS-->$message")
        }
    }

    /**
     * Same event shape as the load report, but with status 4 and ecpm fixed at "0".
     */
    fun reportAdEvent(request: AdRequestDetail) {
        val pageParams = request.extras
        val params = ArrayMap<String, Any?>()
        val page = pageParams["page"].toString()

        request.adId?.let { params["ad_id"] = it }
        params["ad_status"] = 4
        request.adType?.let { params["ad_type"] = it }

        params["ecpm"] = "0"
        params["desc"] = pageParams["desc"]

        for ((k, v) in request.reportParams) {
            v.toString()?.let { params[k] = it }
        }

        val event = AdEvent()
        event.name = "action_ad"
        event.label = null
        event.type = "action"
        event.page = page
        event.params = params

        EventReporter.report(event)
    }

    /**
     * Status 2. ecpm comes from the ad's show-ecpm info and falls back to "0" when the mediation
     * manager or show ecpm is missing.
     */
    fun reportDrawFeedAdEvent(request: AdRequestDetail, ad: TTNativeAd) {
        val pageParams = request.extras
        val params = ArrayMap<String, Any?>()
        val page = pageParams["page"].toString()

        request.adId?.let { params["ad_id"] = it }
        params["ad_status"] = 2
        request.adType?.let { params["ad_type"] = it }

        val ecpm = ad.mediationManager?.showEcpm?.ecpm ?: "0"
        params["ecpm"] = ecpm
        params["desc"] = pageParams["desc"]

        for ((k, v) in request.reportParams) {
            v.toString()?.let { params[k] = it }
        }

        val event = AdEvent()
        event.name = "action_ad"
        event.label = null
        event.type = "action"
        event.page = page
        event.params = params

        EventReporter.report(event)
    }

    fun logGroMoreInfo(message: String?) {
        val msg = message ?: "null"
        // The cast throws if adLogSwitch is not a Boolean. When it is true, messages go straight
        // to logcat; otherwise they go to AppLog2.
        val debug = LogSwitch.adLogSwitch as Boolean
        if (debug) {
            Log.e("TMe_GroMore_Info", msg)
        } else {
            AppLog2.logTagged(msg, "TMe_GroMore_Info")
        }
    }

    fun logUpdateError(message: String?) {
        // Logs only when the update config is in debug mode, and a null message is logged as an
        // empty string.
        if (UpdateAppUtils.getInstance().updateInfo.config.isDebug) {
            Log.e("[UpdateAppUtils]", message ?: "")
        }
    }

    fun preloadVideo(source: DirectUrlSource) {
        // The listener does nothing, so the task's progress and outcome are not watched here.
        val item = PreloaderURLItem(source, 819200L)
        item.setCallBackListener { }
        TTVideoEngine.addTask(item)
    }

    @JvmStatic
    fun postEvent(event: EventMessage<*>) {
        EventBus.getDefault().post(event)
    }

    fun setAppLogUserId(userId: String?) {
        // A null id is ignored. If no app-log instance exists, nothing happens, and any exception
        // is printed and swallowed.
        if (userId != null) {
            try {
                val appLogInstance: IAppLogInstance? = AppLogWrapper.getAppLogInstance()
                appLogInstance?.setUserUniqueID(userId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Runs the block in place and returns its result, or COROUTINE_SUSPENDED if it has to wait
    fun callSuspend(
        coroutine: ScopeJob<Any?>,
        receiver: ScopeJob<Any?>,
        block: suspend CoroutineScope.() -> Any?
    ): Any? {
        // The suspend extension lambda is called as a plain two-argument function, receiver first
        // and continuation second, with the ScopeJob playing both roles. A throw is wrapped in
        // ExceptionalResult so that it passes through completeOnce like any other result.
        val result: Any? = try {
            @Suppress("UNCHECKED_CAST")
            (block as (Any?, Any?) -> Any?).invoke(receiver, coroutine)
        } catch (e: Throwable) {
            ExceptionalResult(e, false)
        }
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // completeOnce returns waitingChildren while child work is still pending; in that case the
        // caller also suspends.
        val state = coroutine.completeOnce(result)
        if (state === AppLog2.waitingChildren) {
            return COROUTINE_SUSPENDED
        }
        if (state is ExceptionalResult) {
            // A failed result, whether thrown by the block or recorded by the job, is thrown again
            // to the caller.
            throw state.cause
        }
        return AppLog2.unboxState(state)
    }

    suspend fun runSuspend(block: suspend CoroutineScope.() -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val coroutine = ScopeJob<Any?>(continuation, continuation.context)
            callSuspend(coroutine, coroutine, block)
        }

    /**
     * Returns an empty string when no application context is available.
     */
    fun getStringRes(resId: Int): String {
        val app = AppUtils2.getAppContext()
        if (app != null) {
            val s = app.getString(resId)
            if (s != null) return s
        }
        return ""
    }

    fun getTextString(editText: AppCompatEditText): String {
        return editText.text.toString()
    }

    fun setVisibleOrGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun createScope(context: CoroutineContext): CoroutineScope {
        // A new Job is added only when the context has none, so an existing parent Job is kept and
        // cancelling it cancels this scope.
        val ctx = if (context[Job] == null) context + Job() else context
        return CoroutineScope(ctx)
    }

    fun logAdEvent(request: AdRequest, message: String) {
        RewardAdProvider.logWithPosition(request.position, message)
    }

    /**
     * transform takes priority over the checks below. A null appends the text "null", and a Char
     * is appended as a character, not as its number.
     */
    fun appendValue(builder: StringBuilder, value: Any?, transform: ((Any?) -> CharSequence)?) {
        when {
            transform != null -> builder.append(transform.invoke(value))
            value == null -> builder.append(null as String?)
            value is CharSequence -> builder.append(value)
            value is Char -> builder.append(value)
            else -> builder.append(value.toString())
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun requestVipPay(payWay: String?, goodId: Int?, theaterParentId: Int?): AwaitImpl<VipPayBean> {
        val request = RxHttp.postJson("pay/v1/pay/new")
        request.prepare()
        request.add("pay_type", payWay)
        request.add("good_id", goodId)
        request.add("theater_parent_id", theaterParentId)
        // For VipPayBean the type is not a parameterized OkResponse, so innerType is null and
        // actualType equals type. ResParser is then used directly, without the OkResponseParser
        // wrapper.
        val type: Type = typeOf<VipPayBean>().javaType
        // An OkResponse wrapper is unpacked so that the parser works on the inner data type
        val innerType = if (type is ParameterizedType && type.rawType == OkResponse::class.java) {
            type.actualTypeArguments[0]
        } else {
            null
        }
        val actualType = innerType ?: type
        val parser = ResParser<Any?>(actualType)
        val converter = if (actualType != type) OkResponseParser(parser) else parser
        @Suppress("UNCHECKED_CAST")
        return AwaitImpl(request, converter as rxhttp.wrapper.parse.Parser<VipPayBean>)
    }

    fun isMediaUri(uri: Uri?): Boolean {
        return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority
    }

    fun isRtl(view: View): Boolean {
        return view.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    fun isVisibleWithText(view: View): Boolean {
        return if (view is Button) {
            // A Button counts only if it is visible and its trimmed text is not blank; any other
            // view only needs to be visible.
            view.visibility == View.VISIBLE && !view.text.trim().isBlank()
        } else {
            view.visibility == View.VISIBLE
        }
    }

    /**
     * For an object of class X : Base<String>() this returns String. It throws ClassCastException
     * when the superclass is not parameterized.
     */
    fun getSuperTypeArgument(obj: Any): java.lang.reflect.Type {
        val genericSuper = obj.javaClass.genericSuperclass
        val params = (genericSuper as java.lang.reflect.ParameterizedType).actualTypeArguments
        return params[0]
    }

    fun <T> parseJson(json: String, type: Class<out T>): T? {
        // Blank input, including whitespace only, throws instead of reaching Gson; otherwise
        // Gson's result is returned as it is and may be null.
        return if (json.isBlank()) {
            throw JsonSyntaxException("Empty input not allowed.")
        } else {
            gson.fromJson<T>(json, type as Type)
        }
    }

    /**
     * A plain continuation gets a new wrapper with mode 1. A cancellable one reuses its wrapper
     * while that wrapper is active, and otherwise gets a new wrapper with mode 2.
     */
    fun <T> getOrCreateCancellable(continuation: Continuation<T>): ContinuationWrapper<T> {
        if (continuation !is CancellableImpl<*>) {
            return ContinuationWrapper(1, continuation)
        }
        @Suppress("UNCHECKED_CAST")
        val wrapper = (continuation as CancellableImpl<T>).wrapper()
        val active = wrapper?.takeIf { it.isActive() }
        return active ?: ContinuationWrapper(2, continuation)
    }

    fun getOrCreateEntry(key: String): EventObservable<*> {
        val host = LiveDataHost.Holder.INSTANCE
        // Locking on the shared holder ensures that two threads asking for the same key receive
        // the same entry; an entry is created the first time its key is asked for.
        return synchronized(host) {
            if (!host.map.containsKey(key)) {
                host.map[key] = app.binding.LiveDataBinder<Any?>(key)
            }
            host.map[key] as EventObservable<*>
        }
    }

    /**
     * Always throws NullPointerException, which the Nothing return type lets callers use wherever
     * a value is expected.
     */
    fun placeholder(): Nothing = throw NullPointerException()
}
