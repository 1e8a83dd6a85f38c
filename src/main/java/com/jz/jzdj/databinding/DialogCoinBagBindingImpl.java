/*
 * Binds the dialog_coin_bag layout. It gathers ten views by ID into a slot array, passes eight of
 * them to DialogCoinBagBinding, and keeps one dirty flag. There are no variables, so
 * executeBindings only clears that flag.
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

public class DialogCoinBagBindingImpl extends DialogCoinBagBinding {

  /**
   * Slots 1 to 10 hold the mapped views and slot 0 the root. gradient_bg and iv_coin_img, in slots
   * 2 and 3, are mapped but not passed on.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.gradient_bg, 2);
    sViewsWithIds.put(R.id.iv_coin_img, 3);
    sViewsWithIds.put(R.id.tv_title_tips1, 4);
    sViewsWithIds.put(R.id.tv_coin_count, 5);
    sViewsWithIds.put(R.id.tv_title_tips2, 6);
    sViewsWithIds.put(R.id.ll_improve_btn, 7);
    sViewsWithIds.put(R.id.tv_improve_count_tip, 8);
    sViewsWithIds.put(R.id.tv_improve_count, 9);
    sViewsWithIds.put(R.id.tv_give_up, 10);
  }

  public DialogCoinBagBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Size 11 is ten IDs plus the root at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private DialogCoinBagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order: slots 1, 7, 5, 10, 9,
    // 8, 4 and 6. If a view in the layout has a different type from its cast, a ClassCastException
    // is thrown here.
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // With the tag cleared, this binding is attached to the root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 marks a pass as pending; requestRebind asks the base class to run it.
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
    // Every variable ID is reported as set even though nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flags is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts as all ones after field initialization, and becomes 0x1 once the constructor calls
   * invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
