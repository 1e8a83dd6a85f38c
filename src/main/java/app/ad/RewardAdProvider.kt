/*
 * A stateless singleton that serves as the callback for several interfaces at once. It loads
 * rewarded video ads, reports an analytics event before each request, supplies star drawables to
 * rating bars, and handles link-span clicks. It also logs fetched video info and builds sorted
 * maps for Gson. It adds extension helpers for calendar lookups and deletions, debounced clicks
 * and dialog text. Ad logging goes to Log.e when LogSwitch.adLogSwitch is on, and to AppLog2.debug
 * otherwise.
 */
package app.ad

import android.content.ContentUris
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.collection.ArrayMap
import app.image.AppLog2
import app.rating.RatingStars
import com.afollestad.materialdialogs.MaterialDialog
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jz.htdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.jz.jzdj.ui.view.rating.RatingBar
import com.ss.ttvideoengine.VideoInfoListener
import com.ss.ttvideoengine.model.VideoModel
import app.ad.request.AdRequestDetail as AdProvider
import adcore.AdRequest2
import events.AdEvent
import com.jz.jzdj.log.EventReporter
import ad.feed.RewardVideoLoadListener
import com.afollestad.materialdialogs.utils.MDUtil
import java.util.TreeMap
import kotlin.coroutines.Continuation
import ui.tab.LinkSpan
import com.google.gson.internal.ObjectConstructor as MapFactory
import app.ui.util.DebounceClickListener

