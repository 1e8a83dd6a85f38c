/*
 * Gives typed access to the views of the dialog_coin_bag layout. An instance comes from inflating
 * that layout or from binding a view already inflated from it, both through DataBindingUtil's
 * default component. The constructor stores each view once and registers no observed fields, so
 * the dialog code that owns the binding sets counts, texts and click handlers itself.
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
 * Holds the id-bearing views of the dialog_coin_bag layout; DialogCoinBagBindingImpl binds them.
 */
public abstract class DialogCoinBagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * llImproveBtn is a LinearLayout, so it has no setText; any label it shows comes from its child
   * views, and a click listener set on it covers the layout's whole bounds.
   */
  @NonNull
  public final LinearLayout llImproveBtn;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvImproveCount;

  @NonNull
  public final TextView tvImproveCountTip;

  @NonNull
  public final TextView tvTitleTips1;

  @NonNull
  public final TextView tvTitleTips2;

  /**
   * The six TextView parameters are matched by position, so their order must match the caller's
   * arguments or views get swapped without a compile error.
   */
  protected DialogCoinBagBinding(Object _bindingComponent, View _root, ImageView ivClose, LinearLayout llImproveBtn, TextView tvCoinCount, TextView tvGiveUp, TextView tvImproveCount, TextView tvImproveCountTip, TextView tvTitleTips1, TextView tvTitleTips2) {
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.llImproveBtn = llImproveBtn;
    this.tvCoinCount = tvCoinCount;
    this.tvGiveUp = tvGiveUp;
    this.tvImproveCount = tvImproveCount;
    this.tvImproveCountTip = tvImproveCountTip;
    this.tvTitleTips1 = tvTitleTips1;
    this.tvTitleTips2 = tvTitleTips2;
  }

  @NonNull
  public static DialogCoinBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCoinBagBinding>inflateInternal(inflater, R.layout.dialog_coin_bag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCoinBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root-level layout_width and layout_height attributes get no
    // parent params to resolve against; whatever adds the view supplies its layout params.
    return ViewDataBinding.<DialogCoinBagBinding>inflateInternal(inflater, R.layout.dialog_coin_bag, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCoinBagBinding bind(@NonNull View view) {
    return (DialogCoinBagBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_coin_bag);
  }
}
