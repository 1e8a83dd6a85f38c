/*
 * Exposes non-null references to eleven views of fragment_home_video_history: a PageRefreshLayout,
 * a StatusView, three RecyclerViews, three TextViews and three containers. The constructor only
 * stores what it receives. Instances come from the inflate overloads or from bind, which hand the
 * layout id and the default binding component to ViewDataBinding so that the library creates the
 * concrete subclass.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.htdj.R;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.lib.common.widget.alpha.UIConstraintLayout;

public abstract class FragmentHomeVideoHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmptyCollect;

  @NonNull
  public final LinearLayout layoutRecentlyWatch;

  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final DirectionPreferenceRecyclerView rvRecentlyWatch;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvCollectInfo;

  @NonNull
  public final TextView tvTheaterAll;

  @NonNull
  public final UIConstraintLayout uicHistory;

  @NonNull
  public final TextView viewMore;

  public FragmentHomeVideoHistoryBinding(Object _bindingComponent, View _root,
      LinearLayout layoutEmptyCollect, LinearLayout layoutRecentlyWatch, PageRefreshLayout refresh, RecyclerView rvCollect,
      DirectionPreferenceRecyclerView rvRecentlyWatch, RecyclerView rvRecommend,
      StatusView statusview, TextView tvCollectInfo, TextView tvTheaterAll,
      UIConstraintLayout uicHistory, TextView viewMore) {
    // Zero observed local fields, so a field change on a data object never triggers a re-bind
    // through this binding.
    super(_bindingComponent, _root, 0);
    this.layoutEmptyCollect = layoutEmptyCollect;
    this.layoutRecentlyWatch = layoutRecentlyWatch;
    this.refresh = refresh;
    this.rvCollect = rvCollect;
    this.rvRecentlyWatch = rvRecentlyWatch;
    this.rvRecommend = rvRecommend;
    // The parameter spelled statusview fills the statusView field. Several parameters share a type
    // (three TextViews, two LinearLayouts), so a swapped argument in the subclass would compile
    // and quietly bind the wrong view.
    this.statusView = statusview;
    this.tvCollectInfo = tvCollectInfo;
    this.tvTheaterAll = tvTheaterAll;
    this.uicHistory = uicHistory;
    this.viewMore = viewMore;
  }

  @NonNull
  public static FragmentHomeVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With a null root, the
    // LayoutParams of the layout's top element are not applied.
    return (FragmentHomeVideoHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_video_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, with a null parent and no attaching, so the caller places the
    // returned root itself.
    return (FragmentHomeVideoHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_video_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of fragment_home_video_history, because the cast assumes the
   * library returns this layout's binding.
   */
  public static FragmentHomeVideoHistoryBinding bind(@NonNull View view) {
    return (FragmentHomeVideoHistoryBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_video_history);
  }
}
