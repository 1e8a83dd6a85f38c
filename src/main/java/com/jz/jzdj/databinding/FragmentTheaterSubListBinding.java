/*
 * Gives typed access to the sub-list layout's refresh layout and list, and holds a
 * TheaterSubListViewModel in mVm. Callers set it through setVm or through setVariable. setVm and
 * reset are left abstract for the Impl class to implement, and the static methods inflate or bind
 * R.layout.fragment_theater_sub_list.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTheaterSubListBinding extends ViewDataBinding {
  /**
   * A DirectionPreferenceRecyclerView found by its id, rv.
   */
  @NonNull
  public final DirectionPreferenceRecyclerView rv;

  /**
   * In the Impl class this is the root view of the layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentTheaterSubListBinding(Object _bindingComponent, View _root,
      DirectionPreferenceRecyclerView rv, SmartRefreshLayout refreshLayout) {
    // The last argument 0 means no fields are observed.
    super(_bindingComponent, _root, 0);
    this.rv = rv;
    this.refreshLayout = refreshLayout;
  }

  /**
   * It is null until setVm is called, and getVm returns it as is.
   */
  @Nullable
  public com.jz.jzdj.ui.viewmodel.TheaterSubListViewModel mVm;

  @Nullable
  public com.jz.jzdj.ui.viewmodel.TheaterSubListViewModel getVm() {
    return mVm;
  }

  /**
   * The implementation stores the model without rebinding any view.
   */
  public abstract void setVm(@Nullable com.jz.jzdj.ui.viewmodel.TheaterSubListViewModel vm);

  @NonNull
  public static FragmentTheaterSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the layout through the default binding component.
    return ViewDataBinding.<FragmentTheaterSubListBinding>inflateInternal(inflater, R.layout.fragment_theater_sub_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTheaterSubListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTheaterSubListBinding>inflateInternal(inflater, R.layout.fragment_theater_sub_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTheaterSubListBinding bind(@NonNull View view) {
    return (FragmentTheaterSubListBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_theater_sub_list);
  }

  /**
   * The implementation shown does nothing.
   */
  public abstract void reset();
}
