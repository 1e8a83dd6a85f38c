/*
 * Handles the broadcast sent when a pushed notification is tapped. It takes the PushBean from the
 * "push_data" bundle, then waits on SplashExemptions.stateFlow until the flag is false and
 * ActivityStack counts at least one started activity. When the event type is "GO-Center", it then
 * reports a click event and an immersive-play show event and opens ShortVideoActivity2 for the
 * bean's episodes_id. The wait runs in mainScope, so onReceive returns before any of this happens.
 */
package com.jz.jzdj.app.push.notify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.jz.jzdj.app.push.PushBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.common.ext.mainScope
import app.image.PageSourceTracker
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.onEach
import app.callbacks.SplashExemptions
import lifecycle.ActivityStack
import java.io.IOException

class NotificationClickReceiver : BroadcastReceiver() {


    override fun onReceive(context: Context, intent: Intent) {
        // Any action other than "push_notification" ends the method with no effect.
        val pushData = when (intent.action) {
            "push_notification" -> intent.getBundleExtra("push_data")
            else -> return
        }
        // A missing bundle or a missing "push_msg" entry ends handling here, before any collector
        // is launched.
        pushData?.getSerializable("push_msg") ?: return
        val serializable = pushData?.getSerializable("push_msg") as PushBean?
        SplashExemptions.stateFlow.filter { skip -> !skip && ActivityStack.startedCount > 0 }.take(1).onEach { skip ->
            try {
                // This runs once, for the first emission where skip is false and an activity is
                // counted as active; earlier emissions are ignored and a later one is awaited.
                if (skip || ActivityStack.startedCount <= 0) return@onEach

                // For any other event type the single emission is consumed with no report and no
                // navigation.
                if (TextUtils.equals("GO-Center", serializable?.event_type)) {
                    val from = PageSourceTracker.getFirstPageSource()
                    EventReporter.report("notice_push", from, ActionType.EVENT_TYPE_CLICK) {
                        serializable?.let { putParam(it.episodes_id, "shortplay_id") }
                        serializable?.event_type?.let { putParam(it, "scene") }
                    }

                    val showFrom = PageSourceTracker.getFirstPageSource()
                    EventReporter.report("immersion_play_enter", showFrom, ActionType.EVENT_TYPE_SHOW) {
                        putParam("other", "from")
                        serializable?.let { putParam(it.episodes_id, "shortplay_id") }
                    }
                    // 打开视频
                    serializable?.let {
                        ShortVideoActivity2.launch(it.episodes_id, 50)
                    }
                }
            } catch (e: IOException) {
            }
        }.launchIn(mainScope)
        // This runs as soon as the collector is launched, usually before the flow has emitted
        // anything.
        Log.e("push111", "" + serializable)
    }
}
