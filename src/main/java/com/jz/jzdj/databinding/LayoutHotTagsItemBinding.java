/*
 * Base binding for the hot tags item layout. It exposes no view fields and only routes inflation
 * and binding through the data binding runtime, which returns the matching concrete subclass cast
 * to this type.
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

public abstract class LayoutHotTagsItemBinding extends ViewDataBinding {
  /**
   * Passes 0 as the observed field count, so no observable data is tracked.
   */
  public LayoutHotTagsItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  /**
   * Inflates without a parent, so the result is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static LayoutHotTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return (LayoutHotTagsItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_hot_tags_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHotTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (LayoutHotTagsItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_hot_tags_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view whose layout is layout_hot_tags_item; the layout id selects which binding class
   * the runtime builds.
   */
  public static LayoutHotTagsItemBinding bind(@NonNull View view) {
    return (LayoutHotTagsItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.layout_hot_tags_item);
  }
}
