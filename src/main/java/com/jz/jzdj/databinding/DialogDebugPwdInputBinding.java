/*
 * Holds the views of the dialog_debug_pwd_input layout: the EditText pwdInput and the TextView
 * pwdHint, as final fields. The inflate overloads and bind resolve through ViewDataBinding with
 * the default binding component. A subclass supplies the two views through the constructor.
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

public abstract class DialogDebugPwdInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText pwdInput;

  @NonNull
  public final TextView pwdHint;

  public DialogDebugPwdInputBinding(Object _bindingComponent, View _root,
      EditText pwdInput, TextView pwdHint) {
    // A local field count of 0 means the base class watches no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.pwdInput = pwdInput;
    this.pwdHint = pwdHint;
  }

  @NonNull
  public static DialogDebugPwdInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null container, so the view is detached and has no parent layout params.
    return ViewDataBinding.<DialogDebugPwdInputBinding>inflateInternal(inflater, R.layout.dialog_debug_pwd_input, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDebugPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogDebugPwdInputBinding>inflateInternal(inflater, R.layout.dialog_debug_pwd_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDebugPwdInputBinding bind(@NonNull View view) {
    // The binding comes from the base class for the dialog_debug_pwd_input layout ID; the cast
    // requires a DialogDebugPwdInputBinding.
    return (DialogDebugPwdInputBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_debug_pwd_input);
  }
}
