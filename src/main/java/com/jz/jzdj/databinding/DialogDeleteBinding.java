/*
 * Abstract data binding for the delete confirmation dialog layout, exposing its cancel, delete,
 * hint and title views as final fields. The static inflate and bind methods all go through
 * ViewDataBinding with the default binding component and R.layout.dialog_delete, and cast the
 * result to this type. The constructor only stores the views it is given.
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
import com.lib.common.widget.alpha.UITextView;

public abstract class DialogDeleteBinding extends ViewDataBinding {
    @NonNull
    public final UITextView cancelView;

    @NonNull
    public final UITextView deleteView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView titleView;

    public DialogDeleteBinding(Object _bindingComponent, View _root, UITextView cancelView,
            UITextView deleteView, TextView hintView, TextView titleView) {
        // The trailing 0 tells the base class this layout has no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.cancelView = cancelView;
        this.deleteView = deleteView;
        this.hintView = hintView;
        this.titleView = titleView;
    }

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot apply the root element's layout parameters, so
        // callers that need them should use the three-argument overload.
        return (DialogDeleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogDeleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDeleteBinding bind(@NonNull View view) {
        return (DialogDeleteBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_delete);
    }
}
