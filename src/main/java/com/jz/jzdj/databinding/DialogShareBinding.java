/*
 * Declares the share dialog's three image views as final fields and offers two ways to get a
 * binding: inflate the share layout, or attach to a view that already exists. Each path goes
 * through ViewDataBinding with the default binding component. The concrete subclass in this
 * package supplies the actual view instances.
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

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPyq;

  @NonNull
  public final ImageView ivWechat;

  public DialogShareBinding(Object _bindingComponent, View _root,
      ImageView ivClose, ImageView ivPyq, ImageView ivWechat) {
    // Passing 0 registers no observable local fields, so field-change callbacks never have
    // anything to track.
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.ivPyq = ivPyq;
    this.ivWechat = ivWechat;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflation and the choice of binding class happen inside inflateInternal, keyed by the layout
    // id. attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must place
    // the returned root view itself.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShareBinding bind(@NonNull View view) {
    // The cast assumes the default component maps this layout id to a DialogShareBinding subclass.
    return (DialogShareBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_share);
  }
}
