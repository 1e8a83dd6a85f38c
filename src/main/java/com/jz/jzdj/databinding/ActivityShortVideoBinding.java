/*
 * Holds typed references to nine views of the activity_short_video layout plus a view model
 * variable. The views are fixed in the constructor, while the view model is supplied later through
 * setViewModel, which subclasses implement. Instances are made by the static inflate and bind
 * helpers using DataBindingUtil's default component.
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
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;

public abstract class ActivityShortVideoBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameTop;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameBottom;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageFirst;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageSecond;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageThird;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageFourth;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutPayOptions;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;

    @androidx.databinding.Bindable
    public ShortVideoViewModel mViewModel;

    public ActivityShortVideoBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.FrameLayout frameTop
        , android.widget.FrameLayout frameBottom
        , android.widget.ImageView imageFirst
        , android.widget.ImageView imageSecond
        , android.widget.ImageView imageThird
        , android.widget.ImageView imageFourth
        , android.widget.LinearLayout layoutPayOptions
        , androidx.recyclerview.widget.RecyclerView recyclerList
    ) {
        // The base class reserves three observed local-field slots here, compared with zero in the
        // bindings that take no variables.
        super(_bindingComponent, _root, 3);
        this.rootLayout = rootLayout;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.layoutPayOptions = layoutPayOptions;
        this.recyclerList = recyclerList;
    }

    /**
     * The parameter accepts null, so a caller can clear the view model as well as set it.
     */
    public abstract void setViewModel (@androidx.annotation.Nullable ShortVideoViewModel vm);

    @NonNull
    public static ActivityShortVideoBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_short_video; attachToRoot true adds the tree to root, and false uses
        // root only for layout parameters.
        return (ActivityShortVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_short_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShortVideoBinding inflate (@NonNull LayoutInflater inflater) {
        // With no parent, the result is unattached and has no parent layout parameters.
        return (ActivityShortVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_short_video, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShortVideoBinding bind (@NonNull View view) {
        // The view must be the root of an inflated activity_short_video layout, because the layout
        // id selects the binding.
        return (ActivityShortVideoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_short_video);
    }
}
