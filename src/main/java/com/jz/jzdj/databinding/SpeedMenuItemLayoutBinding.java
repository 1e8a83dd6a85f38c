/*
 * Base binding for speed_menu_item_layout. It has a single bindable variable, the SpeedMenuItem of
 * one row, and no view fields. The static inflate and bind methods resolve the layout through
 * ViewDataBinding with the default component. getItem returns mItem, which is null until a value
 * is stored.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jz.htdj.R;
import player.speed.menu.SpeedMenuItem;

/**
 * Holds the id-bearing views and variables of the speed_menu_item_layout layout; SpeedMenuItemLayoutBindingImpl binds them.
 */
public abstract class SpeedMenuItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected SpeedMenuItem mItem;

  protected SpeedMenuItemLayoutBinding(Object _bindingComponent, View _root) {
    // One local observable slot is reserved for change tracking, against none in the popup
    // binding.
    super(_bindingComponent, _root, 1);
  }

  @Nullable
  public SpeedMenuItem getItem() {
    // Null until the item has been set on this binding.
    return mItem;
  }

  @NonNull
  public static SpeedMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends only layout params; the caller decides where the row
    // goes.
    return ViewDataBinding.<SpeedMenuItemLayoutBinding>inflateInternal(inflater, R.layout.speed_menu_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpeedMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SpeedMenuItemLayoutBinding>inflateInternal(inflater, R.layout.speed_menu_item_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SpeedMenuItemLayoutBinding bind(@NonNull View view) {
    return (SpeedMenuItemLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.speed_menu_item_layout);
  }
}
