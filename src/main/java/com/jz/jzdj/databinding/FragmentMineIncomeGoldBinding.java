/*
 * Holds typed references to the two views of fragment_mine_income_gold: a PageRefreshLayout and a
 * RecyclerView. The inflate overloads and bind pass that layout id and the default component to
 * ViewDataBinding, and the library returns the concrete subclass that fills these fields.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.htdj.R;

public abstract class FragmentMineIncomeGoldBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvGoldList;

  public FragmentMineIncomeGoldBinding(Object _bindingComponent, View _root,
      PageRefreshLayout refresh, RecyclerView rvGoldList) {
    // Zero observed local fields, so no data change re-binds this binding.
    super(_bindingComponent, _root, 0);
    this.refresh = refresh;
    this.rvGoldList = rvGoldList;
  }

  @NonNull
  public static FragmentMineIncomeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentMineIncomeGoldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_income_gold, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineIncomeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached root, which the caller must attach
    // itself.
    return (FragmentMineIncomeGoldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_income_gold, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineIncomeGoldBinding bind(@NonNull View view) {
    // The view should be the root of fragment_mine_income_gold, because the cast assumes this
    // layout's binding.
    return (FragmentMineIncomeGoldBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine_income_gold);
  }
}
