/*
 * Binds item_history_recommend: it exposes the cover, container, num and title views and holds one
 * @Bindable RecommendVideoBean, mVideo. setVideo is left to the concrete binding, which stores the
 * bean and then redraws cover and title from it. Callers get an instance through inflate or bind,
 * each pointing at the same layout resource.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.lib.common.widget.alpha.UIImageView;

public abstract class ItemHistoryRecommendBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView cover;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView title;

  @Bindable
  public RecommendVideoBean mVideo;

  /**
   * The root comes first and the binding component last in this constructor, so the concrete
   * constructor must pass its arguments in this order.
   */
  public ItemHistoryRecommendBinding(View _root, TextView num, TextView title,
      ConstraintLayout container, UIImageView cover, Object _bindingComponent) {
    // A local field count of 0 means the bean is not observed for its own changes; views update
    // only after setVideo or a full invalidate.
    super(_bindingComponent, _root, 0);
    this.cover = cover;
    this.container = container;
    this.num = num;
    this.title = title;
  }

  public abstract void setVideo(@Nullable RecommendVideoBean video);

  @NonNull
  public static ItemHistoryRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHistoryRecommendBinding>inflateInternal(inflater, R.layout.item_history_recommend, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHistoryRecommendBinding>inflateInternal(inflater, R.layout.item_history_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHistoryRecommendBinding bind(@NonNull View view) {
    return (ItemHistoryRecommendBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_history_recommend);
  }
}
