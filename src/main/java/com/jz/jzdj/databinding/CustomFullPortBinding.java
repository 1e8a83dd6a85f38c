/*
 * View binding for R.layout.custom_full_port that inflates the layout, checks that its two
 * required image views exist and wraps the RelativeLayout root. Each inflate call ends in bind,
 * which throws with the resource name of the first missing view.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.htdj.R;

public final class CustomFullPortBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public CustomFullPortBinding(@NonNull RelativeLayout rootView
            ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the root gets the parent's layout params
        // and attaching happens separately. A true attachToParent with a null parent throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.custom_full_port, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomFullPortBinding bind(@NonNull View rootView) {
        // id always holds the view being checked, so a failed lookup names that view. For example,
        // if iv_back is found but iv_background is not, the message names iv_background.
        int id = R.id.iv_back;
        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back) != null) {
            id = R.id.iv_background;
            if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_background) != null) {
                // The cast to RelativeLayout runs only after both children are found, so a root of
                // another type fails here with ClassCastException.
                return new CustomFullPortBinding((RelativeLayout) rootView
                        );
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
