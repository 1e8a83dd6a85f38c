/*
 * Binds the dialog_coin_box layout. It collects eight views by ID into slots 1 to 8 and passes
 * seven of them to DialogCoinBoxBinding. A single dirty flag is raised by invalidateAll and
 * cleared by executeBindings, which changes no view.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public class DialogCoinBoxBindingImpl extends DialogCoinBoxBinding {

  /**
   * Slot 0 is the root. iv_coin_img, in slot 5, is the only mapped view not passed to the
   * superclass.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_title_tips1, 2);
    sViewsWithIds.put(R.id.tv_coin_count, 3);
    sViewsWithIds.put(R.id.tv_title_tips2, 4);
    sViewsWithIds.put(R.id.iv_coin_img, 5);
    sViewsWithIds.put(R.id.tv_improve_btn, 6);
    sViewsWithIds.put(R.id.tv_improve_count, 7);
    sViewsWithIds.put(R.id.tv_give_up, 8);
  }

  public DialogCoinBoxBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Size 9 is eight IDs plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private DialogCoinBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the superclass constructor's order: slots 1, 3, 8, 6, 7, 2 and 4. If a
    // slot's view does not match its cast, a ClassCastException is thrown.
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root's tag is cleared and this binding is attached to the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; requestRebind asks the base class to schedule the pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so any ID returns true and nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Zeroing the flags makes hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Field initialization sets all bits, and the constructor's invalidateAll then replaces them
   * with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
