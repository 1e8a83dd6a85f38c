/*
 * Serves two observers in one class, picked by type: type 0 un-collects a theater on the history
 * screen, and any other type passes both stored objects to VideoFragment's toggleLike and ignores
 * the emitted value. The first and second objects must have the types their branch casts to.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.data.response.SimpleTheaterBean;
import com.jz.jzdj.databinding.LayoutNewHistoryContentItemBinding;
import com.jz.jzdj.ui.activity.MineHistoryActivity;
import com.jz.jzdj.ui.fragment.VideoFragment;
import event.FollowChangeEvent;

public final class HistoryCollectObserver implements Observer {
    public final int type;
    public final Object first;
    public final Object second;

    public HistoryCollectObserver(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        switch (type) {
            case 0:
                SimpleTheaterBean item = (SimpleTheaterBean) first;
                LayoutNewHistoryContentItemBinding bind = (LayoutNewHistoryContentItemBinding) second;
                String str = (String) t;
                int initialPage = MineHistoryActivity.INITIAL_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bind, "$bind");
                // The event carries false and the parent id, so listeners treat it as a removal of
                // that theater.
                FollowChangeEvent followChangeEvent = new FollowChangeEvent(item.getTheater_parent_id(), false);
                org.greenrobot.eventbus.EventBus.getDefault().post(followChangeEvent);
                // Writing 2 and then checking is_collect() == 1 leaves the collect button
                // unchecked, so the row shows the removal at once.
                item.set_collect(2);
                bind.collectBtn.setChecked(item.is_collect() == 1);
                return;
            default:
                // Both stored objects must be RecommendVideoBean here, or the cast throws when a
                // value is emitted.
                VideoFragment.Companion.toggleLike((RecommendVideoBean) first, (RecommendVideoBean) second);
                return;
        }
    }
}
