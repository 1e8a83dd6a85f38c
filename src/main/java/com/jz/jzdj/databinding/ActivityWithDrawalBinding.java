/*
 * Exposes the views of the activity_with_drawal layout as typed final fields, so activity code can
 * reach them without findViewById. A caller gets an instance from either inflate overload or from
 * bind on a view that is already inflated. Each path passes the layout id and DataBindingUtil's
 * default binding component, and ends in the constructor, which stores each view once. No
 * observable variables are declared, so nothing here refreshes views on its own; text, images and
 * list contents are set by whoever holds the binding.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jz.htdj.R;

/**
 * Holds the id-bearing views of the activity_with_drawal layout; ActivityWithDrawalBindingImpl binds them.
 */
public abstract class ActivityWithDrawalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icArrowRight;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final ConstraintLayout llToolbar;

  /**
   * rvRules, rvWx and rvZfb draw nothing until a layout manager and an adapter are attached to
   * each of them.
   */
  @NonNull
  public final RecyclerView rvRules;

  @NonNull
  public final RecyclerView rvWx;

  @NonNull
  public final RecyclerView rvZfb;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvGetMore;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvRulesTitle;

  @NonNull
  public final TextView tvWithDrawal;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvZfb;

  /**
   * Arguments are matched by position, not by name. The many TextView parameters share one type,
   * so a call that swaps two of them still compiles and wires the wrong views.
   */
  protected ActivityWithDrawalBinding(Object _bindingComponent, View _root, ImageView icArrowRight, ImageView ivWx, ImageView ivZfb, ConstraintLayout llToolbar, RecyclerView rvRules, RecyclerView rvWx, RecyclerView rvZfb, AppCompatImageView toolbarBack, TextView toolbarRight, TextView tvAccountInfo, TextView tvChange, TextView tvGetMore, TextView tvMoneyNum, TextView tvRulesTitle, TextView tvWithDrawal, TextView tvWx, TextView tvZfb) {
    // The count of zero observed slots means this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.icArrowRight = icArrowRight;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.llToolbar = llToolbar;
    this.rvRules = rvRules;
    this.rvWx = rvWx;
    this.rvZfb = rvZfb;
    this.toolbarBack = toolbarBack;
    this.toolbarRight = toolbarRight;
    this.tvAccountInfo = tvAccountInfo;
    this.tvChange = tvChange;
    this.tvGetMore = tvGetMore;
    this.tvMoneyNum = tvMoneyNum;
    this.tvRulesTitle = tvRulesTitle;
    this.tvWithDrawal = tvWithDrawal;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
  }

  @NonNull
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout params for the view's root-level layout attributes.
    return ViewDataBinding.<ActivityWithDrawalBinding>inflateInternal(inflater, R.layout.activity_with_drawal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityWithDrawalBinding>inflateInternal(inflater, R.layout.activity_with_drawal, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWithDrawalBinding bind(@NonNull View view) {
    return (ActivityWithDrawalBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_with_drawal);
  }
}
