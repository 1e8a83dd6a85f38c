/*
 * Declares the data-binding holder for layout_hot_grid_item, exposing only its root
 * ConstraintLayout as the root field. The static inflate and bind methods delegate to
 * ViewDataBinding with the default binding component and return the binding it creates.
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

public abstract class LayoutHotGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  public LayoutHotGridItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout root) {
    // 0 observable fields: no data change in this layout triggers rebinding.
    super(_bindingComponent, _root, 0);
    this.root = root;
  }

  @NonNull
  public static LayoutHotGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates and binds in one call; the result has no variables to set.
    return ViewDataBinding.<LayoutHotGridItemBinding>inflateInternal(inflater, R.layout.layout_hot_grid_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHotGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above with no parent and no attaching.
    return ViewDataBinding.<LayoutHotGridItemBinding>inflateInternal(inflater, R.layout.layout_hot_grid_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHotGridItemBinding bind(@NonNull View view) {
    // For a view already inflated from layout_hot_grid_item.
    return (LayoutHotGridItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_hot_grid_item);
  }
}
