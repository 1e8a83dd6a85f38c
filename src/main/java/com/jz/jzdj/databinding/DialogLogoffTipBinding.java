/*
 * Plain view binding for the logoff tip dialog, built on ViewBinding rather than data binding.
 * inflate inflates the layout detached, adds it to the parent only when asked, and then calls
 * bind. bind checks that the dismiss and logoff button views exist before wrapping the root
 * LinearLayout, and that root is the only field kept.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.htdj.R;

public final class DialogLogoffTipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public DialogLogoffTipBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLogoffTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLogoffTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because this inflates detached and adds the view afterwards, parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_logoff_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLogoffTipBinding bind(@NonNull View rootView) {
        // Both child views are required; the id of the first missing one is reported.
        int id;
        // On each break, id still holds the view that was not found; for example, if dismiss
        // exists but logoff_btn does not, the exception names logoff_btn.
        missingId: {
            id = R.id.dismiss;
            TextView dismiss = ViewBindings.findChildViewById(rootView, id);
            if (dismiss == null) {
                break missingId;
            }

            id = R.id.logoff_btn;
            TextView logoffBtn = ViewBindings.findChildViewById(rootView, id);
            if (logoffBtn == null) {
                break missingId;
            }

            // The cast assumes that the layout's root is a LinearLayout.
            return new DialogLogoffTipBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
