/*
 * Declares a binding for R.layout.activity_welfare_web whose only typed handle is a FrameLayout
 * named container. Its inflate and bind entry points resolve the concrete subclass through the
 * library's default DataBindingComponent.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public abstract class ActivityWelfareWebBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    public ActivityWelfareWebBinding(Object _bindingComponent, View _root
            , FrameLayout container
            ) {
        // No observable fields are watched, hence the count of 0.
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    @NonNull
    public static ActivityWelfareWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout params.
        return (ActivityWelfareWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_welfare_web,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWelfareWebBinding inflate(@NonNull LayoutInflater inflater) {
        return (ActivityWelfareWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_welfare_web,
                null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWelfareWebBinding bind(@NonNull View view) {
        // The view must have been inflated from R.layout.activity_welfare_web, since the binding
        // class is looked up by that layout id.
        return (ActivityWelfareWebBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_welfare_web);
    }
}
