/*
 * Exposes the two selectable payment rows of the unlock-pay dialog as ConstraintLayout fields. It
 * offers inflate and bind factories that go through ViewDataBinding with the default component.
 * The concrete subclass supplies the row instances.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public abstract class DialogUnlockDetailPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWeixinSelect;

  @NonNull
  public final ConstraintLayout clZfbSelect;

  /**
   * Both rows are stored as given; the first parameter is the weixin row and the second the zfb
   * row.
   */
  public DialogUnlockDetailPayBinding(Object _bindingComponent, View _root,
      ConstraintLayout clWeixinSelect, ConstraintLayout clZfbSelect) {
    // Zero observable fields are tracked by the base class for this binding.
    super(_bindingComponent, _root, 0);
    this.clWeixinSelect = clWeixinSelect;
    this.clZfbSelect = clZfbSelect;
  }

  @NonNull
  public static DialogUnlockDetailPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the unlock-pay layout, optionally adding it to root when attachToRoot is true.
    return ViewDataBinding.<DialogUnlockDetailPayBinding>inflateInternal(inflater, R.layout.dialog_unlock_detail_pay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUnlockDetailPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so layout parameters from a container are not applied and the view starts
    // detached.
    return ViewDataBinding.<DialogUnlockDetailPayBinding>inflateInternal(inflater, R.layout.dialog_unlock_detail_pay, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUnlockDetailPayBinding bind(@NonNull View view) {
    // The cast succeeds only when the view comes from this layout and the default component
    // resolves it to this binding type.
    return (DialogUnlockDetailPayBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_unlock_detail_pay);
  }
}
