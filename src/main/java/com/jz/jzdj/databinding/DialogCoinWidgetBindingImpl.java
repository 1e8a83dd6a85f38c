/*
 * Binds the dialog_coin_widget layout. It finds eight views by ID and passes all of them, plus the
 * root, to DialogCoinWidgetBinding. There are no variables, so the dirty flag set by invalidateAll
 * is simply cleared by executeBindings.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public class DialogCoinWidgetBindingImpl extends DialogCoinWidgetBinding {

  /**
   * Slots 1 to 8 hold the mapped views and slot 0 the root. Every mapped slot is passed to the
   * superclass.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_title_tips1, 2);
    sViewsWithIds.put(R.id.tv_coin_count, 3);
    sViewsWithIds.put(R.id.tv_title_tips2, 4);
    sViewsWithIds.put(R.id.ll_improve_btn, 5);
    sViewsWithIds.put(R.id.tv_improve_count_tip, 6);
    sViewsWithIds.put(R.id.tv_improve_count, 7);
    sViewsWithIds.put(R.id.tv_improve_count_tip2, 8);
  }

  public DialogCoinWidgetBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Size 9 is eight IDs plus the root at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private DialogCoinWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are in the superclass constructor's order: slots 1, 5, 3, 7, 6, 8, 2 and 4. Slot 5
    // is ll_improve_btn, the LinearLayout, and the rest after slot 1 are TextViews. A mismatched
    // view type throws a ClassCastException.
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // With the tag cleared, the root now carries this binding.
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
    // There is nothing to set, so every variable ID returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Resetting the flags leaves nothing pending.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set by field initialization, and the constructor's invalidateAll turns that into
   * 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
