/*
 * Holds the views of the theater detail item layout: four non-null view references captured at
 * construction. Static factories either inflate item_theater_detail or attach to an already
 * inflated root. ItemTheaterDetailBindingImpl extends this class and finds the four views.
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

public abstract class ItemTheaterDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLook;
    @NonNull
    public final ConstraintLayout rlItem;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final ImageView ivTag;
    public ItemTheaterDetailBinding(Object _bindingComponent, View _root, ImageView ivLook, ConstraintLayout rlItem, TextView tvNum, ImageView ivTag) {
        // The trailing 0 is the count of observed fields. The subclass's onFieldChange always
        // returns false to match.
        super(_bindingComponent, _root, 0);
        this.ivLook = ivLook;
        this.rlItem = rlItem;
        this.tvNum = tvNum;
        this.ivTag = ivTag;
    }

    public static ItemTheaterDetailBinding bind(@NonNull View view) {
        // The view passed in must be the root of item_theater_detail for the cast to the returned
        // type to hold.
        return (ItemTheaterDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_theater_detail);
    }

    @NonNull
    public static ItemTheaterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the parent supplies layout params without
        // adding the view, which is the usual choice for list rows.
        return (ItemTheaterDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_detail, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTheaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params declared on the XML root are not applied to the
        // inflated view.
        return (ItemTheaterDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_detail, null,
                false, DataBindingUtil.getDefaultComponent());
    }
}
