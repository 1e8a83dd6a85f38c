/*
 * Observer that, on any delivered value, posts a follow change (true) for the captured video's
 * parent id on the default EventBus. It then asks the video view model to show its notice when
 * NotificationUtils reports notifications as off.
 */
package app.listeners2;

import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.ui.fragment.VideoFragment;
import com.jz.jzdj.ui.viewmodel.VideoViewModel;
import event.FollowChangeEvent;

public final class VideoLoginObserver implements Observer {
    public final /* synthetic */ RecommendVideoBean video;
    public final /* synthetic */ VideoFragment fragment;

    public /* synthetic */ VideoLoginObserver(RecommendVideoBean recommendVideoBean, VideoFragment videoFragment) {
        this.video = recommendVideoBean;
        this.fragment = videoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        RecommendVideoBean recommendVideoBean = this.video;
        VideoFragment videoFragment = this.fragment;
        FollowChangeEvent followChangeEvent = new FollowChangeEvent(recommendVideoBean.getParent_id(), true);
        org.greenrobot.eventbus.EventBus.getDefault().post(followChangeEvent);
        // The event is posted before this check, so subscribers hear of the follow whether or not
        // the notice is shown.
        if (!com.blankj.utilcode.util.NotificationUtils.areNotificationsEnabled()) {
            ((VideoViewModel) videoFragment.getViewModel()).showNotice();
        }
    }
}
