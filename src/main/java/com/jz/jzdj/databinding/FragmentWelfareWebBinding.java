/*
 * Abstract base binding for the welfare web layout, exposing its loading overlay and web view as
 * fields set once in the constructor. The static bind and inflate helpers all pass the same layout
 * id and the default binding component to ViewDataBinding. ViewDataBinding builds the concrete
 * binding for that layout, and the helper returns it as this type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;

public abstract class FragmentWelfareWebBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final DWebView webView;

  public FragmentWelfareWebBinding(Object _bindingComponent, View _root, ConstraintLayout loading,
      DWebView webView) {
    // The zero is the number of observable local fields; this layout watches none, so no LiveData
    // or observable slots are reserved.
    super(_bindingComponent, _root, 0);
    this.loading = loading;
    this.webView = webView;
  }

  public static FragmentWelfareWebBinding bind(@NonNull View view) {
    return (FragmentWelfareWebBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_welfare_web);
  }

  @NonNull
  public static FragmentWelfareWebBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentWelfareWebBinding>inflateInternal(inflater, R.layout.fragment_welfare_web, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelfareWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentWelfareWebBinding>inflateInternal(inflater, R.layout.fragment_welfare_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
