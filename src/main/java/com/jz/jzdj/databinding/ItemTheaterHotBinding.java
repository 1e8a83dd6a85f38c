/*
 * Holds the views of a hot theater list item: four non-null views plus a bindable TheaterHotItem.
 * Callers inflate or bind through the static factories, then pass the item to setItem.
 * ItemTheaterHotBindingImpl stores the item, marks it dirty and requests a rebind that fills the
 * cover and the text views.
 */
package com.jz.jzdj.databinding;

import app.theater.item.TheaterHotItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.lib.common.widget.alpha.UIImageView;

public abstract class ItemTheaterHotBinding extends ViewDataBinding {
    @NonNull
    public final UIImageView ivCover;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvHot;
    @NonNull
    public final TextView tvNumber;
    /**
     * The last item passed to setItem. It stays null until set, and getItem returns it unchanged.
     */
    @Bindable
    public TheaterHotItem mItem;
    public ItemTheaterHotBinding(Object _bindingComponent, View _root, UIImageView ivCover,
            TextView tvName, TextView tvHot, TextView tvNumber) {
        // With 0 observed fields, changes made inside the item are not shown until setItem or
        // invalidateAll runs again.
        super(_bindingComponent, _root, 0);
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.tvHot = tvHot;
        this.tvNumber = tvNumber;
    }

    public static ItemTheaterHotBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from item_theater_hot rather than inflating a new
        // one.
        return (ItemTheaterHotBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_theater_hot);
    }

    @NonNull
    public static ItemTheaterHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only supplies layout params, as list adapters need.
        return (ItemTheaterHotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_hot, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTheaterHotBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the XML root's layout params are not applied.
        return (ItemTheaterHotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_hot, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TheaterHotItem getItem() {
        return mItem;
    }

    /**
     * Abstract so that the concrete class can set its dirty bit and notify property id 2 along
     * with storing the item.
     */
    public abstract void setItem(@Nullable TheaterHotItem item);
}
