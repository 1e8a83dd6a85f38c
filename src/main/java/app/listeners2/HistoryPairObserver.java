/*
 * Applies three observed values to the video history fragment. Type 0 clears the recently watched
 * section, type 1 fills or empties the collected list, and any other type closes a load-more using
 * a pair of flags. Type 1 also hides the recommendation list whenever collected items exist.
 */
package app.listeners2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding;
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import app.image.AppHelper;

public final class HistoryPairObserver implements Observer {
    public final HomeVideoHistoryFragment fragment;
    public final int type;

    public HistoryPairObserver(HomeVideoHistoryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                HomeVideoHistoryFragment fragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i = HomeVideoHistoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // Only true clears the section. False leaves it alone, and a null value fails the
                // not-null check on it.
                if (bool.booleanValue()) {
                    final DirectionPreferenceRecyclerView recyclerView = ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).rvRecentlyWatch;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvRecentlyWatch");
                    AppHelper.getBindingAdapter(recyclerView).setModels(new ArrayList<Object>());
                    ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).layoutRecentlyWatch.setVisibility(bool.booleanValue() ? 8 : 0);
                    return;
                }
                return;
            }
            case 1: {
                HomeVideoHistoryFragment fragment = this.fragment;
                List list = (List) obj;
                int i2 = HomeVideoHistoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // For a null or empty list, the empty placeholder shows and the collected list
                // hides. The recommendation list is left as it was.
                if (list == null || list.isEmpty()) {
                    ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).layoutEmptyCollect.setVisibility(0);
                    ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).rvCollect.setVisibility(8);
                    return;
                }
                ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).rvCollect.setVisibility(0);
                ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).layoutEmptyCollect.setVisibility(8);
                ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).rvRecommend.setVisibility(8);
                // With items present, the placeholder and the recommendation list are hidden
                // before the collected list receives its models. The list branch of
                // HistoryVisibilityObserver can show the recommendation list again, so whichever
                // of the two runs last decides its visibility.
                final RecyclerView recyclerView2 = ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).rvCollect;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rvCollect");
                AppHelper.getBindingAdapter(recyclerView2).setModels(list);
                return;
            }
            default: {
                HomeVideoHistoryFragment fragment = this.fragment;
                Pair pair = (Pair) obj;
                int i3 = HomeVideoHistoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unlike the refresh handlers, a false first flag closes a load-more with
                // finishLoadMore(true). A true one passes both flags to finish.
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).refresh.finish((boolean) (Boolean) pair.getFirst(), (boolean) (Boolean) pair.getSecond());
                    return;
                } else {
                    ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).refresh.finishLoadMore(true);
                    return;
                }
            }
        }
    }
}
