/*
 * List-item click listener whose branch is picked by kind, with owner, item and holder cast per
 * branch. Kind 0 cancels an appointment through the fragment's view model. Any other kind treats
 * owner as the theater and item as its theme, reports the cover click and a player entry, then
 * opens the player.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import app.image.PageSourceTracker
import app.theater.item.AppointmentItem
import app.theater.item.TabListTheaterItem
import app.theater.item.TabListTheme
import kotlin.jvm.internal.Ref

/**
 * 按 kind 分派的列表项点击监听。
 */
class ViewClickListener(
    private val owner: Any,
    private val item: Any,
    private val holder: BindingAdapter.BindingViewHolder,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = owner as MineAppointmentFragment
                val itemContainer = item as Ref.ObjectRef<AppointmentItem>
                val adapterHolder = holder
                // layoutPosition is read at click time, so the index follows the row's current
                // place in the list rather than where it was bound.
                fragment.viewModel.unAppointment(itemContainer.element, adapterHolder.layoutPosition)
            }
            else -> {
                val element = owner as TabListTheaterItem
                val model = item as TabListTheme
                val viewHolder = holder
                val firstPageSource = PageSourceTracker.getFirstPageSource()
                EventReporter.report(
                    "page_theater_theme_cover_click",
                    firstPageSource,
                    ActionType.EVENT_TYPE_CLICK,
                    ThemeCoverClickReporter(model, element, viewHolder)
                )

                // The page source is read again for the entry event, and ThemeEnterReporter gets
                // only the theater, not the theme or the holder.
                val enterPageSource = PageSourceTracker.getFirstPageSource()
                val enterListener = ThemeEnterReporter(element)
                EventReporter.report(
                    "immersion_play_enter",
                    enterPageSource,
                    ActionType.EVENT_TYPE_SHOW,
                    enterListener
                )
                // theme_id is always "0". position is modelPosition plus one, so 0 is sent as "1".
                ShortVideoActivity2.Launcher.launch(
                    element.id,
                    4,
                    extra = mapOf(
                        "theme_id" to 0.toString(),
                        "position" to (viewHolder.modelPosition + 1).toString(),
                    )
                )
            }
        }
    }
}
