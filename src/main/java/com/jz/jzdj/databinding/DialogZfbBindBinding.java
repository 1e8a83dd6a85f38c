/*
 * Gives typed access to the dialog_zfb_bind layout's bintTypeSwitch, title, withdrawal text and
 * pager, with static inflate and bind entry points for that layout. DialogZfbBindBindingImpl fills
 * the four fields. The pager is cast to the app's own CustomViewPager, so the view at the
 * viewPager id must be that class or the cast throws.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.jz.jzdj.ui.view.CustomViewPager;

public abstract class DialogZfbBindBinding extends ViewDataBinding {
  @NonNull
  public final TextView bintTypeSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvWithDrawal;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The argument order maps to slots 2, 1, 4 and 3 in DialogZfbBindBindingImpl.
   */
  public DialogZfbBindBinding(Object _bindingComponent, View _root, TextView bintTypeSwitch,
      TextView titleText, TextView tvWithDrawal, CustomViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.bintTypeSwitch = bintTypeSwitch;
    this.titleText = titleText;
    this.tvWithDrawal = tvWithDrawal;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogZfbBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogZfbBindBinding>inflateInternal(inflater, R.layout.dialog_zfb_bind, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogZfbBindBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogZfbBindBinding>inflateInternal(inflater, R.layout.dialog_zfb_bind, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogZfbBindBinding bind(@NonNull View view) {
    // Expects a view inflated from dialog_zfb_bind, and casts the result to this type.
    return (DialogZfbBindBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_zfb_bind);
  }
}
