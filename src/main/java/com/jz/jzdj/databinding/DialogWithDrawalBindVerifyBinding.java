/*
 * Exposes five views of the dialog_with_drawal_bind_verify layout as final fields on a data
 * binding base type, including the input field etYzm and the text views beside it. The static
 * inflate and bind methods go through ViewDataBinding with the default component and cast the
 * result to this type. The subclass constructor supplies the fields, which are set once. A local
 * field count of 0 means no observable fields are tracked.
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

public abstract class DialogWithDrawalBindVerifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etYzm;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountHint;

  @NonNull
  public final TextView tvGetYzm;

  @NonNull
  public final TextView tvSureChange;

  /**
   * Assigns the views as given; the parameter order must match the casts in the subclass
   * constructor.
   */
  public DialogWithDrawalBindVerifyBinding(Object _bindingComponent, View _root,
      EditText etYzm, TextView tvAccount, TextView tvAccountHint, TextView tvGetYzm,
      TextView tvSureChange) {
    super(_bindingComponent, _root, 0);
    this.etYzm = etYzm;
    this.tvAccount = tvAccount;
    this.tvAccountHint = tvAccountHint;
    this.tvGetYzm = tvGetYzm;
    this.tvSureChange = tvSureChange;
  }

  @NonNull
  public static DialogWithDrawalBindVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root stays detached.
    return (DialogWithDrawalBindVerifyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_with_drawal_bind_verify, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithDrawalBindVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, root must be a real parent for the library to attach the tree.
    return (DialogWithDrawalBindVerifyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_with_drawal_bind_verify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWithDrawalBindVerifyBinding bind(@NonNull View root) {
    // The root passed in must belong to this layout id, or the library will not produce this
    // binding type.
    return (DialogWithDrawalBindVerifyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root,
        R.layout.dialog_with_drawal_bind_verify);
  }
}
