/*
 * One LiveData observer class serves several fragments: type picks the branch in onChanged, and
 * target is the fragment or bean that branch casts and acts on. Both are final, so each instance
 * serves one branch for its whole life. Branch 0 posts an unfollow event, and branches 1 to 5
 * drive the empty, success, refresh and loading states of the mine and theater pages. The default
 * branch feeds a loaded video page into VideoFragment and keeps its pageNum counter in step with
 * each load.
 */
package app.listeners2;

import androidx.lifecycle.Observer;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.data.response.RecommendVideoBigBean;
import com.jz.jzdj.databinding.FragmentMineLikeitBinding;
import com.jz.jzdj.databinding.FragmentTheaterBinding;
import com.jz.jzdj.databinding.FragmentTheaterHotPlayBinding;
import com.jz.jzdj.databinding.FragmentVideoBinding;
import com.jz.jzdj.ui.fragment.MineAppointmentFragment;
import com.jz.jzdj.ui.fragment.MineLikeItFragment;
import com.jz.jzdj.ui.fragment.TheaterFragment;
import com.jz.jzdj.ui.fragment.TheaterHotPlayFragment;
import com.jz.jzdj.ui.fragment.TheaterSubListFragment;
import com.jz.jzdj.ui.fragment.VideoFragment;
import com.jz.jzdj.ui.fragment.VideoSortRunnable;
import com.ss.ttvideoengine.TTVideoEngine;
import event.FollowChangeEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final /* synthetic */ class FragmentDataObserver implements Observer {
    public final /* synthetic */ int type;
    public final /* synthetic */ Object target;

    public /* synthetic */ FragmentDataObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            // Ignores the observed value and posts an unfollow change (false) for the bean's
            // parent id on the default EventBus, while VideoLoginObserver posts the same event
            // with true.
            case 0:
                RecommendVideoBean recommendVideoBean = (RecommendVideoBean) target;
                event.FollowChangeEvent followChangeEvent = new event.FollowChangeEvent(recommendVideoBean.getParent_id(), false);
                org.greenrobot.eventbus.EventBus.getDefault().post(followChangeEvent);
                return;
            // Shows the empty state on any delivery, whatever the value.
            case 1:
                MineAppointmentFragment mineAppointmentFragment = (MineAppointmentFragment) target;
                mineAppointmentFragment.showEmptyUi();
                return;
            case 2:
                MineLikeItFragment mineLikeItFragment = (MineLikeItFragment) target;
                List likeList = (List) obj;
                // A null or empty list leaves the status view and adapter as they were; a null
                // adapter still gets the success state, only the models are skipped.
                if (!(likeList == null || likeList.isEmpty())) {
                    ((FragmentMineLikeitBinding) mineLikeItFragment.getBinding()).statusView.showSuccess();
                    BindingAdapter bindingAdapter = mineLikeItFragment.adapter;
                    if (bindingAdapter != null) {
                        bindingAdapter.setModels(likeList);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                TheaterFragment theaterFragment = (TheaterFragment) target;
                Boolean bool = (Boolean) obj;
                // Refresh is finished only when the value is false and true is ignored; a null
                // value would throw when unboxed.
                if (!bool.booleanValue()) {
                    ((FragmentTheaterBinding) theaterFragment.getBinding()).smartRefreshLayout.finishRefresh(true);
                    return;
                }
                return;
            case 4:
                TheaterHotPlayFragment theaterHotPlayFragment = (TheaterHotPlayFragment) target;
                Pair pair = (Pair) obj;
                // The first element picks the path: true finishes through finish with both flags,
                // false only finishes load-more as successful.
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    ((FragmentTheaterHotPlayBinding) theaterHotPlayFragment.getBinding()).refresh.finish((Boolean) pair.getFirst(), (Boolean) pair.getSecond());
                    return;
                } else {
                    ((FragmentTheaterHotPlayBinding) theaterHotPlayFragment.getBinding()).refresh.finishLoadMore(true);
                    return;
                }
            case 5:
                TheaterSubListFragment theaterSubListFragment = (TheaterSubListFragment) target;
                Boolean loading = (Boolean) obj;
                // Only a false loading value clears the parent view model's tabsLoading flag, and
                // true leaves it as set.
                if (!loading.booleanValue()) {
                    theaterSubListFragment.getParentViewModel().getTabsLoading().setValue(Boolean.FALSE);
                    return;
                }
                return;
            default:
                VideoFragment videoFragment = (VideoFragment) target;
                RecommendVideoBigBean recommendVideoBigBean = (RecommendVideoBigBean) obj;
                TTVideoEngine tTVideoEngine = videoFragment.videoEngine;
                // Playback on the current engine is stopped before the new page is built.
                if (tTVideoEngine != null) {
                    tTVideoEngine.stop();
                }
                // A null list becomes an empty one so buildItemsWithAds always gets a list; the
                // refresh layout's refresh is then finished with 300, true and false on every
                // delivery, at any page.
                ArrayList<RecommendVideoBean> videoList = recommendVideoBigBean.getList();
                ArrayList newVideos;
                if (videoList != null) {
                    newVideos = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) videoList);
                } else {
                    newVideos = new ArrayList();
                }
                ((FragmentVideoBinding) videoFragment.getBinding()).refreshLayout.finishRefresh(300, true, Boolean.FALSE);
                // pageNum 1 with no items sets the page with true, moves pageNum to 2 and turns on
                // load-more. pageNum 1 with items already shown empties the adapter and posts
                // VideoSortRunnable with the new videos to the refresh layout, without advancing
                // pageNum in this branch.
                if (videoFragment.pageNum == 1) {
                    if (videoFragment.itemList.size() == 0) {
                        videoFragment.setVideoList(videoFragment.buildItemsWithAds(newVideos), true);
                        videoFragment.pageNum++;
                        ((FragmentVideoBinding) videoFragment.getBinding()).refreshLayout.setEnableLoadMore(true);
                        ((FragmentVideoBinding) videoFragment.getBinding()).refreshLayout.setPreloadIndex(5);
                        return;
                    }
                    BindingAdapter videoAdapter = videoFragment.adapter;
                    if (videoAdapter != null) {
                        videoAdapter.setModels(new ArrayList());
                    }
                    ((FragmentVideoBinding) videoFragment.getBinding()).refreshLayout.post(new VideoSortRunnable(videoFragment, newVideos));
                    return;
                }
                // Pages after the first call setVideoList with false, while a first load with an
                // empty list uses true.
                videoFragment.setVideoList(videoFragment.buildItemsWithAds(newVideos), false);
                // Example: a delivery at pageNum 3 sets its items with false, leaves pageNum at 4
                // and also finishes load-more.
                videoFragment.pageNum++;
                ((FragmentVideoBinding) videoFragment.getBinding()).refreshLayout.setEnableLoadMore(true);
                ((FragmentVideoBinding) videoFragment.getBinding()).refreshLayout.setPreloadIndex(5);
                ((FragmentVideoBinding) videoFragment.getBinding()).refreshLayout.finishLoadMore(true);
                return;
        }
    }
}
