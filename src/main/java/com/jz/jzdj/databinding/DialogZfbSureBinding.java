/*
 * Holds typed handles for the dialog_zfb_sure layout's arrow and close icons and its commit, phone
 * and reset texts, with static inflate and bind entry points. DialogZfbSureBindingImpl supplies
 * these five fields from a slot array; the title and gray hint views get no field.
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

public abstract class DialogZfbSureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView resetText;

  /**
   * Slots come in as 6, 7, 4, 3 and 5 for arrowIcon, closeIcon, commitText, phoneText and
   * resetText. Swapping two arguments of the same type here would silently swap the views.
   */
  public DialogZfbSureBinding(Object _bindingComponent, View _root, ImageView arrowIcon,
      ImageView closeIcon, TextView commitText, TextView phoneText, TextView resetText) {
    super(_bindingComponent, _root, 0);
    this.arrowIcon = arrowIcon;
    this.closeIcon = closeIcon;
    this.commitText = commitText;
    this.phoneText = phoneText;
    this.resetText = resetText;
  }

  @NonNull
  public static DialogZfbSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogZfbSureBinding>inflateInternal(inflater, R.layout.dialog_zfb_sure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogZfbSureBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached: it has no parent and is not attached.
    return ViewDataBinding.<DialogZfbSureBinding>inflateInternal(inflater, R.layout.dialog_zfb_sure, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogZfbSureBinding bind(@NonNull View view) {
    return (DialogZfbSureBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_zfb_sure);
  }
}
