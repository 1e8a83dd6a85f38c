/*
 * Handles two observed values for the video history fragment's recommendation area. Type 0 ends a
 * pull-to-refresh from a pair of flags, and any other type clears the recommendation list when the
 * value is true.
 */
package app.listeners2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding;
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment;

import java.util.ArrayList;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import app.image.AppHelper;

public final class HistoryRecommendObserver implements Observer {
    public final HomeVideoHistoryFragment fragment;
    public final int type;

    public HistoryRecommendObserver(HomeVideoHistoryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                HomeVideoHistoryFragment fragment = this.fragment;
                Pair pair = (Pair) obj;
                int i = HomeVideoHistoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // With a true first flag, both flags go to finish. With a false one,
                // finishRefresh(true) ends the refresh as a success and ignores the second flag. A
                // null pair or a null flag fails on unboxing.
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).refresh.finish((boolean) (Boolean) pair.getFirst(), (boolean) (Boolean) pair.getSecond());
                    return;
                } else {
                    ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).refresh.finishRefresh(true);
                    return;
                }
            }
            default: {
                HomeVideoHistoryFragment fragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i2 = HomeVideoHistoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // Only true acts: it empties the adapter's models and hides the list (8). False
                // leaves both untouched, and null fails the not-null check.
                if (bool.booleanValue()) {
                    final RecyclerView recyclerView = ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).rvRecommend;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvRecommend");
                    AppHelper.getBindingAdapter(recyclerView).setModels(new ArrayList<Object>());
                    ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).rvRecommend.setVisibility(8);
                    return;
                }
                return;
            }
        }
    }
}
