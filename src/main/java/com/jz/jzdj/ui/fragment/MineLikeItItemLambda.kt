package com.jz.jzdj.ui.fragment

import app.theater.item.LikeItem
import com.jz.jzdj.log.EventReporter
import kotlin.jvm.internal.Ref

/**
 * Parameters of the player-enter event sent when a liked theater is opened; the item is read from
 * the holder at report time.
 */
class MineLikeItItemLambda(private val itemRef: Ref.ObjectRef<LikeItem>) : (EventReporter.ParamMap) -> Unit {
    override fun invoke(map: EventReporter.ParamMap) {
        map.putParam("favoriteList", "from")
        itemRef.element?.let { map.putParam(it.num, "episode_num") }
        itemRef.element?.let { map.putParam(it.theaterParentId, "shortplay_id") }
    }
}
