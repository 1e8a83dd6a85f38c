/*
 * Exposes the activity_splash layout as a binding with static inflate and bind factories, all of
 * which use the default binding component and the same layout id. A subclass supplies the two
 * views through the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

/**
 * Binding for activity_splash. The views exposed are container and the splash icon imageView, and
 * no fields are observed (0 passed to super).
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView imageView;

    /**
     * The fields are assigned after super, so they are final and set exactly once; the subclass
     * must pass the container first, then the icon.
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, FrameLayout container, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.imageView = imageView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the inflated layout to root only when attachToRoot is true.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller adds the root view itself.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        // Works on a view already inflated from this layout.
        return (ActivitySplashBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
    }
}
