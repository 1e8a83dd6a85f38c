/*
 * Declares the data-binding base for the simple theater item layout. It holds typed references to
 * the root, cover, count and title views. Its static helpers create bindings through the data
 * binding library with the default component and this layout's id, and inflate hands attachment to
 * inflateInternal rather than adding the view itself.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.lib.common.widget.alpha.UIImageView;

public abstract class LayoutSimpleTheaterItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final UIImageView cover;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView title;

  /**
   * Parameter order differs from field order: num comes second and root fourth, so callers must
   * pass views in exactly this order.
   */
  public LayoutSimpleTheaterItemBinding(View _root, TextView num, TextView title, ConstraintLayout root,
      UIImageView cover, Object _bindingComponent) {
    // The 0 is the number of observable local fields this binding watches; this layout watches
    // none.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.cover = cover;
    this.num = num;
    this.title = title;
  }

  @NonNull
  public static LayoutSimpleTheaterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutSimpleTheaterItemBinding>inflateInternal(inflater, R.layout.layout_simple_theater_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSimpleTheaterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutSimpleTheaterItemBinding>inflateInternal(inflater, R.layout.layout_simple_theater_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSimpleTheaterItemBinding bind(@NonNull View view) {
    return (LayoutSimpleTheaterItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_simple_theater_item);
  }
}
