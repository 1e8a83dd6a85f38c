/*
 * Holds typed references to ten views of the dialog_new_vip layout, plus the static entry points
 * that inflate or bind that layout. The fields are final and set once by the constructor, which a
 * concrete subclass calls after locating the views. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with the default binding component, and bind attaches to a view
 * that already exists.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public abstract class DialogNewVipBinding extends ViewDataBinding {

    @NonNull
    public final TextView agreementTxt;

    @NonNull
    public final ConstraintLayout clWeixinSelect;

    @NonNull
    public final ConstraintLayout clZfbSelect;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivWx;

    @NonNull
    public final ImageView ivZfb;

    @NonNull
    public final TextView payHint;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWx;

    @NonNull
    public final TextView tvZfb;

    /**
     * The arguments are assigned by name, so callers must pass them in this parameter order rather
     * than the field order. The 0 given to the superclass is the number of observed local fields,
     * because nothing here is observed.
     */
    public DialogNewVipBinding(Object _bindingComponent, View _root,
            TextView agreementTxt, ConstraintLayout clWeixinSelect, ConstraintLayout clZfbSelect,
            ImageView ivClose, ImageView ivWx, ImageView ivZfb, TextView payHint,
            TextView tvTitle, TextView tvWx, TextView tvZfb) {
        super(_bindingComponent, _root, 0);
        this.agreementTxt = agreementTxt;
        this.clWeixinSelect = clWeixinSelect;
        this.clZfbSelect = clZfbSelect;
        this.ivClose = ivClose;
        this.ivWx = ivWx;
        this.ivZfb = ivZfb;
        this.payHint = payHint;
        this.tvTitle = tvTitle;
        this.tvWx = tvWx;
        this.tvZfb = tvZfb;
    }

    @NonNull
    public static DialogNewVipBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogNewVipBinding>inflateInternal(inflater, R.layout.dialog_new_vip, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogNewVipBinding>inflateInternal(inflater, R.layout.dialog_new_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from dialog_new_vip, and casts the result to this type.
     */
    public static DialogNewVipBinding bind(@NonNull View view) {
        return (DialogNewVipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_new_vip);
    }
}
