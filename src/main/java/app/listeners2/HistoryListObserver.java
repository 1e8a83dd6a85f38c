/*
 * Handles two observed values for the video history fragment. Type 0 shows the recently watched
 * list, and any other type ends the pull-to-refresh using a pair of Boolean flags.
 */
package app.listeners2;

import androidx.lifecycle.Observer;

import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding;
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;

import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import app.image.AppHelper;

public final class HistoryListObserver implements Observer {
    public final HomeVideoHistoryFragment fragment;
    public final int type;

    public HistoryListObserver(HomeVideoHistoryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                HomeVideoHistoryFragment fragment = this.fragment;
                List list = (List) obj;
                int i = HomeVideoHistoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null or empty list changes nothing, so the recently watched section keeps
                // whatever visibility and models it had.
                if ((list == null || list.isEmpty()) ? false : true) {
                    // The more entry appears only for 20 or more items. For example, 19 items
                    // leave it gone (8) and 20 make it visible (0).
                    if (list.size() >= 20) {
                        ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).viewMore.setVisibility(0);
                    } else {
                        ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).viewMore.setVisibility(8);
                    }
                    ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).layoutRecentlyWatch.setVisibility(0);
                    final DirectionPreferenceRecyclerView recyclerView = ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).rvRecentlyWatch;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvRecentlyWatch");
                    // The adapter is looked up from the recycler view itself and given the whole
                    // list as its new models.
                    AppHelper.getBindingAdapter(recyclerView).setModels(list);
                    return;
                }
                return;
            }
            default: {
                HomeVideoHistoryFragment fragment = this.fragment;
                Pair pair = (Pair) obj;
                int i2 = HomeVideoHistoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A true first flag passes both flags to finish. A false one ends the refresh as
                // successful with finishRefresh(true). A null pair or a null flag fails on
                // unboxing.
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).refresh.finish((boolean) (Boolean) pair.getFirst(), (boolean) (Boolean) pair.getSecond());
                    return;
                } else {
                    ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).refresh.finishRefresh(true);
                    return;
                }
            }
        }
    }
}
