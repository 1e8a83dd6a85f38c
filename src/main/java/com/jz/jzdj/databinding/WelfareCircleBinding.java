/*
 * Declares the data-binding holder for the welfare_circle layout. Its final fields are the
 * red-pack and reward images, the CircleControlView loadingView, the rootLayout and toastLayout
 * containers, and the toastTip, toastTipFix and tvText texts. The inflate overloads and bind
 * delegate to ViewDataBinding with the default DataBindingComponent, and the instance returned
 * receives these views through the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.jz.jzdj.ui.view.CircleControlView;

public abstract class WelfareCircleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRedPack;

  @NonNull
  public final ImageView ivRedPackShape;

  @NonNull
  public final ImageView ivReword;

  @NonNull
  public final CircleControlView loadingView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout toastLayout;

  @NonNull
  public final TextView toastTip;

  @NonNull
  public final TextView toastTipFix;

  @NonNull
  public final TextView tvText;

  public WelfareCircleBinding(Object _bindingComponent, View _root, ConstraintLayout iAmHere,
      ImageView ivRedPack, ImageView ivRedPackShape, ImageView ivReword,
      CircleControlView loadingView, ConstraintLayout rootLayout, ConstraintLayout toastLayout,
      TextView toastTip, TextView toastTipFix, TextView tvText) {
    // Passing 0 local fields means no observable data is tracked, so nothing outside this holder
    // triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.ivRedPack = ivRedPack;
    this.ivRedPackShape = ivRedPackShape;
    this.ivReword = ivReword;
    this.loadingView = loadingView;
    // rootLayout is filled with slot 0, so it is the layout's root view and the same view as the
    // binding root.
    this.rootLayout = rootLayout;
    this.toastLayout = toastLayout;
    this.toastTip = toastTip;
    this.toastTipFix = toastTipFix;
    this.tvText = tvText;
  }

  @NonNull
  public static WelfareCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, and the binding for welfare_circle is
    // still what comes back.
    return ViewDataBinding.<WelfareCircleBinding>inflateInternal(inflater, R.layout.welfare_circle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WelfareCircleBinding>inflateInternal(inflater, R.layout.welfare_circle, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WelfareCircleBinding bind(@NonNull View view) {
    // The cast assumes the view tree was inflated from welfare_circle.
    return (WelfareCircleBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welfare_circle);
  }
}
