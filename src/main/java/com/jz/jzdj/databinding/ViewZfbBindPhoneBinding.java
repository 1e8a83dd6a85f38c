/*
 * Declares the data-binding holder for the view_zfb_bind_phone layout, with etName, etPhone, etYzm
 * and tvGetYzm as final view fields. Its inflate overloads and bind go through ViewDataBinding
 * with the default DataBindingComponent, and the instance they return has these fields filled from
 * that layout.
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

public abstract class ViewZfbBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final TextView tvGetYzm;

  public ViewZfbBindPhoneBinding(Object _bindingComponent, View _root,
      EditText etName, EditText etPhone, EditText etYzm, TextView tvGetYzm) {
    // A local field count of 0 means no observable data is watched by this binding.
    super(_bindingComponent, _root, 0);
    this.etName = etName;
    this.etPhone = etPhone;
    this.etYzm = etYzm;
    this.tvGetYzm = tvGetYzm;
  }

  @NonNull
  public static ViewZfbBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root, yet the return value is the binding for
    // the layout, not the parent.
    return ViewDataBinding.<ViewZfbBindPhoneBinding>inflateInternal(inflater, R.layout.view_zfb_bind_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewZfbBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewZfbBindPhoneBinding>inflateInternal(inflater, R.layout.view_zfb_bind_phone, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewZfbBindPhoneBinding bind(@NonNull View view) {
    // The cast assumes the given view tree was inflated from view_zfb_bind_phone.
    return (ViewZfbBindPhoneBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_zfb_bind_phone);
  }
}
