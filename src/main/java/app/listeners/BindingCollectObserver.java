/*
 * Marks one list item's theater as un-collected once the observed call emits a string, whose
 * content is not used. It posts a FollowChangeEvent with false for the theater's parent id on the
 * default EventBus, sets the collect flag to 2 and refreshes the adapter.
 */
package app.listeners;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.SimpleTheaterBean;
import event.FollowChangeEvent;

public final class BindingCollectObserver implements androidx.lifecycle.Observer {
    public final SimpleTheaterBean item;
    public final BindingAdapter.BindingViewHolder holder;
    public final BindingAdapter adapter;

    public BindingCollectObserver(SimpleTheaterBean simpleTheaterBean, BindingAdapter.BindingViewHolder bindingViewHolder, BindingAdapter bindingAdapter) {
        this.item = simpleTheaterBean;
        this.holder = bindingViewHolder;
        this.adapter = bindingAdapter;
    }

    @Override
    public final void onChanged(Object t) {
        SimpleTheaterBean simpleTheaterBean = item;
        BindingAdapter.BindingViewHolder bindingViewHolder = holder;
        BindingAdapter bindingAdapter = adapter;
        // The cast throws ClassCastException if the LiveData emits anything other than a String or
        // null.
        String str = (String) t;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(simpleTheaterBean, "$item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingViewHolder, "$this_onBind");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingAdapter, "$this_setup");
        // Subscribers learn of the change through this event, keyed by the parent id rather than
        // the item's own id.
        FollowChangeEvent followChangeEvent = new FollowChangeEvent(simpleTheaterBean.getTheater_parent_id(), false);
        org.greenrobot.eventbus.EventBus.getDefault().post(followChangeEvent);
        // 2 is the value this code writes for un-collected; the collect branches elsewhere in this
        // package write 1.
        simpleTheaterBean.set_collect(2);
        // The event and the flag both use the captured item.
        // The whole list then redraws rather than one row.
        bindingAdapter.notifyDataSetChanged();
    }
}
