/*
 * Click handler that opens ShortVideoActivity2 for an appointment item held in a shared Ref,
 * passing its parent id, the fixed argument 26 and its title.
 */
package app.listeners2

import android.view.View
import app.theater.item.AppointmentItem
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import kotlin.jvm.internal.Ref

class ShortVideoItemClickListener(private val itemRef: Ref.ObjectRef<AppointmentItem>) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The Ref is read at click time, so the last assigned item is used; a null element throws.
        val item = itemRef.element!! as AppointmentItem
        ShortVideoActivity2.launch(item.theaterParentId, 26, item.title)
    }
}
