/*
 * Fills a click-event parameter map with the referenced item's parent theater id and its one-based
 * position, read from the bound row's holder.
 */
package com.jz.jzdj.ui.fragment

import app.theater.item.TheaterHotItem
import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.EventReporter
import kotlin.jvm.internal.Ref

class ReportClickParams(private val ref: Ref.ObjectRef<TheaterHotItem>, private val holder: BindingAdapter.BindingViewHolder) : (EventReporter.ParamMap)-> Unit{
        override fun invoke(map: EventReporter.ParamMap) {
            map.putParam(ref.element.theaterParentId, "shortplay_id")
            // modelPosition is zero-based, so the first card reports position 1.
            map.putParam(holder.modelPosition+1, "position")
        }
    }
