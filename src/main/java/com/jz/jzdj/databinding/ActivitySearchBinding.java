/*
 * Holds typed references to six views of the activity_search layout: the toolbar, search field,
 * clear icon, key list, back icon and search text. Instances come from the static inflate and bind
 * helpers, which go through ViewDataBinding with DataBindingUtil's default component. Subclasses
 * such as ActivitySearchBindingImpl supply the views to the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

    @androidx.annotation.NonNull
    public final android.widget.EditText etSearch;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivSearchClear;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearchKey;

    @androidx.annotation.NonNull
    public final android.widget.ImageView toolbarBack;

    @androidx.annotation.NonNull
    public final android.widget.TextView toolbarSearch;

    public ActivitySearchBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clToolbar
        , android.widget.EditText etSearch
        , android.widget.ImageView ivSearchClear
        , androidx.recyclerview.widget.RecyclerView rvSearchKey
        , android.widget.ImageView toolbarBack
        , android.widget.TextView toolbarSearch
    ) {
        // The third argument is the count of observed local fields the base class reserves, and it
        // is zero here, so nothing is watched.
        super(_bindingComponent, _root, 0);
        this.clToolbar = clToolbar;
        this.etSearch = etSearch;
        this.ivSearchClear = ivSearchClear;
        this.rvSearchKey = rvSearchKey;
        this.toolbarBack = toolbarBack;
        this.toolbarSearch = toolbarSearch;
    }

    @NonNull
    public static ActivitySearchBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; when false, root only
        // supplies layout parameters and may be null.
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate (@NonNull LayoutInflater inflater) {
        // Works like the overload above but with no parent and no attaching, so the root view gets
        // no parent layout parameters.
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding bind (@NonNull View view) {
        // The view must already be the root of an inflated activity_search layout, since the
        // layout id picks which binding class is built.
        return (ActivitySearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
    }
}
