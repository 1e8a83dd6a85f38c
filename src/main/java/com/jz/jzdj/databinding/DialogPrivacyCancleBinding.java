/*
 * Binding for the dialog_privacy_cancle layout that keeps no view fields, only the root held by
 * ViewDataBinding. Its static methods inflate that layout or bind to an existing view of it.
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

public abstract class DialogPrivacyCancleBinding extends ViewDataBinding {
    /**
     * Takes only the root. The 0 means no local fields are observed.
     */
    public DialogPrivacyCancleBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static DialogPrivacyCancleBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogPrivacyCancleBinding>inflateInternal(inflater, R.layout.dialog_privacy_cancle, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPrivacyCancleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogPrivacyCancleBinding>inflateInternal(inflater, R.layout.dialog_privacy_cancle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from dialog_privacy_cancle.
     */
    public static DialogPrivacyCancleBinding bind(@NonNull View view) {
        return (DialogPrivacyCancleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_privacy_cancle);
    }
}
