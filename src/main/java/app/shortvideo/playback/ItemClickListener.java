/*
 * Forwards a click on a video detail row to the adapter's optional item-click callback, passing
 * the row's data item and its current adapter position.
 */
package app.shortvideo.playback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.TheaterDetailItemBean;
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final VideoDetailAdapter adapter;
    public final TheaterDetailItemBean item;
    public final BindingAdapter.BindingViewHolder holder;

    public ItemClickListener(VideoDetailAdapter videoDetailAdapter, TheaterDetailItemBean theaterDetailItemBean, BindingAdapter.BindingViewHolder bindingViewHolder) {
        this.adapter = videoDetailAdapter;
        this.item = theaterDetailItemBean;
        this.holder = bindingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        VideoDetailAdapter adapter = this.adapter;
        TheaterDetailItemBean item = this.item;
        RecyclerView.ViewHolder holder = this.holder;
        // The callback is read at click time, so one set on the adapter after binding is still
        // used; with none set, the click does nothing.
        kotlin.jvm.functions.Function2 listener = adapter.getOnItemClick();
        if (listener != null) {
            // The position is read now rather than stored at bind time, so it follows later moves;
            // for an unbound holder it can be RecyclerView.NO_POSITION (-1).
            listener.invoke(item, holder.getBindingAdapterPosition());
        }
    }
}
