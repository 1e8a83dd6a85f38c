/*
 * Abstract data binding for the logout dialog layout, holding the cancel and confirm text views as
 * final fields. Its static inflate and bind methods go through ViewDataBinding with the default
 * component and R.layout.dialog_logout, then cast the result to this type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public abstract class DialogLogoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelView;

    @NonNull
    public final TextView sureView;

    public DialogLogoutBinding(Object _bindingComponent, View _root, TextView cancelView,
            TextView sureView) {
        // There are no observable local fields, hence the 0.
        super(_bindingComponent, _root, 0);
        this.cancelView = cancelView;
        this.sureView = sureView;
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return (DialogLogoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_logout, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root lets the inflater apply the layout's root layout parameters even when
        // attachToRoot is false.
        return (DialogLogoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_logout, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLogoutBinding bind(@NonNull View view) {
        // Expects a view inflated from dialog_logout.
        return (DialogLogoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_logout);
    }
}
