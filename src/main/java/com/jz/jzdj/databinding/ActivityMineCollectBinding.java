/*
 * Abstract binding for the activity_mine_collect layout. It holds a toolbar with a back button and
 * a right-hand text action, a status view, and a paging refresh layout wrapping the collect list.
 * It also holds an edit bar with select-all and delete texts. The constructor only stores the
 * views it is given. Instances come from the inflate overloads or bind, each using the default
 * binding component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.htdj.R;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.lib.common.widget.alpha.UITextView;

public abstract class ActivityMineCollectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final FrameLayout flToolbarRight;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCollectList;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final UITextView toolbarRight;

  @NonNull
  public final TextView tvCheckedAll;

  @NonNull
  public final TextView tvDelete;

  /**
   * Parameters are matched by position. clEdit and llToolbar are both ConstraintLayout, and
   * tvCheckedAll and tvDelete are both TextView, so swapping either pair still compiles but stores
   * the wrong view.
   */
  public ActivityMineCollectBinding(Object _bindingComponent, View _root,
      ConstraintLayout clEdit, FrameLayout flToolbarRight, ConstraintLayout llToolbar,
      PageRefreshLayout refresh, RecyclerView rvCollectList, StatusView statusView,
      AppCompatImageView toolbarBack, UITextView toolbarRight, TextView tvCheckedAll,
      TextView tvDelete) {
    // The 0 means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.clEdit = clEdit;
    this.flToolbarRight = flToolbarRight;
    this.llToolbar = llToolbar;
    this.refresh = refresh;
    this.rvCollectList = rvCollectList;
    this.statusView = statusView;
    this.toolbarBack = toolbarBack;
    this.toolbarRight = toolbarRight;
    this.tvCheckedAll = tvCheckedAll;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree joins root or only takes its layout params.
    return ViewDataBinding.<ActivityMineCollectBinding>inflateInternal(inflater, R.layout.activity_mine_collect, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityMineCollectBinding>inflateInternal(inflater, R.layout.activity_mine_collect, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineCollectBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_mine_collect.
    return (ActivityMineCollectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mine_collect);
  }
}
