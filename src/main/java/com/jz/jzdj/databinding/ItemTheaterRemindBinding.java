/*
 * Holds the views of the remind item layout: a root ConstraintLayout, an icon and a text view, all
 * non-null, with no bindable variable. The static factories inflate item_theater_remind or attach
 * to an existing root, and the returned instance exposes the three views.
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

import com.jz.htdj.R;

public abstract class ItemTheaterRemindBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvRemind;
    public ItemTheaterRemindBinding(Object _bindingComponent, View _root,
            ConstraintLayout layoutRoot, ImageView ivIcon, TextView tvRemind) {
        // The 0 means no fields are observed, which fits a binding that has no variable.
        super(_bindingComponent, _root, 0);
        this.layoutRoot = layoutRoot;
        this.ivIcon = ivIcon;
        this.tvRemind = tvRemind;
    }

    public static ItemTheaterRemindBinding bind(@NonNull View view) {
        // The view passed in must be the root of item_theater_remind for the cast to hold.
        return (ItemTheaterRemindBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_theater_remind);
    }

    @NonNull
    public static ItemTheaterRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params.
        return (ItemTheaterRemindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_remind, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTheaterRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params declared on the XML root are not applied.
        return (ItemTheaterRemindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_remind, null,
                false, DataBindingUtil.getDefaultComponent());
    }
}
