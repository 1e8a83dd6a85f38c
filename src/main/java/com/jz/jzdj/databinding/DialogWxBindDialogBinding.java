/*
 * Holds typed handles to the name input and withdrawal text of the dialog_wx_bind_dialog layout,
 * and offers static inflate and bind calls for it. DialogWxBindDialogBindingImpl supplies these
 * views by slot.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public abstract class DialogWxBindDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView withdrawalText;

  /**
   * nameInput is fed from slot 2 (et_name) and withdrawalText from slot 6 (tv_with_drawal). The 0
   * means no observable fields are registered with the base class.
   */
  public DialogWxBindDialogBinding(Object _bindingComponent, View _root, EditText nameInput,
      TextView withdrawalText) {
    super(_bindingComponent, _root, 0);
    this.nameInput = nameInput;
    this.withdrawalText = withdrawalText;
  }

  @NonNull
  public static DialogWxBindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogWxBindDialogBinding>inflateInternal(inflater, R.layout.dialog_wx_bind_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWxBindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false for attach mean the returned root is not added to any view group.
    return ViewDataBinding.<DialogWxBindDialogBinding>inflateInternal(inflater, R.layout.dialog_wx_bind_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWxBindDialogBinding bind(@NonNull View view) {
    return (DialogWxBindDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_wx_bind_dialog);
  }
}
