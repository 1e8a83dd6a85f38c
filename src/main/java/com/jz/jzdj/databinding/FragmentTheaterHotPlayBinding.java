/*
 * Gives typed access to the hot-play layout's views: three top rows, each with a container, image,
 * title and number text, plus a refresh layout, a RecyclerView and a status view. The inflate and
 * bind methods all resolve R.layout.fragment_theater_hot_play through the default binding
 * component. The Impl subclass finds each view by id and passes them in.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.htdj.R;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.lib.common.widget.alpha.UIImageView;

public abstract class FragmentTheaterHotPlayBinding extends ViewDataBinding {
  /**
   * The suffixes 01, 02 and 03 pair a row's fields. For example, rlTop01, tvTitle01, ivTopImg01
   * and tvNum01 all belong to the first row.
   */
  @NonNull
  public final UIImageView ivTopImg01;

  @NonNull
  public final UIImageView ivTopImg02;

  @NonNull
  public final UIImageView ivTopImg03;

  /**
   * A PageRefreshLayout from com.drake.brv that contains the list.
   */
  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout rlTop01;

  @NonNull
  public final ConstraintLayout rlTop02;

  @NonNull
  public final ConstraintLayout rlTop03;

  /**
   * The list below the three top rows.
   */
  @NonNull
  public final RecyclerView rvVideoLikeit;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvNum01;

  @NonNull
  public final TextView tvNum02;

  @NonNull
  public final TextView tvNum03;

  @NonNull
  public final TextView tvTitle01;

  @NonNull
  public final TextView tvTitle02;

  @NonNull
  public final TextView tvTitle03;

  public FragmentTheaterHotPlayBinding(Object _bindingComponent, View _root,
      UIImageView ivTopImg01, UIImageView ivTopImg02, UIImageView ivTopImg03,
      PageRefreshLayout refresh, ConstraintLayout rlTop01, ConstraintLayout rlTop02,
      ConstraintLayout rlTop03, RecyclerView rvVideoLikeit, StatusView statusView, TextView tvNum01,
      TextView tvNum02, TextView tvNum03, TextView tvTitle01, TextView tvTitle02,
      TextView tvTitle03) {
    // The 0 tells the base class that this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.ivTopImg01 = ivTopImg01;
    this.ivTopImg02 = ivTopImg02;
    this.ivTopImg03 = ivTopImg03;
    this.refresh = refresh;
    this.rlTop01 = rlTop01;
    this.rlTop02 = rlTop02;
    this.rlTop03 = rlTop03;
    this.rvVideoLikeit = rvVideoLikeit;
    this.statusView = statusView;
    this.tvNum01 = tvNum01;
    this.tvNum02 = tvNum02;
    this.tvNum03 = tvNum03;
    this.tvTitle01 = tvTitle01;
    this.tvTitle02 = tvTitle02;
    this.tvTitle03 = tvTitle03;
  }

  @NonNull
  public static FragmentTheaterHotPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is only used for layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<FragmentTheaterHotPlayBinding>inflateInternal(inflater, R.layout.fragment_theater_hot_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTheaterHotPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTheaterHotPlayBinding>inflateInternal(inflater, R.layout.fragment_theater_hot_play, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTheaterHotPlayBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_theater_hot_play.
    return (FragmentTheaterHotPlayBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_theater_hot_play);
  }
}
