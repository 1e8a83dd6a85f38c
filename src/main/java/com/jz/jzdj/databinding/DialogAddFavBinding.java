/*
 * Holds the views of the dialog_add_fav layout: a close ImageView and the TextViews tvCancle and
 * tvNotice, as final fields. The inflate overloads and bind resolve through ViewDataBinding with
 * the default component. A subclass such as DialogAddFavBindingImpl passes in the views.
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

public abstract class DialogAddFavBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvNotice;

  public DialogAddFavBinding(Object _bindingComponent, View _root,
      ImageView ivClose, TextView tvCancle, TextView tvNotice) {
    // The 0 tells the base class there are no observable local fields to track.
    super((Object) _bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.tvCancle = tvCancle;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static DialogAddFavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the view is detached and has no parent layout params.
    return ViewDataBinding.<DialogAddFavBinding>inflateInternal(inflater, R.layout.dialog_add_fav, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogAddFavBinding>inflateInternal(inflater, R.layout.dialog_add_fav, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAddFavBinding bind(@NonNull View view) {
    // The base class selects the binding for the dialog_add_fav layout ID, and the cast requires a
    // DialogAddFavBinding.
    return (DialogAddFavBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_add_fav);
  }
}
