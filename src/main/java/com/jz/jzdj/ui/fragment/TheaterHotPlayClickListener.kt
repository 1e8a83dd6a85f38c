/*
 * Handles a tap on a ranking item by reporting a click event and an immersion-play show event,
 * then opening the short video player for the item's parent theater. A tabType of 0 reports
 * "allrank_hot_click", and any other value reports "allrank_mustsee_click".
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import kotlin.jvm.internal.Ref
import app.theater.item.TheaterHotItem
import app.image.PageSourceTracker

internal class TheaterHotPlayClickListener(
    private val fragment: TheaterHotPlayFragment,
    private val item: Ref.ObjectRef<*>,
    private val holder: BindingAdapter.BindingViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val s: String = if (fragment.tabType == 0) "allrank_hot_click" else "allrank_mustsee_click"


        // Both events are sent before the item is cast, so they are reported even if the cast on
        // the line that opens the player fails.
        EventReporter.report(
            s,
            "not set",
            ActionType.EVENT_TYPE_CLICK,
            ReportClickParams(
                item as Ref.ObjectRef<TheaterHotItem>, holder
            )
        )
        EventReporter.report(
            "immersion_play_enter",
            PageSourceTracker.getFirstPageSource(),
            ActionType.EVENT_TYPE_SHOW,
            ReportShowParams(item as Ref.ObjectRef<TheaterHotItem>)
        )

        val entity = item.element as TheaterHotItem
        ShortVideoActivity2.Launcher.launchWithDefaults(
            entity.theaterParentId, 11, entity.title, "", entity.num, 0, true
        )
    }
}
