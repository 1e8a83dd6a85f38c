/*
 * Gives typed access to the views of the dialog_new_theater_detail layout, plus one bindable
 * variable of type FollowInfoSyncVM. Callers inflate or bind the layout, then pass the variable to
 * setFollowVM; a subclass implements that setter and assigns mFollowInfoSyncVM, and getFollowVM
 * reads the same field back. Unlike the plain dialog bindings, the constructor reserves one
 * observed slot, so one observable value can be tracked. The remaining views, including the three
 * RecyclerViews, are filled by caller code.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jz.htdj.R;
import com.jz.jzdj.data.response.FollowInfoSyncVM;

/**
 * Holds the id-bearing views and variables of the dialog_new_theater_detail layout; DialogNewTheaterDetailBindingImpl binds them.
 */
public abstract class DialogNewTheaterDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout collectLayout;

  @NonNull
  public final android.widget.ImageView collectIcon;

  @NonNull
  public final android.widget.ImageView ivArrowInfo;

  @NonNull
  public final android.widget.ImageView ivStar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNum;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTags;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTheater;

  @NonNull
  public final android.widget.TextView tvChapterCount;

  /**
   * collectText sits after tvChapterCount in both the field order and the parameter order, apart
   * from collectLayout and collectIcon; the constructor call must follow this order.
   */
  @NonNull
  public final android.widget.TextView collectText;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUpdateTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Stays null until setFollowVM runs; it is protected so that a subclass's setter can assign it.
   */
  @Bindable
  protected FollowInfoSyncVM mFollowInfoSyncVM;

  protected DialogNewTheaterDetailBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout collectLayout, android.widget.ImageView collectIcon, android.widget.ImageView ivArrowInfo, android.widget.ImageView ivStar, androidx.recyclerview.widget.RecyclerView rvNum, androidx.recyclerview.widget.RecyclerView rvTags, androidx.recyclerview.widget.RecyclerView rvTheater, android.widget.TextView tvChapterCount, android.widget.TextView collectText, android.widget.TextView tvInfo, android.widget.TextView tvScore, android.widget.TextView tvTitle, android.widget.TextView tvUpdateTitle, View viewDivider) {
    // One observed slot is reserved; this number must match the slots the subclass registers.
    super(_bindingComponent, _root, 1);
    this.collectLayout = collectLayout;
    this.collectIcon = collectIcon;
    this.ivArrowInfo = ivArrowInfo;
    this.ivStar = ivStar;
    this.rvNum = rvNum;
    this.rvTags = rvTags;
    this.rvTheater = rvTheater;
    this.tvChapterCount = tvChapterCount;
    this.collectText = collectText;
    this.tvInfo = tvInfo;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvUpdateTitle = tvUpdateTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Abstract here; getFollowVM returns only what an implementation of this method has stored in
   * mFollowInfoSyncVM.
   */
  public abstract void setFollowVM(@Nullable FollowInfoSyncVM followInfoSyncVM);

  @Nullable
  public FollowInfoSyncVM getFollowVM() {
    return mFollowInfoSyncVM;
  }

  @NonNull
  public static DialogNewTheaterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given it supplies layout params, and attachToRoot true also adds the inflated
    // view to it.
    return ViewDataBinding.<DialogNewTheaterDetailBinding>inflateInternal(inflater, R.layout.dialog_new_theater_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewTheaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogNewTheaterDetailBinding>inflateInternal(inflater, R.layout.dialog_new_theater_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A binding made from an existing view starts with the variable unset until setFollowVM is
   * called.
   */
  public static DialogNewTheaterDetailBinding bind(@NonNull View view) {
    return (DialogNewTheaterDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_new_theater_detail);
  }
}
