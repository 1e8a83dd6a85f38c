/*
 * Abstract data-binding class for the common web activity layout, exposing one DWebView. bind and
 * inflate delegate to ViewDataBinding's helpers with the default component and cast the result to
 * this type.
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
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;

public abstract class ActivityCommonWebBinding extends ViewDataBinding {

    // --- 变量
    @NonNull
    public final DWebView commonWebView;

    public ActivityCommonWebBinding(
        Object _bindingComponent,
        View _root,
        DWebView commonWebView) {
        // No observable local fields are registered.
        super(_bindingComponent, _root, 0);

        this.commonWebView = commonWebView;
    }

    public static ActivityCommonWebBinding bind(@NonNull View root) {
        // Binds a view inflated from activity_common_web.
        return (ActivityCommonWebBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.activity_common_web);
    }

    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return (ActivityCommonWebBinding)inflateInternal(inflater, R.layout.activity_common_web, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and it receives the view only when attachToRoot is
        // true.
        return (ActivityCommonWebBinding)inflateInternal(inflater, R.layout.activity_common_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
