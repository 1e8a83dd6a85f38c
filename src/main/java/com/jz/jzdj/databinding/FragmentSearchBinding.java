/*
 * Exposes six views of R.layout.fragment_search: two ImageViews, a TextView, a ConstraintLayout, a
 * RecyclerView and a TagContainerLayout. Instances come either from inflating that layout or from
 * attaching to a view already inflated from it. Each time the library receives DataBindingUtil's
 * default component, and the result is cast to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.htdj.R;
import com.jz.jzdj.ui.view.androidtagview.TagContainerLayout;

public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClearHistory;
    @NonNull
    public final RecyclerView rvHotLinear;
    @NonNull
    public final TextView historyText;
    @NonNull
    public final ImageView loadingBoneIcon;
    @NonNull
    public final ConstraintLayout loadingLayout;
    @NonNull
    public final TagContainerLayout tagView;

    /**
     * The parameter order differs from the field order. ivClearHistory and loadingBoneIcon are
     * both ImageView, so swapping them would compile. The concrete binding passes slot 2 first and
     * slot 7 second.
     */
    public FragmentSearchBinding(Object _bindingComponent, View _root, ImageView ivClearHistory,
                                 ImageView loadingBoneIcon, ConstraintLayout loadingLayout, RecyclerView rvHotLinear,
                                 TagContainerLayout tagView, TextView historyText) {
        super(_bindingComponent, _root, 0);
        this.ivClearHistory = ivClearHistory;
        this.loadingBoneIcon = loadingBoneIcon;
        this.loadingLayout = loadingLayout;
        this.rvHotLinear = rvHotLinear;
        this.tagView = tagView;
        this.historyText = historyText;
    }

    /**
     * The view must be inflated from fragment_search, because the cast depends on the library
     * creating this class for that id.
     */
    public static FragmentSearchBinding bind(@NonNull View view) {
        return ((FragmentSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search));
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return ((FragmentSearchBinding)inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot,
                DataBindingUtil.getDefaultComponent()));
    }

    /**
     * Uses no parent and no attachment, so the caller places the returned root.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return ((FragmentSearchBinding)inflateInternal(inflater, R.layout.fragment_search, null, false,
                DataBindingUtil.getDefaultComponent()));
    }
}
