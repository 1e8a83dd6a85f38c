/*
 * Gives typed access to the views of the dialog_coin_widget layout, through either inflate
 * overload or through bind on an already inflated view, both using DataBindingUtil's default
 * component. The constructor stores each view in a final field and reserves no observed slots.
 * Coin counts, tips and button handling are therefore applied directly to these fields by the
 * owning dialog code.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jz.htdj.R;

/**
 * Holds the id-bearing views of the dialog_coin_widget layout; DialogCoinWidgetBindingImpl binds them.
 */
public abstract class DialogCoinWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * llImproveBtn is a LinearLayout with no setText of its own; a click listener on it covers its
   * whole bounds, while its labels are set on TextViews.
   */
  @NonNull
  public final LinearLayout llImproveBtn;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvImproveCount;

  @NonNull
  public final TextView tvImproveCountTip;

  /**
   * This layout has a second tip TextView and, unlike the bag and box bindings, declares no
   * tvGiveUp field.
   */
  @NonNull
  public final TextView tvImproveCountTip2;

  @NonNull
  public final TextView tvTitleTips1;

  @NonNull
  public final TextView tvTitleTips2;

  /**
   * The six TextView parameters are positional; keep their order matching the caller's, since a
   * swapped pair compiles and binds the wrong views.
   */
  protected DialogCoinWidgetBinding(Object _bindingComponent, View _root, ImageView ivClose, LinearLayout llImproveBtn, TextView tvCoinCount, TextView tvImproveCount, TextView tvImproveCountTip, TextView tvImproveCountTip2, TextView tvTitleTips1, TextView tvTitleTips2) {
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.llImproveBtn = llImproveBtn;
    this.tvCoinCount = tvCoinCount;
    this.tvImproveCount = tvImproveCount;
    this.tvImproveCountTip = tvImproveCountTip;
    this.tvImproveCountTip2 = tvImproveCountTip2;
    this.tvTitleTips1 = tvTitleTips1;
    this.tvTitleTips2 = tvTitleTips2;
  }

  @NonNull
  public static DialogCoinWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCoinWidgetBinding>inflateInternal(inflater, R.layout.dialog_coin_widget, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCoinWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogCoinWidgetBinding>inflateInternal(inflater, R.layout.dialog_coin_widget, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_coin_widget layout for the returned binding to
   * be of this type.
   */
  public static DialogCoinWidgetBinding bind(@NonNull View view) {
    return (DialogCoinWidgetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_coin_widget);
  }
}
