/*
 * Declares the data-binding class for the withdrawal amount item, with fields for the item
 * container, a hint text, a new-tag text and the money text. The static inflate and bind methods
 * go through ViewDataBinding with the default binding component, and
 * LayoutWithDrawalItemBindingImpl supplies the binding logic.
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

public abstract class LayoutWithDrawalItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView newTagText;

  @NonNull
  public final TextView moneyText;

  public LayoutWithDrawalItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout itemLayout, TextView hintText, TextView newTagText, TextView moneyText) {
    // The 0 is the count of observable local fields, so this layout tracks no field changes.
    super(_bindingComponent, _root, 0);
    this.itemLayout = itemLayout;
    this.hintText = hintText;
    this.newTagText = newTagText;
    this.moneyText = moneyText;
  }

  @NonNull
  public static LayoutWithDrawalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.layout_with_drawal_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWithDrawalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflateInternal handles attachToParent itself, unlike the view-binding classes here, which
    // add the view to the parent by hand.
    return inflateInternal(inflater, R.layout.layout_with_drawal_item, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding that ViewDataBinding.bind produces for this layout id; the cast fails if
   * the view was inflated from a different layout.
   */
  public static LayoutWithDrawalItemBinding bind(@NonNull View view) {
    return (LayoutWithDrawalItemBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.layout_with_drawal_item);
  }
}
