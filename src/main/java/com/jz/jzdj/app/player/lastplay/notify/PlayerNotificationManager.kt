/*
 * Remembers the last played short play in process-wide fields and turns them into a
 * continue-watching notification. boot() starts two collectors on mainScope. The first shows the
 * notification when the app goes to the background, using a snapshot of the fields, and cancels it
 * when the app returns. The second waits until SplashExemptions.stateFlow turns false while an
 * activity is started, then reports the tap and opens ShortVideoActivity2 at the stored play.
 * updatePlayInfo feeds the fields, and continueReportPending must be true for that jump to happen.
 */
package com.jz.jzdj.app.player.lastplay.notify

import android.annotation.SuppressLint
import app.image.PageSourceTracker
import app.notify.ContinueNotifier
import app.ad.AppUtils2
import lifecycle.ActivityStack
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.common.ext.mainScope
import java.io.IOException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.callbacks.SplashExemptions

object PlayerNotificationManager {
    /**
     * -1 means no play; the jump collector returns early for any negative id.
     */
    var shortPlayId = -1
    var coverUrl = ""
    var playName = ""
    /**
     * 0 means no episode; the jump needs at least episode 1.
     */
    var episodeNum = 0

    /**
     * Held by a static object, so it is built from the application context rather than an
     * activity.
     */
    @SuppressLint("StaticFieldLeak")
    internal val notifier = ContinueNotifier(AppUtils2.getAppContext())

    fun boot() {
        ActivityStack.foregroundFlow.onEach {
            try {
                // true cancels the notification, false shows it.
                if (it) {
                    notifier.cancel()
                } else {
                    // The fields are copied onto the notifier just before showNotification, so the
                    // notification reflects whatever updatePlayInfo last stored.
                    val continueId: Int = shortPlayId
                    val cover: String = coverUrl
                    val title: String = playName
                    val episodeNumber: Int = episodeNum
                    notifier.continueId = continueId
                    notifier.coverUrl = cover
                    notifier.title = title
                    notifier.episodeNumber = episodeNumber
                    notifier.showNotification()
                }
            } catch (e: IOException) {
                // 忽略 IO 异常
            }
        }.launchIn(mainScope)
        //点击后跳转到短视频
        SplashExemptions.stateFlow.onEach {
            try {
                if (!it && ActivityStack.startedCount > 0) {
                    // For example, updatePlayInfo(null, ...) leaves shortPlayId at -1, so nothing
                    // is reported or launched.
                    if (shortPlayId < 0 || episodeNum < 1 || !continueReportPending) {
                        return@onEach
                    }
                    // Cleared before reporting so that later false emissions do not repeat the
                    // reports and the launch.
                    continueReportPending = false
                    playerNotificationStat(shortPlayId, episodeNum)
                    EventReporter.report("notice_continue", PageSourceTracker.getFirstPageSource(), ActionType.EVENT_TYPE_CLICK) {
                        putParam(shortPlayId, "shortplay_id")
                    }
                    EventReporter.report("immersion_play_enter", PageSourceTracker.getFirstPageSource(), ActionType.EVENT_TYPE_SHOW) {
                        putParam("other", "from")
                        putParam(episodeNum, "episode_num")
                        putParam(shortPlayId, "shortplay_id")
                    }
                    ShortVideoActivity2.Launcher.launchWithDefaults(shortPlayId, 50)
                }
            } catch (e: IOException) {
                // 忽略 IO 异常
            }
        }.launchIn(mainScope)
    }

    var continueReportPending: Boolean = false
    /**
     * Nulls become the sentinels -1, an empty string and 0.
     */
    fun updatePlayInfo(shortPlayId: Int?, coverUrl: String?, playName: String?, episodeNum: Int?) {
        this.shortPlayId = shortPlayId ?: -1
        this.coverUrl = coverUrl ?: ""
        this.playName = playName ?: ""
        this.episodeNum = episodeNum ?: 0
    }

    private fun playerNotificationStat(shortPlayId: Int, episodeNum: Int) {
        EventReporter.report(
            "pub_push_theater_play_continue_action",
            "pub_push_theater_play_continue",
            ActionType.EVENT_TYPE_CLICK
        ) {
            putParam("action", "action")
            putParam("pub_theater_play_push", "page")
            putParam(shortPlayId, "theater_id")
            putParam(episodeNum, "theater_num")
        }
    }
}
