/*
 * Binding for activity_theater_hot_top that exposes a tab bar, a view pager and an image view,
 * with static inflate and bind factories that use the default binding component. No fields are
 * observed, so the superclass gets 0 local fields.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jz.htdj.R;

public abstract class ActivityTheaterHotTopBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * A subclass must pass the views in this parameter order: pager, tabs, image; the fields are
     * final and set once after super.
     */
    public ActivityTheaterHotTopBinding(Object _bindingComponent, View _root, ViewPager2 viewPager, TabLayout tabLayout,
            AppCompatImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.imageView = imageView;
    }

    @NonNull
    public static ActivityTheaterHotTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Attaches the inflated layout to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityTheaterHotTopBinding>inflateInternal(inflater, R.layout.activity_theater_hot_top, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTheaterHotTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<ActivityTheaterHotTopBinding>inflateInternal(inflater, R.layout.activity_theater_hot_top, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTheaterHotTopBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout.
        return (ActivityTheaterHotTopBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_theater_hot_top);
    }
}