object RewardAdProvider : AdLoader, LinkSpan.ClickListener, RatingBar.RatingListener, VideoInfoListener,
    MapFactory<Any> {
    // 空的 Continuation 数组
    @JvmField
    val emptyItems = arrayOfNulls<Continuation<Unit>>(0)

    /**
     * The three drawables are passed in the order empty, half, full, so each star state maps to
     * its icon.
     */
    override fun getRatingDrawables(): RatingStars {
        return RatingStars(
            R.mipmap.score_ic_star_none_b,
            R.mipmap.score_ic_star_half_b,
            R.mipmap.score_ic_star_full_b
        )
    }

    /**
     * The cast throws ClassCastException if any AdRequest2 other than AdRequestDetail is passed.
     * It then logs, reports an action_ad event with ad_status 5, builds the slot and starts the
     * load.
     */
    override fun loadRewardVideoAd(context: Context, request: AdRequest2) {
        val adRequest = request as AdProvider

        // A new native loader is created on each call and bound to the given context.
        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(context)
        val logMsg = "【${adRequest.adId}】 loadRewardVideoAd "
        if (LogSwitch.adLogSwitch) {
            Log.e("", logMsg)
        } else {
            AppLog2.debug(logMsg, "")
        }

        val extras = adRequest.extras
        val map = ArrayMap<String, Any>()
        // A missing key gives null, and null.toString() yields the text "null", so the page is
        // never null.
        val page = extras["page"].toString()
        adRequest.adId?.let { map[""] = it }
        map["ad_status"] = 5
        adRequest.type?.let { map["ad_type"] = it }
        map[""] = "0"
        map["desc"] = extras["desc"].toString()
        // Report params are copied last and always as strings. A param key such as ad_status would
        // replace the fixed value 5 with "5".
        adRequest.reportParams.forEach {
            map[it.key] = it.value.toString()
        }
        val adEvent = AdEvent()
        adEvent.name = "action_ad"
        adEvent.label = null
        adEvent.type = "action"
        adEvent.page = page
        adEvent.params = map
        // The event is reported before the load starts, so it is sent even when the load later
        // fails.
        EventReporter.report(adEvent)
        val rewardVideoAdNotifier = RewardVideoLoadListener(adRequest, adRequest, context)
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(adRequest.adId)
            .setOrientation(
                if (adRequest.options["orientation"] == "orientation_horizontal") 2 else 1
            ) // 2：横向；1：纵向
            .build()
        // The outcome reaches the listener built above rather than being returned from this
        // method.
        mTTAdNative.loadRewardVideoAd(adSlot, rewardVideoAdNotifier)
    }

    /**
     * The clicked widget is ignored, and every click makes the same Navigator.open call.
     */
    override fun onClick(widget: View) {
        BaseWebActivity.Navigator.open("", "")
    }

    /**
     * Only logs the model, which may be null, and returns false in every case.
     */
    override fun onFetchedVideoInfo(model: VideoModel?): Boolean {
        Log.v("VideoPlay", "onFetchedVideoInfo $model")
        return false
    }

    /**
     * Each call returns a fresh TreeMap, so the keys stay sorted. With natural ordering, keys must
     * be mutually comparable, or inserting them throws ClassCastException.
     */
    override fun construct(): Any {
        return TreeMap<Any, Any>()
    }

    /**
     * Clearing the rating deliberately does nothing here.
     */
    override fun onRatingCleared() {
    }

    /**
     * Tags the message with the request's adId through logWithPosition.
     */
    fun logAdEvent(provider: AdProvider, message: String) {
        logWithPosition(provider.adId, message)
    }

    /**
     * 查询 system calendar 表中的账户id
     *
     * @return accountId -1表示没有查询到
     */
    fun BaseActivity<*, *>.findCalendarId(): Int {
        // Stays -1 when the query returns null, when no rows exist, or when the column is not
        // found; only the first row is read.
        var calendarId = -1
        val cursor = contentResolver.query(Uri.parse("content://com.android.calendar/calendars"), null, null, null, null)
        // use closes the cursor even if reading throws.
        cursor?.use {
            if (it.count > 0) {
                it.moveToFirst()
                val columnCalendarId = it.getColumnIndex("")
                calendarId = if (columnCalendarId >= 0) {
                    it.getInt(columnCalendarId)
                } else {
                    -1
                }
            }
        }
        return calendarId
    }

    /**
     * 设置点击事件
     *
     * @param action 点击事件
     */
    public fun View.setDebouncedClickListener(action: (View) -> Unit) {
        // With a 500 ms debounce window, repeat clicks inside it are handled by
        // DebounceClickListener. Any exception is swallowed and the old listener is kept.
        try {
            val safeClickListener = DebounceClickListener(500L, action)
            setOnClickListener(safeClickListener)
        } catch (ignore: Exception) {
        }
    }

    /**
     * For example, position "A1" and msg "loaded" produce "[A1] loaded".
     */
    public fun logWithPosition(position: String, msg: String) {
        val message = "[$position] $msg"
        if (LogSwitch.adLogSwitch) {
            Log.e("", message)
        } else {
            AppLog2.debug(message, "")
        }
    }

    /**
     * 删除标题匹配的日历事件
     */
    fun BaseActivity<*, *>?.deleteCalendarEvents() {
        // A null receiver, or a null cursor from the query, ends the call without deleting
        // anything.
        if (this == null) return
        val cursor =
            contentResolver.query(Uri.parse("content://com.android.calendar/events"), null, null, null, null) ?: return
        cursor.use {
            if (it.getCount() > 0) {
                //遍历所有事件，删除 title 匹配的事件
                it.moveToFirst()
                // Walks the rows from the first until the cursor passes the last. Each matching
                // row is deleted by its id, which is appended to the events URI.
                while (!it.isAfterLast) {
                    val titleIndex = it.getColumnIndex("title")
                    if (titleIndex >= 0) {
                        val title = it.getString(titleIndex)
                        if (!TextUtils.isEmpty("")) {
                            if ("" == title) {
                                val idColumnIndex = it.getColumnIndex("")
                                if (idColumnIndex < 0) continue
                                val id = it.getInt(idColumnIndex)
                                val deleteEventUri =
                                    ContentUris.withAppendedId(Uri.parse("content://com.android.calendar/events"), id.toLong())
                                val rows = contentResolver.delete(deleteEventUri, null, null)
                                // return@use stops the scan early but still lets use close the
                                // cursor.
                                if (rows == -1) {
                                    //delete error
                                    return@use
                                }
                            }
                        }
                        it.moveToNext()
                    }
                }
            }
        }

    }

    fun logAppLog(message: String) {
        // Always logs at error level under the TTVideoLog tag, regardless of LogSwitch.
        Log.e("TTVideoLog", String.format("", "AppLogWrapper", message))
    }

    /**
     * An explicit text is shown as given. Otherwise MDUtil resolves one from the resource
     * arguments, and when neither yields text the view is hidden.
     */
    fun MaterialDialog.doSetText(
        view: TextView,
        colorRes: Int? = null,
        text: CharSequence? = null,
        res: Int = 0,
        typeface: Typeface? = null,
        textColor: Int? = null
    ) {
        val safeText = text ?: MDUtil.resolveString(this, colorRes, res)
        if (safeText != null) {
            (view.parent as View).visibility = View.VISIBLE
            view.visibility = View.VISIBLE
            view.text = safeText
            if (typeface != null) {
                view.typeface = typeface
            }
            // The colour is applied by MDUtil with the dialog's window context and may be null.
            with(MDUtil) { view.maybeSetTextColor(windowContext, textColor) }
        } else {
            // Only the view itself is hidden, and the parent's visibility is left as it was.
            view.visibility = View.GONE
        }
    }
}
