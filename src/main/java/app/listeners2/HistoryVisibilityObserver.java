/*
 * Switches the video history fragment between its collected list and its recommendations. Type 0
 * empties the collected list and asks the view model for recommendations. Any other type shows or
 * hides the recommendation list according to the list it receives.
 */
package app.listeners2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding;
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment;
import com.jz.jzdj.ui.viewmodel.HomeVideoHistoryViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.image.AppHelper;

public final class HistoryVisibilityObserver implements Observer {
    public final HomeVideoHistoryFragment fragment;
    public final int type;

    public HistoryVisibilityObserver(HomeVideoHistoryFragment fragment, int type) {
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
                // Only true acts. False changes nothing, and null fails the not-null check.
                if (bool.booleanValue()) {
                    final RecyclerView recyclerView = ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).rvCollect;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvCollect");
                    // Inside this branch bool is true, so the empty placeholder is always hidden
                    // (8) here along with the collected list. The recommendation refresh is
                    // requested only after the views are updated.
                    AppHelper.getBindingAdapter(recyclerView).setModels(new ArrayList<Object>());
                    ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).layoutEmptyCollect.setVisibility(bool.booleanValue() ? 8 : 0);
                    ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).rvCollect.setVisibility(8);
                    ((HomeVideoHistoryViewModel) fragment.getViewModel()).recommendRefresh();
                    return;
                }
                return;
            }
            default: {
                HomeVideoHistoryFragment fragment = this.fragment;
                List list = (List) obj;
                int i2 = HomeVideoHistoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A non-empty list shows the recommendations and, beside them, the empty
                // placeholder. A null or empty list only hides the recommendation list and leaves
                // the placeholder as it was.
                if ((list == null || list.isEmpty()) ? false : true) {
                    ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).rvRecommend.setVisibility(0);
                    final RecyclerView recyclerView2 = ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).rvRecommend;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rvRecommend");
                    AppHelper.getBindingAdapter(recyclerView2).setModels(list);
                    ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).layoutEmptyCollect.setVisibility(0);
                    return;
                }
                ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).rvRecommend.setVisibility(8);
                return;
            }
        }
    }
}
