/*
 * Abstract binding for the theater tab bar item layout, giving direct references to eight child
 * views: one frame, two image views, two linear layouts and three text views. Each field is set
 * once in the constructor from the views the concrete binding maps, and the static factories build
 * that binding through the data binding library with the default component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public abstract class TheaterTabbarTabItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flType;

    @NonNull
    public final ImageView ivTabImg;

    @NonNull
    public final ImageView ivTabImg01;

    @NonNull
    public final LinearLayout llType01;

    @NonNull
    public final LinearLayout llType02;

    @NonNull
    public final TextView tvTabLabel;

    @NonNull
    public final TextView tvTabLabel01;

    @NonNull
    public final TextView tvTabLabel02;

    /**
     * The parameters follow this order, not the slot order of the bindings array, so the subclass
     * must pass each view in this position.
     */
    public TheaterTabbarTabItemBinding(Object _bindingComponent, View _root, FrameLayout flType,
            ImageView ivTabImg, ImageView ivTabImg01, LinearLayout llType01, LinearLayout llType02,
            TextView tvTabLabel, TextView tvTabLabel01, TextView tvTabLabel02) {
        // 0 observed fields; this layout has no bound variables to watch.
        super(_bindingComponent, _root, 0);
        this.flType = flType;
        this.ivTabImg = ivTabImg;
        this.ivTabImg01 = ivTabImg01;
        this.llType01 = llType01;
        this.llType02 = llType02;
        this.tvTabLabel = tvTabLabel;
        this.tvTabLabel01 = tvTabLabel01;
        this.tvTabLabel02 = tvTabLabel02;
    }

    public static TheaterTabbarTabItemBinding bind(@NonNull View view) {
        // The view must come from the tab item layout; the cast relies on the library returning
        // this layout's binding.
        return (TheaterTabbarTabItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.theater_tabbar_tab_item);
    }

    @NonNull
    public static TheaterTabbarTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflater call delegates to the library, which attaches to root only when
        // attachToRoot is true.
        return (TheaterTabbarTabItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.theater_tabbar_tab_item,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TheaterTabbarTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return (TheaterTabbarTabItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.theater_tabbar_tab_item,
                null, false, DataBindingUtil.getDefaultComponent());
    }
}
