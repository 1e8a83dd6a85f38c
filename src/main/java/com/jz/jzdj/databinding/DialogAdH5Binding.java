/*
 * Holds the views of the dialog_ad_h5 layout: a close ImageView, a title TextView and a WebView,
 * as final fields. The static inflate and bind methods all go through ViewDataBinding with the
 * default binding component. A subclass such as DialogAdH5BindingImpl supplies the views.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public abstract class DialogAdH5Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  public DialogAdH5Binding(Object _bindingComponent, View _root,
      ImageView ivClose, TextView tvTitle, WebView webView) {
    // The trailing 0 is the local field count, meaning this binding observes no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static DialogAdH5Binding inflate(@NonNull LayoutInflater inflater) {
    // A null root skips layout params from a container and leaves the view detached.
    return ViewDataBinding.<DialogAdH5Binding>inflateInternal(inflater, R.layout.dialog_ad_h5, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogAdH5Binding>inflateInternal(inflater, R.layout.dialog_ad_h5, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAdH5Binding bind(@NonNull View view) {
    // The base class picks the binding for the dialog_ad_h5 layout ID; the cast requires that
    // result to be a DialogAdH5Binding.
    return (DialogAdH5Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_ad_h5);
  }
}
