/*
 * Holds the views of the dialog_coin_new_user layout: a close ImageView and four TextViews,
 * tvCoinCount, tvImproveBtn, tvTitleTips1 and tvTitleTips2. The inflate overloads and bind all go
 * through ViewDataBinding with the default binding component. A subclass such as
 * DialogCoinNewUserBindingImpl passes the views to the constructor, whose parameters are in field
 * order.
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

public abstract class DialogCoinNewUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvImproveBtn;

  @NonNull
  public final TextView tvTitleTips1;

  @NonNull
  public final TextView tvTitleTips2;

  public DialogCoinNewUserBinding(Object _bindingComponent, View _root,
      ImageView ivClose, TextView tvCoinCount, TextView tvImproveBtn, TextView tvTitleTips1,
      TextView tvTitleTips2) {
    // The 0 local field count means no observable fields are watched.
    super((Object) _bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.tvCoinCount = tvCoinCount;
    this.tvImproveBtn = tvImproveBtn;
    this.tvTitleTips1 = tvTitleTips1;
    this.tvTitleTips2 = tvTitleTips2;
  }

  @NonNull
  public static DialogCoinNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached and without container layout params.
    return ViewDataBinding.<DialogCoinNewUserBinding>inflateInternal(inflater, R.layout.dialog_coin_new_user, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCoinNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be a usable parent for the inflated view.
    return ViewDataBinding.<DialogCoinNewUserBinding>inflateInternal(inflater, R.layout.dialog_coin_new_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCoinNewUserBinding bind(@NonNull View view) {
    // The base class resolves the binding for the dialog_coin_new_user layout ID; the cast
    // requires a DialogCoinNewUserBinding.
    return (DialogCoinNewUserBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_coin_new_user);
  }
}
