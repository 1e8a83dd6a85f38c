/*
 * Holds typed references to three views of fragment_mine_appointment: a PageRefreshLayout, a
 * RecyclerView and a StatusView. The inflate overloads and bind pass that layout id and the
 * default binding component to ViewDataBinding, and the library returns the concrete subclass that
 * fills these fields.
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
import com.jz.jzdj.ui.view.statusview.StatusView;

public abstract class FragmentMineAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvVideoAppointment;

  @NonNull
  public final StatusView statusView;

  public FragmentMineAppointmentBinding(Object _bindingComponent, View _root,
      PageRefreshLayout refresh, RecyclerView rvVideoAppointment,
      StatusView statusview) {
    // Zero observed local fields, so data changes never trigger a re-bind through this binding.
    super(_bindingComponent, _root, 0);
    this.refresh = refresh;
    this.rvVideoAppointment = rvVideoAppointment;
    // The parameter spelled statusview fills the statusView field.
    this.statusView = statusview;
  }

  @NonNull
  public static FragmentMineAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentMineAppointmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_appointment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached root, which the caller must add to a
    // hierarchy itself.
    return (FragmentMineAppointmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_appointment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineAppointmentBinding bind(@NonNull View view) {
    // The view should be the root of fragment_mine_appointment, because the cast assumes the
    // library returns this layout's binding.
    return (FragmentMineAppointmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine_appointment);
  }
}
