/*
 * Ends the video history fragment's refresh layout from a pair of Boolean flags. Type 0 closes a
 * pull-to-refresh and any other type closes a load-more. In both branches, a true first flag hands
 * both flags to finish instead.
 */
package app.listeners2;

import androidx.lifecycle.Observer;

import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding;
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryToggleObserver implements Observer {
    public final HomeVideoHistoryFragment fragment;
    public final int type;

    public HistoryToggleObserver(HomeVideoHistoryFragment fragment, int type) {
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
                // With a false first flag, finishRefresh(true) runs regardless of the second flag.
                // A null pair or a null flag fails on unboxing.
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
                Pair pair2 = (Pair) obj;
                int i2 = HomeVideoHistoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same test as the first branch, but a false first flag ends a load-more through
                // finishLoadMore(true).
                if (((Boolean) pair2.getFirst()).booleanValue()) {
                    ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).refresh.finish((boolean) (Boolean) pair2.getFirst(), (boolean) (Boolean) pair2.getSecond());
                    return;
                } else {
                    ((FragmentHomeVideoHistoryBinding) fragment.getBinding()).refresh.finishLoadMore(true);
                    return;
                }
            }
        }
    }
}
