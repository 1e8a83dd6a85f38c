/*
 * Exposes six views of the third video-lock dialog: an image, a UILinearLayout, a Toolbar and
 * three text views. It offers inflate for new views and bind for existing ones, both through
 * ViewDataBinding with the default binding component. The fields are final and set once in the
 * constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.lib.common.widget.alpha.UILinearLayout;

public abstract class DialogVideoLock3Binding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final UILinearLayout linearLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order (image, linear layout, toolbar, then action, content and title text)
   * differs from the order in which the fields are declared. A subclass must pass the views in
   * this parameter order.
   */
  public DialogVideoLock3Binding(Object _bindingComponent, View _root,
      ImageView imageView, UILinearLayout linearLayout, Toolbar toolbar,
      TextView actionText, TextView contentText, TextView titleText) {
    // With a count of 0, the base class tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.actionText = actionText;
    this.contentText = contentText;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogVideoLock3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogVideoLock3Binding>inflateInternal(inflater, R.layout.dialog_video_lock_3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVideoLock3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the caller to add the returned root to a container.
    return ViewDataBinding.<DialogVideoLock3Binding>inflateInternal(inflater, R.layout.dialog_video_lock_3, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVideoLock3Binding bind(@NonNull View view) {
    // Expects the root view of the video-lock layout so that the result can be cast to this type.
    return (DialogVideoLock3Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_video_lock_3);
  }
}
