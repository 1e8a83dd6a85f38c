/*
 * Holds the views of the hot play list item: six non-null views, including a TagContainerLayout,
 * plus a bindable TheaterHotItem. The static factories inflate item_theater_hot_play or bind an
 * existing root. ItemTheaterHotPlayBindingImpl fills the views once setItem supplies the item.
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
import com.jz.jzdj.ui.view.androidtagview.TagContainerLayout;
import com.lib.common.widget.alpha.UIImageView;

public abstract class ItemTheaterHotPlayBinding extends ViewDataBinding {
    @NonNull
    public final UIImageView ivCover;
    @NonNull
    public final TagContainerLayout tagContainer;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvSubtitle;
    /**
     * Null until setItem runs, and returned as is by getItem.
     */
    @Bindable
    public TheaterHotItem mItem;
    public ItemTheaterHotPlayBinding(Object _bindingComponent, View _root, UIImageView ivCover,
            TagContainerLayout tagContainer, TextView tvTag, TextView tvTitle, TextView tvNumber,
            TextView tvSubtitle) {
        // No observed fields, so edits made inside the item need another setItem call to appear.
        super(_bindingComponent, _root, 0);
        this.ivCover = ivCover;
        this.tagContainer = tagContainer;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.tvNumber = tvNumber;
        this.tvSubtitle = tvSubtitle;
    }

    public static ItemTheaterHotPlayBinding bind(@NonNull View view) {
        // The view must be the root of item_theater_hot_play for the returned cast to hold.
        return (ItemTheaterHotPlayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_theater_hot_play);
    }

    @NonNull
    public static ItemTheaterHotPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false gives correct layout params without adding
        // the row to the parent.
        return (ItemTheaterHotPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_hot_play,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTheaterHotPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so layout params from the XML root are dropped.
        return (ItemTheaterHotPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_hot_play,
                null, false, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TheaterHotItem getItem() {
        return mItem;
    }

    /**
     * The implementation stores the item, sets dirty bit 0x1, notifies property id 2 and requests
     * a rebind.
     */
    public abstract void setItem(@Nullable TheaterHotItem item);
}
