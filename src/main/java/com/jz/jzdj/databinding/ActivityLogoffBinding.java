/*
 * Abstract binding for the logoff layout that exposes the check button and the logoff button as
 * final fields. The inflate overloads and bind create or attach it through ViewDataBinding with
 * the default component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.lib.common.widget.alpha.UITextView;

public abstract class ActivityLogoffBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBtn;

  /**
   * Logoff button of the UITextView type, so the subclass must cast its view to that type.
   */
  @NonNull
  public final UITextView logoffBtn;

  public ActivityLogoffBinding(Object _bindingComponent, View _root,
      ImageView checkBtn, UITextView logoffBtn) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.checkBtn = checkBtn;
    this.logoffBtn = logoffBtn;
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root.
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLogoffBinding bind(@NonNull View view) {
    // Assumes the view was inflated from activity_logoff.
    return (ActivityLogoffBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_logoff);
  }
}
