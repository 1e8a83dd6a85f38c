/*
 * View binding for R.layout.default_notification_big_layout that checks five children (btn_close,
 * btn_continue, iv_cover, tv_summary, tv_title) and wraps the LinearLayout root. The first three
 * checks set id before their lookup, and the last two set it only after their lookup fails. In
 * every case the message names the first missing view.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.htdj.R;

public final class DefaultNotificationBigLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public DefaultNotificationBigLayoutBinding(@NonNull LinearLayout rootView
            ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DefaultNotificationBigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultNotificationBigLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.default_notification_big_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on every inflate, so a missing child surfaces at inflation time.
        return bind(root);
    }

    @NonNull
    public static DefaultNotificationBigLayoutBinding bind(@NonNull View rootView) {
        // The checks on btn_close, btn_continue and iv_cover advance id before each lookup, while
        // tv_summary and tv_title choose id in their failure branches.
        int id = R.id.btn_close;
        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_close) != null) {
            id = R.id.btn_continue;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.btn_continue) != null) {
                id = R.id.iv_cover;
                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_cover) != null) {
                    // The root is cast before the last two lookups. A root that is not a
                    // LinearLayout therefore throws ClassCastException as soon as the first three
                    // views are found, ahead of any missing-view error.
                    LinearLayout layout = (LinearLayout) rootView;
                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_summary) != null) {
                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title) != null) {
                            return new DefaultNotificationBigLayoutBinding(layout
                                    );
                        }
                        // Reached only when tv_summary was found but tv_title was not.
                        id = R.id.tv_title;
                    } else {
                        // Reached when tv_summary is missing; tv_title is not checked in that
                        // case.
                        id = R.id.tv_summary;
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
