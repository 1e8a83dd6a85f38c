/*
 * Binds the dialog_coin_new_user layout. It maps seven views by ID into numbered slots and passes
 * five of them to DialogCoinNewUserBinding. It keeps one dirty flag, which executeBindings clears
 * without touching any view.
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

public class DialogCoinNewUserBindingImpl extends DialogCoinNewUserBinding {

  /**
   * Slot 0 is the root. iv_title and iv_coin_img, in slots 1 and 2, are mapped but not passed to
   * the superclass.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_title, 1);
    sViewsWithIds.put(R.id.iv_coin_img, 2);
    sViewsWithIds.put(R.id.tv_title_tips1, 3);
    sViewsWithIds.put(R.id.tv_coin_count, 4);
    sViewsWithIds.put(R.id.tv_title_tips2, 5);
    sViewsWithIds.put(R.id.tv_improve_btn, 6);
    sViewsWithIds.put(R.id.iv_close, 7);
  }

  public DialogCoinNewUserBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Size 8 is seven mapped IDs plus the root slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private DialogCoinNewUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, ivClose first: slots 7, 4, 6, 3 and 5. A
    // view of another type in any of these slots throws a ClassCastException.
    super(bindingComponent, root
        , (ImageView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // This binding is attached to the root after the root's tag is cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, since there are no variables. requestRebind asks the base class
        // to run the pass later.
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
    // Any variable ID yields true, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing to 0 completes the pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set, then becomes 0x1 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
