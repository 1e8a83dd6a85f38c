/*
 * Gives typed access to the views of the dialog_coin_box layout. Instances come from the two
 * inflate overloads or from bind, and the constructor keeps each view in a final field. No
 * observed fields are registered, so every update is made directly on these views by the code that
 * holds the binding.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jz.htdj.R;

/**
 * Holds the id-bearing views of the dialog_coin_box layout; DialogCoinBoxBindingImpl binds them.
 */
public abstract class DialogCoinBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvGiveUp;

  /**
   * Unlike the coin bag binding, the improve button here is a single TextView, so its label is set
   * with setText on this field directly.
   */
  @NonNull
  public final TextView tvImproveBtn;

  @NonNull
  public final TextView tvImproveCount;

  @NonNull
  public final TextView tvTitleTips1;

  @NonNull
  public final TextView tvTitleTips2;

  /**
   * The six TextView parameters are taken by position; keep their order matching the caller's, or
   * two views get swapped silently.
   */
  protected DialogCoinBoxBinding(Object _bindingComponent, View _root, ImageView ivClose, TextView tvCoinCount, TextView tvGiveUp, TextView tvImproveBtn, TextView tvImproveCount, TextView tvTitleTips1, TextView tvTitleTips2) {
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.tvCoinCount = tvCoinCount;
    this.tvGiveUp = tvGiveUp;
    this.tvImproveBtn = tvImproveBtn;
    this.tvImproveCount = tvImproveCount;
    this.tvTitleTips1 = tvTitleTips1;
    this.tvTitleTips2 = tvTitleTips2;
  }

  @NonNull
  public static DialogCoinBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCoinBoxBinding>inflateInternal(inflater, R.layout.dialog_coin_box, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCoinBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogCoinBoxBinding>inflateInternal(inflater, R.layout.dialog_coin_box, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_coin_box layout for the binding returned here
   * to match this type.
   */
  public static DialogCoinBoxBinding bind(@NonNull View view) {
    return (DialogCoinBoxBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_coin_box);
  }
}
