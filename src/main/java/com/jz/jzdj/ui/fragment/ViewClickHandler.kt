/*
 * Click listener whose branch is picked by kind. Kind 0 expects owner to be a Ref.ObjectRef
 * holding a LikeItem; it reports a player entry and opens the player for that item. Any other kind
 * expects a HomeVideoAllFragment, reports a search click and opens SearchActivity with an empty
 * keyword.
 */
package com.jz.jzdj.ui.fragment

import android.content.Intent
import android.view.View
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.SearchActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import app.image.PageSourceTracker
import app.theater.item.LikeItem
import kotlin.jvm.internal.Ref

/**
 * 按 kind 分派的点击监听。
 */
class ViewClickHandler(
    private val kind: Int,
    private val owner: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val itemContainer = owner as Ref.ObjectRef<LikeItem>
                val firstPageSource = PageSourceTracker.getFirstPageSource()
                EventReporter.report(
                    "immersion_play_enter",
                    firstPageSource,
                    ActionType.EVENT_TYPE_SHOW,
                    MineLikeItItemLambda(itemContainer)
                )

                // The element is read at click time, so the item the ref holds then is used, not
                // the one it held at construction.
                val element = itemContainer.element
                ShortVideoActivity2.Launcher.launch(
                    element.theaterParentId,
                    11,
                    element.title,
                    "",
                    element.num,
                    0,
                    true
                )
            }
            else -> {
                val fragment = owner as HomeVideoAllFragment
                EventReporter.report(
                    "page_recommand_click_search",
                    "not set",
                    ActionType.EVENT_TYPE_CLICK,
                    null
                )
                // requireContext throws IllegalStateException if the fragment is detached when
                // clicked.
                val context = fragment.requireContext()
                val launchIntent = Intent(context, SearchActivity::class.java).apply {
                    putExtra("key_keywords", "")
                }
                context.startActivity(launchIntent)
            }
        }
    }
}
