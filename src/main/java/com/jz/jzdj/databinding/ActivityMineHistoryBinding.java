/*
 * Abstract binding for the activity_mine_history layout. It holds a toolbar with a back button, a
 * status view, and a paging refresh layout around the history list. It also holds an edit bar with
 * select-all and delete texts. The constructor stores the eight views it is handed. Instances are
 * made through the inflate overloads or bind, each using the default binding component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityMineHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvHistoryList;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final TextView tvCheckedAll;

  @NonNull
  public final TextView tvDelete;

  /**
   * Positional parameters: clEdit and llToolbar share a type, as do tvCheckedAll and tvDelete, so
   * a reordering compiles silently and binds the wrong view.
   */
  public ActivityMineHistoryBinding(Object _bindingComponent, View _root,
      ConstraintLayout clEdit, ConstraintLayout llToolbar, PageRefreshLayout refresh,
      RecyclerView rvHistoryList, StatusView statusView, AppCompatImageView toolbarBack,
      TextView tvCheckedAll, TextView tvDelete) {
    // The 0 means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.clEdit = clEdit;
    this.llToolbar = llToolbar;
    this.refresh = refresh;
    this.rvHistoryList = rvHistoryList;
    this.statusView = statusView;
    this.toolbarBack = toolbarBack;
    this.tvCheckedAll = tvCheckedAll;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ActivityMineHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between attaching the tree to root and just using root's layout params.
    return ViewDataBinding.<ActivityMineHistoryBinding>inflateInternal(inflater, R.layout.activity_mine_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityMineHistoryBinding>inflateInternal(inflater, R.layout.activity_mine_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineHistoryBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_mine_history.
    return (ActivityMineHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mine_history);
  }
}
