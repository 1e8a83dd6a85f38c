/*
 * Abstract binding type for the speed menu layout, exposing its container view. The static
 * factories go through the data binding library with the default component, which supplies the
 * concrete binding for this layout.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public abstract class SpeedMenuLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat container;

    public SpeedMenuLayoutBinding(Object _bindingComponent, View _root, LinearLayoutCompat container) {
        // The 0 is the number of observed fields; this layout observes none.
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    public static SpeedMenuLayoutBinding bind(@NonNull View view) {
        // The view must already be inflated from the speed menu layout; the cast relies on the
        // library returning this layout's binding.
        return (SpeedMenuLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.speed_menu_layout);
    }

    @NonNull
    public static SpeedMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (SpeedMenuLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.speed_menu_layout, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpeedMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // parent.
        return (SpeedMenuLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.speed_menu_layout, null,
                false, DataBindingUtil.getDefaultComponent());
    }
}
