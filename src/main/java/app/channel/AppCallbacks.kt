/*
 * Gathers app-wide callbacks in one object. It supplies star drawables to a rating bar and builds
 * ConcurrentHashMap instances for Gson. It logs push connection changes, stores the OAID, and
 * releases the one-key login pre-fetch listener when a token result arrives. Its companion holds
 * named Symbol markers, one of which OfferNode returns, plus stateless helpers for dp conversion,
 * section tabs, ROM detection and dialog theme colors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.channel

import android.content.res.Resources
import android.os.Build
import android.util.Log
import app.image.AppLog2
import app.rating.RatingStars
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.sdk.android.push.PushControlService
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.jz.htdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.SectionTab
import com.jz.jzdj.ui.activity.LoginOneKeyUtil
import com.jz.jzdj.ui.view.rating.RatingBar
import com.umeng.commonsdk.listener.OnGetOaidListener
import com.umeng.umverify.listener.UMPreLoginResultListener
import java.util.concurrent.ConcurrentHashMap
import com.google.gson.internal.ObjectConstructor
import kotlinx.coroutines.internal.Symbol

class AppCallbacks : RatingBar.RatingListener,
    UMPreLoginResultListener,
    OnGetOaidListener,
    PushControlService.ConnectionChangeListener, ObjectConstructor<Any> {

    companion object {
        @JvmField
        val empty = Symbol("EMPTY")

        @JvmField
        val offerSuccess = Symbol("OFFER_SUCCESS")

        @JvmField
        val offerFailed = Symbol("OFFER_FAILED")

        @JvmField
        val pollFailed = Symbol("POLL_FAILED")

        @JvmField
        val enqueueFailed = Symbol("ENQUEUE_FAILED")

        @JvmField
        val onCloseHandlerInvoked = Symbol("ON_CLOSE_HANDLER_INVOKED")

        @JvmField
        val conditionFalse = Symbol("CONDITION_FALSE")

        /**
         * Rounds to the nearest pixel by adding 0.5 before truncating, using the system display
         * density: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
         */
        fun dpToPx(dp: Float): Int {
            val density = Resources.getSystem().getDisplayMetrics().density
            return (dp * density + 0.5f).toInt()
        }

        /**
         * Splits indexes 0..totalNumber-1 into inclusive ranges of 20 and clips the last one: 45
         * gives (0,19), (20,39), (40,44), while zero or a negative count gives an empty list.
         */
        fun createSectionTabs(totalNumber: Int): ArrayList<SectionTab> {
            var start = 0
            val sectionTabs = ArrayList<SectionTab>()
            while (start < totalNumber) {
                var end = start + 20 - 1
                if (end >= totalNumber) {
                    end = totalNumber - 1
                }
                sectionTabs.add(SectionTab(start, end))
                start += 20
            }
            return sectionTabs
        }

        /**
         * Reads the EMUI version system property through getprop; a non-empty first line means
         * true, while a null line, empty output or any exception means false.
         */
        fun isEmui(): Boolean {
            return try {
                val serverProcess =
                    Runtime.getRuntime().exec("getprop ro.build.version.emui").inputStream
                val hwRomVersion = serverProcess.use { ins ->
                    ins.bufferedReader().use { it.readLine() }
                }
                hwRomVersion != null && hwRomVersion.isNotEmpty()
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Requires both a non-empty EMUI property and a manufacturer equal to HONOR, ignoring
         * case.
         */
        fun isHonor(): Boolean {
            return isEmui() && "HONOR".equals(Build.MANUFACTURER, ignoreCase = true)
        }

        fun isXiaomi(): Boolean {
            return "xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)
        }

        fun resolveColor(
            dialog: MaterialDialog,
            theme: Int? = null,
            fallback: (() -> Int)? = null
        ): Int {
            // A theme attribute that resolves to color 0 counts as missing and falls through to
            // fallback, then to 0; the typed array is recycled in finally even when the lookup
            // throws.
            return if (theme != null) {
                val attrs = dialog.windowContext.theme.obtainStyledAttributes(intArrayOf(theme))
                try {
                    val color = attrs.getColor(0, 0)
                    color.takeIf { it != 0 } ?: (fallback?.invoke() ?: 0)
                } finally {
                    attrs.recycle()
                }
            } else {
                fallback?.invoke() ?: 0
            }
        }
    }

    override fun getRatingDrawables(): RatingStars {
        return RatingStars(
            R.drawable.score_ic_star,
            R.drawable.score_ic_star_half,
            R.drawable.score_ic_star_checked
        )
    }

    /**
     * Each call returns a new, empty map, so no two constructed objects share an instance.
     */
    override fun construct(): Any {
        return ConcurrentHashMap<Any, Any>()
    }

    override fun onConnect() {
        AppLog2.debug("Aliyun Push connected", "AliPushConfig")
    }

    override fun onDisconnect(errorCode: String?, msg: String?) {
        AppLog2.debug(
            "Aliyun Push disconnect, errorCode: " + errorCode + ", msg: " + msg,
            "AliPushConfig"
        )
        // Reconnect is requested right after logging, on every disconnect, whatever errorCode is.
        val pushService: PushControlService = PushServiceFactory.getPushControlService()
        pushService.reconnect()
    }

    override fun onGetOaid(oaid: String?) {
        // A null OAID leaves the stored value unchanged.
        oaid?.let { ConfigPresenter.kv.encode("oaid", it) }
    }

    override fun onRatingCleared() {}

    /**
     * Failure and success both release the pre-login listener after logging; when umVerifyHelper
     * is null, nothing is released.
     */
    override fun onTokenFailed(s: String, s1: String) {
        Log.e("MeFragment", "预取号失败：, $s1")
        // 释放预取号监听器
        LoginOneKeyUtil.umVerifyHelper?.releasePreLoginResultListener()
    }

    override fun onTokenSuccess(s: String) {
        Log.e("MeFragment", "预取号成功: $s")
        // 释放预取号监听器
        LoginOneKeyUtil.umVerifyHelper?.releasePreLoginResultListener()
    }
}
