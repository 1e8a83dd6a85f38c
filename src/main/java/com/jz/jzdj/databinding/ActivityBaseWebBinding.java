/*
 * Abstract data-binding class for the base web activity layout, exposing its single WebView. The
 * static bind and inflate methods obtain an instance through ViewDataBinding's helpers with the
 * default component, and a subclass provides the WebView.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public abstract class ActivityBaseWebBinding extends ViewDataBinding {

    // --- 变量
    @NonNull
    public final WebView baseWebView;

    public ActivityBaseWebBinding(
        Object _bindingComponent,
        View _root,
        WebView baseWebView) {
        // 0 means there are no observable fields to track.
        super(_bindingComponent, _root, 0);

        this.baseWebView = baseWebView;
    }

    public static ActivityBaseWebBinding bind(@NonNull View root) {
        // Binds a view already inflated from activity_base_web and casts the result.
        return (ActivityBaseWebBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.activity_base_web);
    }

    @NonNull
    public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
        return (ActivityBaseWebBinding)inflateInternal(inflater, R.layout.activity_base_web, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout parameters but does not receive the
        // view.
        return (ActivityBaseWebBinding)inflateInternal(inflater, R.layout.activity_base_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
