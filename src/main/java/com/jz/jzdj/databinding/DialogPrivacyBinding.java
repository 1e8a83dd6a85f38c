/*
 * Exposes four TextViews of the dialog_privacy layout, plus static helpers that inflate that
 * layout or bind to an existing view of it. The subclass locates the views and passes them to the
 * constructor, which sets the final fields once.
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

public abstract class DialogPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAgree;
    @NonNull
    public final TextView disagreeTv;
    @NonNull
    public final TextView privacyOneTv;
    @NonNull
    public final TextView privacyTwoTv;

    /**
     * The parameter order (btnAgree, privacyOneTv, privacyTwoTv, disagreeTv) differs from the
     * field declaration order, so callers must follow this order. 0 observed local fields.
     */
    public DialogPrivacyBinding(Object _bindingComponent, View _root,
            TextView btnAgree, TextView privacyOneTv, TextView privacyTwoTv,
            TextView disagreeTv) {
        super(_bindingComponent, _root, 0);
        this.btnAgree = btnAgree;
        this.privacyOneTv = privacyOneTv;
        this.privacyTwoTv = privacyTwoTv;
        this.disagreeTv = disagreeTv;
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from dialog_privacy.
     */
    public static DialogPrivacyBinding bind(@NonNull View view) {
        return (DialogPrivacyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_privacy);
    }
}
