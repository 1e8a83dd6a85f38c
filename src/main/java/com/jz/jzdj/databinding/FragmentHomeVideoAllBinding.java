/*
 * Holds typed references to four views of the fragment_home_video_all layout: a search icon, a
 * ViewPager2, a TabLayout and a top view. The static inflate overloads and bind pass that layout
 * id and the default binding component to ViewDataBinding. The library then returns the concrete
 * subclass, and that subclass fills these final fields through the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jz.htdj.R;

public abstract class FragmentHomeVideoAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topView;

  public FragmentHomeVideoAllBinding(Object _bindingComponent, View _root,
      ImageView ivSearch, ViewPager2 pager, TabLayout tabLayout, View topView) {
    // The zero tells the base class that this binding observes no local fields, so no data change
    // re-binds it.
    super(_bindingComponent, _root, 0);
    this.ivSearch = ivSearch;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.topView = topView;
  }

  /**
   * The view should be the root of fragment_home_video_all, because the cast assumes the library
   * returns this layout's binding.
   */
  public static FragmentHomeVideoAllBinding bind(@NonNull View view) {
    return (FragmentHomeVideoAllBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_video_all);
  }

  @NonNull
  public static FragmentHomeVideoAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentHomeVideoAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_video_all, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeVideoAllBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached root view, which the caller must add
    // to a hierarchy itself.
    return (FragmentHomeVideoAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_video_all, null, false, DataBindingUtil.getDefaultComponent());
  }
}
