/*
 * Keeps references to three views of R.layout.fragment_mine_likeit: a StatusView, a paging refresh
 * layout and a RecyclerView. An instance comes either from inflating that layout or from attaching
 * to a view already inflated from it. Each factory passes DataBindingUtil's default component to
 * the library and casts the returned binding to this type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.htdj.R;
import com.jz.jzdj.ui.view.statusview.StatusView;

public abstract class FragmentMineLikeitBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView likeitList;
    @NonNull
    public final PageRefreshLayout refreshLayout;
    @NonNull
    public final StatusView statusView;

    /**
     * The parameter order is refresh layout, list, status view, which is not the order of the
     * fields above. The concrete binding passes its slots in this parameter order.
     */
    public FragmentMineLikeitBinding(Object _bindingComponent, View _root, PageRefreshLayout refreshLayout,
                                     RecyclerView likeitList, StatusView statusView) {
        super(_bindingComponent, _root, 0);
        this.refreshLayout = refreshLayout;
        this.likeitList = likeitList;
        this.statusView = statusView;
    }

    /**
     * The cast only holds if the library creates this class for fragment_mine_likeit.
     */
    public static FragmentMineLikeitBinding bind(@NonNull View view) {
        return ((FragmentMineLikeitBinding)bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_mine_likeit));
    }

    @NonNull
    public static FragmentMineLikeitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return ((FragmentMineLikeitBinding)inflateInternal(inflater, R.layout.fragment_mine_likeit, root, attachToRoot,
                DataBindingUtil.getDefaultComponent()));
    }

    /**
     * Inflates with no parent and without attaching, leaving placement of the root to the caller.
     */
    @NonNull
    public static FragmentMineLikeitBinding inflate(@NonNull LayoutInflater inflater) {
        return ((FragmentMineLikeitBinding)inflateInternal(inflater, R.layout.fragment_mine_likeit, null, false,
                DataBindingUtil.getDefaultComponent()));
    }
}
