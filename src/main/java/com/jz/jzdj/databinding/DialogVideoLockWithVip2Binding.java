/*
 * Gives callers typed entry points to the dialog_video_lock_with_vip2 layout through the data
 * binding library, always using its default component. The inflate overloads create the view tree
 * together with its binding, and bind attaches a binding to a root that already exists. Each
 * method casts the library's result to this type. The 0 passed to the superclass means the binding
 * observes no fields.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public abstract class DialogVideoLockWithVip2Binding extends ViewDataBinding {
  public DialogVideoLockWithVip2Binding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static DialogVideoLockWithVip2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and layout params from a parent are not resolved.
    return (DialogVideoLockWithVip2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_video_lock_with_vip2, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVideoLockWithVip2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogVideoLockWithVip2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_video_lock_with_vip2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this same layout, because the library picks the binding class by
   * layout id.
   */
  public static DialogVideoLockWithVip2Binding bind(@NonNull View root) {
    return (DialogVideoLockWithVip2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root,
        R.layout.dialog_video_lock_with_vip2);
  }
}
