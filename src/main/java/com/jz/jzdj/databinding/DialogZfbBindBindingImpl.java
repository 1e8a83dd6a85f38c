/*
 * Builds the dialog_zfb_bind binding. mapBindings fills a 5-slot array using the id table, all
 * four non-root slots go into superclass fields, and the root ConstraintLayout is untagged before
 * the binding is tied to it. mDirtyFlags, guarded by this object's lock, is set by invalidateAll
 * and cleared by executeBindings.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.jz.jzdj.ui.view.CustomViewPager;

public class DialogZfbBindBindingImpl extends DialogZfbBindBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow put order: tv_title 1, bint_type_switch 2, viewPager 3 and tv_with_drawal 4.
    // Every one of these slots ends up in a field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.bint_type_switch, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
    sViewsWithIds.put(R.id.tv_with_drawal, 4);
  }

  public long mDirtyFlags = -1;

  public DialogZfbBindBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The 5 covers the root plus the four ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogZfbBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (CustomViewPager) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
