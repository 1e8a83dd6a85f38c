/*
 * Binds the activity_base layout: a LinearLayout root holding a FrameLayout with id
 * baseContentView. The root itself is also exposed as baseRootView. Both inflate overloads end in
 * bind, which looks up the frame and builds the binding.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.R;

/** View binding for activity_base: a content frame and a root column. */
public final class ActivityBaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout baseContentView;
    @NonNull
    public final LinearLayout baseRootView;

    private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout baseContentView,
            @NonNull LinearLayout baseRootView) {
        this.rootView = rootView;
        this.baseContentView = baseContentView;
        this.baseRootView = baseRootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams, as
        // LayoutInflater does for a null root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching gives the root LayoutParams from that
        // parent while keeping the root, not the parent, as the returned view. It is attached by
        // hand only when asked and a parent exists.
        View root = inflater.inflate(R.layout.activity_base, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View rootView) {
        FrameLayout baseContentView = ViewBindings.findChildViewById(rootView, R.id.baseContentView);
        if (baseContentView == null) {
            // A layout without baseContentView fails here, naming the missing id's resource.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.baseContentView));
        }
        // the layout's root itself (view binding finds only children by id)
        LinearLayout baseRootView = (LinearLayout) rootView;
        return new ActivityBaseBinding((LinearLayout) rootView, baseContentView, baseRootView);
    }
}
