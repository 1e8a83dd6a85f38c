/*
 * Holds typed references to the views of the hot linear item layout and creates bindings for it
 * through the data binding runtime. The static inflate and bind methods hand
 * layout_hot_linear_item to ViewDataBinding, which builds the concrete subclass and returns it
 * cast to this type. The constructor only stores the views it is given.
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

public abstract class LayoutHotLinearItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final UIImageView cover;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  /**
   * Called by the subclass with views already located in the inflated tree. The trailing 0 passed
   * to the super constructor means no observable fields are tracked.
   */
  public LayoutHotLinearItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, UIImageView cover, TextView introduction, TextView num,
      TextView state, TextView title) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.cover = cover;
    this.introduction = introduction;
    this.num = num;
    this.state = state;
    this.title = title;
  }

  /**
   * Inflates without a parent, so the result is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static LayoutHotLinearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return (LayoutHotLinearItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_hot_linear_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static LayoutHotLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (LayoutHotLinearItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_hot_linear_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already holds this layout. The layout id tells the runtime which binding
   * class to build for it.
   */
  public static LayoutHotLinearItemBinding bind(@NonNull View view) {
    return (LayoutHotLinearItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.layout_hot_linear_item);
  }
}
