/*
 * View binding for R.layout.custom_notice_view. inflate creates the layout, and bind checks that
 * three children (a TextView with id custom, an ImageView and a title TextView) exist before
 * wrapping the RelativeLayout root. No child is kept as a field, so callers reach only the root,
 * through getRoot or rootView.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.htdj.R;

public final class CustomNoticeViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public CustomNoticeViewBinding(@NonNull RelativeLayout rootView
            ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomNoticeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root the parent's layout params, while attaching is
        // left to attachToParent.
        View root = inflater.inflate(R.layout.custom_notice_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomNoticeViewBinding bind(@NonNull View rootView) {
        // Checks run in the order custom, iv_img, title and stop at the first miss. id is advanced
        // before each check, so the thrown message names the missing view.
        int id = R.id.custom;
        // The cast applies to the lookup result, so a child with this id but another view type
        // raises ClassCastException rather than the missing-view error.
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.custom) != null) {
            id = R.id.iv_img;
            if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_img) != null) {
                id = R.id.title;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.title) != null) {
                    return new CustomNoticeViewBinding((RelativeLayout) rootView
                            );
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
