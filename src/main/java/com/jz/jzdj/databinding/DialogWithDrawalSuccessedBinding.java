/*
 * Exposes typed handles to the dialog_with_drawal_successed layout's root ConstraintLayout, close
 * icon and know text, plus static inflate and bind entry points that return a filled-in instance.
 * Unlike the other dialog bindings in this package, it keeps the root view itself as a field.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public abstract class DialogWithDrawalSuccessedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView knowText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The root arrives first and takes slot 0. The subclass then passes slot 4 for closeIcon and
   * slot 3 for knowText, so the argument order does not follow slot order.
   */
  public DialogWithDrawalSuccessedBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView closeIcon, TextView knowText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.knowText = knowText;
  }

  @NonNull
  public static DialogWithDrawalSuccessedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogWithDrawalSuccessedBinding>inflateInternal(inflater, R.layout.dialog_with_drawal_successed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithDrawalSuccessedBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogWithDrawalSuccessedBinding>inflateInternal(inflater, R.layout.dialog_with_drawal_successed, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWithDrawalSuccessedBinding bind(@NonNull View view) {
    return (DialogWithDrawalSuccessedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_with_drawal_successed);
  }
}
