/*
 * View binding for R.layout.default_layout_common that requires three children, btn_common,
 * iv_common and tv_common, and wraps the RelativeLayout root once all are found. Both inflate
 * overloads funnel into bind, so a layout lacking any of them fails at inflation with a
 * NullPointerException naming the first missing view.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.htdj.R;

public final class DefaultLayoutCommonBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public DefaultLayoutCommonBinding(@NonNull RelativeLayout rootView
            ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DefaultLayoutCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultLayoutCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the root take the parent's layout params, while attaching
        // stays under attachToParent.
        View root = inflater.inflate(R.layout.default_layout_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultLayoutCommonBinding bind(@NonNull View rootView) {
        // Each nested check advances id first. If btn_common and iv_common exist but tv_common
        // does not, id is R.id.tv_common when the exception is built.
        int id = R.id.btn_common;
        if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_common) != null) {
            id = R.id.iv_common;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_common) != null) {
                id = R.id.tv_common;
                if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_common) != null) {
                    // The root cast runs only after all three checks pass, so a root that is not a
                    // RelativeLayout fails here with ClassCastException.
                    return new DefaultLayoutCommonBinding((RelativeLayout) rootView
                            );
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
