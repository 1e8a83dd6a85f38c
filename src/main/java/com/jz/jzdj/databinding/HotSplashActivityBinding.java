/*
 * Binds hot_splash_activity, whose only exposed view is the FrameLayout container, with no data
 * variables. inflate without a parent produces a detached tree, and the overload with root and
 * attachToRoot follows the usual LayoutInflater meaning. bind wraps a view already inflated from
 * that layout.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public abstract class HotSplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public HotSplashActivityBinding(Object _bindingComponent, View _root, FrameLayout container) {
    // A local field count of 0 means nothing observable is watched, so the concrete binding never
    // receives field changes.
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  @NonNull
  public static HotSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HotSplashActivityBinding>inflateInternal(inflater, R.layout.hot_splash_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HotSplashActivityBinding>inflateInternal(inflater, R.layout.hot_splash_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HotSplashActivityBinding bind(@NonNull View view) {
    return (HotSplashActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.hot_splash_activity);
  }
}
