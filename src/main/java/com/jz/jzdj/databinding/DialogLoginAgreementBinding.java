/*
 * Abstract data binding for the login agreement dialog layout, keeping the confirm button
 * container and the check text view as final fields. inflate and bind resolve
 * R.layout.dialog_login_agreement through ViewDataBinding with the default component, then cast
 * the result to this type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public abstract class DialogLoginAgreementBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout yesButton;

    @NonNull
    public final TextView checkText;

    public DialogLoginAgreementBinding(Object _bindingComponent, View _root,
            LinearLayout yesButton, TextView checkText) {
        // The 0 is the count of observable local fields; this layout binds no data.
        super(_bindingComponent, _root, 0);
        this.yesButton = yesButton;
        this.checkText = checkText;
    }

    @NonNull
    public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return (DialogLoginAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_login_agreement,
                null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogLoginAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_login_agreement,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLoginAgreementBinding bind(@NonNull View view) {
        // Binds a view already inflated from dialog_login_agreement; the cast assumes that the
        // lookup for that layout id returns this binding type.
        return (DialogLoginAgreementBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_login_agreement);
    }
}
