/*
 * Holds the swipe-left dialog's single animation view and offers two ways to get a binding:
 * inflate the swipe-left layout, or attach to an existing view. Both go through ViewDataBinding
 * with the default binding component. The subclass below supplies the view instance.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jz.htdj.R;

public abstract class DialogSwipeLeftBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView laImage;

  /**
   * A count of 0 observable fields means the base class never registers listeners for this
   * binding.
   */
  public DialogSwipeLeftBinding(Object _bindingComponent, View _root,
      LottieAnimationView laImage) {
    super(_bindingComponent, _root, 0);
    this.laImage = laImage;
  }

  @NonNull
  public static DialogSwipeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogSwipeLeftBinding>inflateInternal(inflater, R.layout.dialog_swipe_left, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSwipeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root is detached until the caller adds
    // it.
    return ViewDataBinding.<DialogSwipeLeftBinding>inflateInternal(inflater, R.layout.dialog_swipe_left, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSwipeLeftBinding bind(@NonNull View view) {
    // The view should be the root inflated from the swipe-left layout, since the result is cast to
    // this binding type.
    return (DialogSwipeLeftBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_swipe_left);
  }
}
