/*
 * Marks the captured theater as collected after the observed call emits: it posts a
 * FollowChangeEvent with true for its parent id on the default EventBus, sets the collect flag to
 * 1 and updates the row's collect button from that flag. It is the collect counterpart of the
 * un-collect branch in HistoryCollectObserver.
 */
package app.listeners;

import com.jz.jzdj.data.response.SimpleTheaterBean;
import com.jz.jzdj.databinding.LayoutNewHistoryContentItemBinding;
import com.jz.jzdj.ui.activity.MineHistoryActivity;
import event.FollowChangeEvent;

public final class CollectToggleObserver implements androidx.lifecycle.Observer {
    public final SimpleTheaterBean bean;
    public final LayoutNewHistoryContentItemBinding this_onBind;

    public CollectToggleObserver(SimpleTheaterBean simpleTheaterBean, LayoutNewHistoryContentItemBinding layoutNewHistoryContentItemBinding) {
        this.bean = simpleTheaterBean;
        this.this_onBind = layoutNewHistoryContentItemBinding;
    }

    @Override
    public final void onChanged(Object t) {
        SimpleTheaterBean simpleTheaterBean = bean;
        LayoutNewHistoryContentItemBinding layoutNewHistoryContentItemBinding = this_onBind;
        String str = (String) t;
        int initialPage = MineHistoryActivity.INITIAL_PAGE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(simpleTheaterBean, "$item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutNewHistoryContentItemBinding, "$bind");
        FollowChangeEvent followChangeEvent = new FollowChangeEvent(simpleTheaterBean.getTheater_parent_id(), true);
        org.greenrobot.eventbus.EventBus.getDefault().post(followChangeEvent);
        simpleTheaterBean.set_collect(1);
        // The button state is read back from the flag, so after set_collect(1) it comes out
        // checked; any other flag value would leave it unchecked.
        layoutNewHistoryContentItemBinding.collectBtn.setChecked(simpleTheaterBean.is_collect() == 1);
    }
}
