/*
 * Widget base that reads the last-watched drama from SPUtils into WidgetData and wires the
 * widget's cover, sign-in and fanbu taps to router URLs, opened through WidgetProviderBase's
 * PendingIntent helper. getTag returns category, "common", which WidgetProviderBase matches
 * against the reset type list. Subclasses render the views; loadWatchRecord and bindClickIntents
 * are static helpers that share no state.
 */
package widget

import android.content.Context
import android.widget.RemoteViews
import com.jz.htdj.R
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.gson
import com.lib.common.util.SPUtils

abstract class WatchRecordWidget: WidgetProviderBase() {

    override fun getTag(): String {
        return category
    }

    companion object {
        /**
         * Returns null when the saved JSON string is blank or fails to parse, after printing the
         * stack trace; otherwise the subtitle is built from dramaNum and totalNum, so 3 and 20
         * give 已追3集，全20集.
         */
        fun loadWatchRecord(): WidgetData? {
            val watchInfo =
                SPUtils.getValue("", "record_watch_info") as String
            if (watchInfo.isBlank()) {
                return null
            }
            return try {
                val watchDramaInfo =
                    gson.fromJson(watchInfo, VideoWatchPresent.WatchDramaInfo::class.java)
                WidgetData(watchDramaInfo.img,watchDramaInfo.videoName,"已追${watchDramaInfo.dramaNum}集，全${watchDramaInfo.totalNum}集",watchDramaInfo.vid,watchDramaInfo.dramaNum)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Returned by getTag, so a reset that lists "common" reaches this provider.
     */
    val category = "common"
    object WidgetClickBinder {

        //创建事件Intent
        fun bindClickIntents(
            views: RemoteViews,
            context: Context,
            suffixTag: String,
            widgetDto: WidgetData?,
        ) {
            // With no watch record the cover opens the main route on tab 0; otherwise it opens
            // play detail for widgetDto.vId with from_type 19.
            val coverClickIntent = WidgetProviderBase.WidgetIntentHelper.createPendingIntent(
                context,
                "widget_cover_click" + suffixTag,
                if (widgetDto == null) {
                    RouterJump.getRouteURL("/app/main", mapOf("tab" to "0"))
                } else {
                    RouterJump.getRouteURL("/home/playDetail",
                        mapOf("theater_id" to widgetDto.vId.toString(),
                            "from_type" to "19"
                        ))
                },
            )

            views.setOnClickPendingIntent(R.id.widget_cover, coverClickIntent)
            val signInClickIntent = WidgetProviderBase.WidgetIntentHelper.createPendingIntent(
                context,
                "widget_sign_in_click" + suffixTag,
                RouterJump.getRouteURL("/app/welfare", mapOf(
                    "auto_sign" to "1",
                    "page_source" to "7"
                )),
            )
            views.setOnClickPendingIntent(R.id.ll_sign_in, signInClickIntent)
            val fanBuClickIntent = WidgetProviderBase.WidgetIntentHelper.createPendingIntent(
                context,
                "widget_fanbu_click" + suffixTag,
                RouterJump.getRouteURL("/app/meal", mapOf(
                    "auto_sign" to "1",
                    "source" to "3"
                )),
            )
            views.setOnClickPendingIntent(R.id.ll_fanbu, fanBuClickIntent)
        }
    }

    /**
     * Cover, title and subtitle are for display; vId feeds the cover click route.
     */
    data class WidgetData(
        val cover: String,
        val title: String,
        val subTitle: String,
        val vId: Int,
        val dramaNum: Int,
    )
}
