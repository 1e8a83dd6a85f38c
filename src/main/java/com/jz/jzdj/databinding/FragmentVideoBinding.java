/*
 * Gives typed access to fragment_video's list, its PageRefreshLayout with a HomeFeedRefreshHeader,
 * and a ViewStubProxy. The inflate and bind methods go through the default binding component and
 * look up R.layout.fragment_video. The concrete subclass supplies the views.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.drake.brv.PageRefreshLayout;
import com.jz.htdj.R;
import com.jz.jzdj.ui.srl.HomeFeedRefreshHeader;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;

public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final DirectionPreferenceRecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final HomeFeedRefreshHeader refreshHeader;

  /**
   * A ViewStubProxy wraps a view stub and gives access to its view only after the stub has been
   * inflated.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  public FragmentVideoBinding(Object _bindingComponent, View _root,
      DirectionPreferenceRecyclerView recyclerView, PageRefreshLayout refreshLayout,
      HomeFeedRefreshHeader refreshHeader, ViewStubProxy viewStub) {
    // The 0 means this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshHeader = refreshHeader;
    this.viewStub = viewStub;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the inflated tree is added to root.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_video for the cast to succeed.
    return (FragmentVideoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video);
  }
}
