/*
 * Abstract binding for the activity_meal_web layout, whose only exposed view is a DWebView. The
 * two inflate overloads and bind all go through ViewDataBinding with the default binding
 * component. ActivityMealWebBindingImpl supplies the view to the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;

public abstract class ActivityMealWebBinding extends ViewDataBinding {
  @NonNull
  public final DWebView webView;

  public ActivityMealWebBinding(Object _bindingComponent, View _root, DWebView webView) {
    // The 0 is the number of observable local fields, so the base class sets up no change
    // listeners.
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }

  @NonNull
  public static ActivityMealWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // params from it.
    return ViewDataBinding.<ActivityMealWebBinding>inflateInternal(inflater, R.layout.activity_meal_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMealWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the tree is inflated detached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityMealWebBinding>inflateInternal(inflater, R.layout.activity_meal_web, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMealWebBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated; the layout id tells the lookup which binding
    // class to build.
    return (ActivityMealWebBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_meal_web);
  }
}
