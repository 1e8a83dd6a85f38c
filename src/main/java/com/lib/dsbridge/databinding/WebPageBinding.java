/*
 * Gives typed access to the web_page layout through data binding. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the default binding component, and bind wraps a view that
 * is already inflated. Because this class is abstract, what both paths return is a concrete
 * subclass cast to this type.
 */
package com.lib.dsbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.dsbridge.R;

/**
 * Binding for web_page (the WebActivity frame). It has no variables and no observed fields.
 */
public abstract class WebPageBinding extends ViewDataBinding {

    protected WebPageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WebPageBinding>inflateInternal(inflater, R.layout.web_page, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays unattached, so
        // the caller must add it to a window or group itself.
        return inflate(inflater, null, false);
    }

    public static WebPageBinding bind(@NonNull View view) {
        return (WebPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.web_page);
    }
}
