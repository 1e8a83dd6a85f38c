/*
 * Gives typed access to the one RecyclerView in fragment_theater_hot_list, and creates the binding
 * by inflating that layout or by binding a view already inflated from it. The concrete binding
 * that fills rvVideoLikeit is FragmentTheaterHotListBindingImpl.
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

import com.jz.htdj.R;

/**
 * Typed view holder for fragment_theater_hot_list, which only exposes rvVideoLikeit.
 */
public abstract class FragmentTheaterHotListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVideoLikeit;

  public FragmentTheaterHotListBinding(Object _bindingComponent, View _root,
      RecyclerView rvVideoLikeit) {
    // The last argument 0 means this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.rvVideoLikeit = rvVideoLikeit;
  }

  @NonNull
  public static FragmentTheaterHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. root can be null when
    // nothing is attached.
    return ViewDataBinding.<FragmentTheaterHotListBinding>inflateInternal(inflater, R.layout.fragment_theater_hot_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTheaterHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTheaterHotListBinding>inflateInternal(inflater, R.layout.fragment_theater_hot_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTheaterHotListBinding bind(@NonNull View view) {
    // The view must come from fragment_theater_hot_list, since the lookup is keyed by that layout.
    return (FragmentTheaterHotListBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_theater_hot_list);
  }
}
