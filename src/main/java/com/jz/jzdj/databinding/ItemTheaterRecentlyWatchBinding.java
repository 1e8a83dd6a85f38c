/*
 * Holds the views of a recently watched theater item: cover, root container, episode text and
 * title, plus a bindable SimpleTheaterBean. The static factories inflate
 * item_theater_recently_watch or bind an existing root. ItemTheaterRecentlyWatchBindingImpl shows
 * the item after setItem.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.jz.jzdj.data.response.SimpleTheaterBean;
import com.lib.common.widget.alpha.UIImageView;

public abstract class ItemTheaterRecentlyWatchBinding extends ViewDataBinding {
    @NonNull
    public final UIImageView ivCover;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvTitle;
    /**
     * The last bean passed to setItem, or null before any call.
     */
    @Bindable
    public SimpleTheaterBean mItem;
    /**
     * Takes the root first and the binding component last. ItemTheaterRecentlyWatchBindingImpl
     * passes its arguments in exactly this order.
     */
    public ItemTheaterRecentlyWatchBinding(View _root, TextView tvNumber, TextView tvTitle,
            ConstraintLayout layoutRoot, UIImageView ivCover, Object _bindingComponent) {
        // Zero observed fields, so changes to the bean show only after setItem or invalidateAll.
        super(_bindingComponent, _root, 0);
        this.ivCover = ivCover;
        this.layoutRoot = layoutRoot;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
    }

    public static ItemTheaterRecentlyWatchBinding bind(@NonNull View view) {
        // The view must be the root of item_theater_recently_watch.
        return (ItemTheaterRecentlyWatchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_theater_recently_watch);
    }

    @NonNull
    public static ItemTheaterRecentlyWatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false lets the parent supply layout params without adding the view.
        return (ItemTheaterRecentlyWatchBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_theater_recently_watch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTheaterRecentlyWatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the XML root's layout params are not applied.
        return (ItemTheaterRecentlyWatchBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_theater_recently_watch, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations store the bean, set dirty bit 0x1, notify property id 5 and request a
     * rebind.
     */
    public abstract void setItem(@Nullable SimpleTheaterBean item);
}
