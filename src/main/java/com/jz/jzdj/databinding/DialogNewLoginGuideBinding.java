/*
 * Abstract data binding for the new-login guide dialog layout. It exposes no view fields, so
 * callers reach views only through the root. inflate and bind use ViewDataBinding with the default
 * component and R.layout.dialog_new_login_guide, and cast the result to this type.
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

public abstract class DialogNewLoginGuideBinding extends ViewDataBinding {
    public DialogNewLoginGuideBinding(Object _bindingComponent, View _root) {
        // The 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static DialogNewLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false attach give a detached tree whose root layout parameters are not
        // applied.
        return (DialogNewLoginGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_login_guide,
                null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogNewLoginGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_login_guide,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNewLoginGuideBinding bind(@NonNull View view) {
        return (DialogNewLoginGuideBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_new_login_guide);
    }
}
