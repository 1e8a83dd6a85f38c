/*
 * Declares typed handles for the dialog_wx_sure layout's close icon and its cancel, commit and
 * name texts, plus static inflate and bind calls. DialogWxSureBindingImpl fills the four fields
 * from its slot array.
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

public abstract class DialogWxSureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView nameText;

  /**
   * Slots arrive as 6, 4, 5 and 2 for closeIcon, cancelText, commitText and nameText. cancelText
   * comes from the tv_cancle id.
   */
  public DialogWxSureBinding(Object _bindingComponent, View _root, ImageView closeIcon,
      TextView cancelText, TextView commitText, TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.closeIcon = closeIcon;
    this.cancelText = cancelText;
    this.commitText = commitText;
    this.nameText = nameText;
  }

  @NonNull
  public static DialogWxSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogWxSureBinding>inflateInternal(inflater, R.layout.dialog_wx_sure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWxSureBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogWxSureBinding>inflateInternal(inflater, R.layout.dialog_wx_sure, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWxSureBinding bind(@NonNull View view) {
    return (DialogWxSureBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_wx_sure);
  }
}
