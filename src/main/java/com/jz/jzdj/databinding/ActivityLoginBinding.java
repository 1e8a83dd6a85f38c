/*
 * Abstract binding for the login layout that holds the back button, phone and password inputs,
 * code text, login button and the check button with its text as final fields. Instances come from
 * the inflate overloads or bind, which go through ViewDataBinding with the default component, and
 * the concrete subclass supplies each view to the constructor in the declared order.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final TextView checkTxt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView loginCode;

  /**
   * Phone number input; a concrete subclass must pass an AppCompatEditText here or its cast fails.
   */
  @NonNull
  public final AppCompatEditText loginPhone;

  @NonNull
  public final AppCompatEditText loginPwd;

  @NonNull
  public final TextView tvLogin;

  public ActivityLoginBinding(Object _bindingComponent, View _root,
      ImageView checkBtn, TextView checkTxt, ImageView ivBack, TextView loginCode,
      AppCompatEditText loginPhone, AppCompatEditText loginPwd, TextView tvLogin) {
    // 0 observable fields, so no property changes are listened for.
    super(_bindingComponent, _root, 0);
    this.checkBtn = checkBtn;
    this.checkTxt = checkTxt;
    this.ivBack = ivBack;
    this.loginCode = loginCode;
    this.loginPhone = loginPhone;
    this.loginPwd = loginPwd;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default DataBindingComponent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout joins root during inflation; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Works on a view already inflated from activity_login; the cast assumes that layout.
    return (ActivityLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
