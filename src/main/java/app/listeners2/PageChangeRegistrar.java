/*
 * Runnable that attaches a new PageChangeCallback, built around the fragment, to the fragment's
 * pager. Each run creates and registers a fresh callback, and nothing here removes an earlier one.
 * The fragment's binding must exist when it runs.
 */
package app.listeners2;

import com.jz.jzdj.databinding.FragmentHomeVideoAllBinding;
import com.jz.jzdj.ui.fragment.HomeVideoAllFragment;
import com.jz.jzdj.ui.fragment.PageChangeCallback;

import kotlin.jvm.internal.Intrinsics;

public final class PageChangeRegistrar implements Runnable {
    public final HomeVideoAllFragment fragment;

    public PageChangeRegistrar(HomeVideoAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HomeVideoAllFragment fragment = this.fragment;
        int i = HomeVideoAllFragment.HISTORY_TAB_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((FragmentHomeVideoAllBinding) fragment.getBinding()).pager.registerOnPageChangeCallback(new PageChangeCallback(fragment));
    }
}
