/*
 * Handles a tap on a hot-theater list item by opening the short video player for the item's parent
 * theater and then reporting two analytics events. The click event name depends on the fragment's
 * position: 0 reports "theater_hot_click", and any other position reports "theater_mustsee_click".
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

internal class TheaterHotItemClickListener(
    private val item: Ref.ObjectRef<*>,
    private val fragment: TheaterHotFragment,
    private val holder: BindingAdapter.BindingViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Throws if the ref holds null or something other than a TheaterHotItem, and then no event
        // is reported.
        val entity = item.element as TheaterHotItem
        ShortVideoActivity2.Launcher.launchWithDefaults(
            entity.theaterParentId, 11, entity.title, "", entity.num, 0, true
        )
        val s: String = if (fragment.position == 0) "theater_hot_click" else "theater_mustsee_click"


        EventReporter.report(
            s,
            "not set",
            ActionType.EVENT_TYPE_CLICK,
            ReportClickParams(
                item as Ref.ObjectRef<TheaterHotItem>, holder
            )
        )
        // Reported after the click event, with the first page source as the event's source.
        EventReporter.report(
            "immersion_play_enter",
            PageSourceTracker.getFirstPageSource(),
            ActionType.EVENT_TYPE_SHOW,
            ReportShowParams(item as Ref.ObjectRef<TheaterHotItem>)
        )
    }
}
