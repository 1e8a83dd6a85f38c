/*
 * Holds the data-binding views for the collect item layout: the root ConstraintLayout, the cover
 * image, the count text and the title text, each as a final field. The static inflate and bind
 * helpers hand this layout id and the default binding component to ViewDataBinding, which creates
 * the concrete binding and fills these fields through the constructor.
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

public abstract class LayoutNewMeCollectItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final UIImageView playImg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  public LayoutNewMeCollectItemBinding(View _root, TextView tvNum, TextView tvTitle,
      ConstraintLayout rootLayout, UIImageView playImg, Object _bindingComponent) {
    // The 0 tells ViewDataBinding that this binding observes no local fields, which matches a
    // layout with no variables.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.playImg = playImg;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutNewMeCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutNewMeCollectItemBinding>inflateInternal(inflater, R.layout.layout_new_me_collect_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNewMeCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutNewMeCollectItemBinding>inflateInternal(inflater, R.layout.layout_new_me_collect_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNewMeCollectItemBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from layout_new_me_collect_item, so that the layout
    // id maps to this binding type.
    return (LayoutNewMeCollectItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_new_me_collect_item);
  }
}
