/*
 * Holds the data-binding views for the recommend item layout: the root, the cover image, the count
 * text, two tag text views and the title, each as a final field. Its static helpers pass this
 * layout id and the default binding component to ViewDataBinding, which creates the concrete
 * binding and fills the fields through the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.lib.common.widget.alpha.UIImageView;

public abstract class LayoutNewRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final UIImageView playImg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTagNew;

  @NonNull
  public final TextView tvTagUpdating;

  @NonNull
  public final TextView tvTitle;

  public LayoutNewRecommendItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, UIImageView playImg, TextView tvNum, TextView tvTagNew,
      TextView tvTagUpdating, TextView tvTitle) {
    // Passing 0 observable fields means no field changes are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.playImg = playImg;
    this.tvNum = tvNum;
    this.tvTagNew = tvTagNew;
    this.tvTagUpdating = tvTagUpdating;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutNewRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout params and, when attachToRoot is true, as the parent that the
    // inflated view is attached to.
    return ViewDataBinding.<LayoutNewRecommendItemBinding>inflateInternal(inflater, R.layout.layout_new_recommend_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNewRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutNewRecommendItemBinding>inflateInternal(inflater, R.layout.layout_new_recommend_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNewRecommendItemBinding bind(@NonNull View view) {
    // The cast assumes the view came from layout_new_recommend_item.
    return (LayoutNewRecommendItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_new_recommend_item);
  }
}
