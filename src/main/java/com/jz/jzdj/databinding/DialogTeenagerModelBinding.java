/*
 * Exposes four views of the teenager-model dialog: two images and two text views, one of which is
 * a UITextView. It offers inflate for new views and bind for existing ones, both using the default
 * binding component. The field set is fixed at construction.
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
import com.lib.common.widget.alpha.UITextView;

public abstract class DialogTeenagerModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowOpen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final UITextView tvKnow;

  @NonNull
  public final TextView tvOpenModel;

  /**
   * Parameters arrive in the order arrow, close, know, open-model, and the concrete subclass must
   * pass them in that order.
   */
  public DialogTeenagerModelBinding(Object _bindingComponent, View _root,
      ImageView ivArrowOpen, ImageView ivClose, UITextView tvKnow, TextView tvOpenModel) {
    // Zero observable local fields means no property-change listeners are ever registered.
    super(_bindingComponent, _root, 0);
    this.ivArrowOpen = ivArrowOpen;
    this.ivClose = ivClose;
    this.tvKnow = tvKnow;
    this.tvOpenModel = tvOpenModel;
  }

  @NonNull
  public static DialogTeenagerModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogTeenagerModelBinding>inflateInternal(inflater, R.layout.dialog_teenager_model, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTeenagerModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToRoot false; adding the view to a container is
    // left to the caller.
    return ViewDataBinding.<DialogTeenagerModelBinding>inflateInternal(inflater, R.layout.dialog_teenager_model, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTeenagerModelBinding bind(@NonNull View view) {
    // Relies on the view being the root of the teenager-model layout so that the cast to this type
    // succeeds.
    return (DialogTeenagerModelBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_teenager_model);
  }
}
