/*
 * Holds six views of R.layout.fragment_search_result: an ImageView, a ConstraintLayout, two
 * RecyclerViews, a NestedScrollView and a TextView. An instance is made either by inflating that
 * layout or by attaching to a view already inflated from it. Both paths use DataBindingUtil's
 * default component and cast the library's binding to this type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.htdj.R;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView loadingBoneIcon;
    @NonNull
    public final ConstraintLayout loadingLayout;
    @NonNull
    public final RecyclerView remindResultList;
    @NonNull
    public final NestedScrollView remindScrollView;
    @NonNull
    public final RecyclerView searchResultList;
    @NonNull
    public final TextView hintText;

    /**
     * The constructor order (icon, loading layout, remind list, search list, scroll view, hint) is
     * not the field order. remindResultList and searchResultList are both RecyclerView, so passing
     * them swapped would still compile.
     */
    public FragmentSearchResultBinding(Object _bindingComponent, View _root, ImageView loadingBoneIcon,
                                       ConstraintLayout loadingLayout, RecyclerView remindResultList,
                                       RecyclerView searchResultList, NestedScrollView remindScrollView,
                                       TextView hintText) {
        super(_bindingComponent, _root, 0);
        this.loadingBoneIcon = loadingBoneIcon;
        this.loadingLayout = loadingLayout;
        this.remindResultList = remindResultList;
        this.searchResultList = searchResultList;
        this.remindScrollView = remindScrollView;
        this.hintText = hintText;
    }

    /**
     * The view must come from fragment_search_result, because the cast relies on the library
     * creating this class for that layout id.
     */
    public static FragmentSearchResultBinding bind(@NonNull View view) {
        return ((FragmentSearchResultBinding)bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_search_result));
    }

    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return ((FragmentSearchResultBinding)inflateInternal(inflater, R.layout.fragment_search_result, root,
                attachToRoot, DataBindingUtil.getDefaultComponent()));
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root.
     */
    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return ((FragmentSearchResultBinding)inflateInternal(inflater, R.layout.fragment_search_result, null,
                false, DataBindingUtil.getDefaultComponent()));
    }
}
