/*
 * Binds the dialog_add_fav layout. It collects five views by ID into numbered slots and passes
 * three of them to DialogAddFavBinding. Its dirty flag is set once at construction and cleared by
 * executeBindings; no view is changed, since the layout has no variables.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public class DialogAddFavBindingImpl extends DialogAddFavBinding {

  /**
   * The slot numbers index the bindings array, with 0 reserved for the root. tv_title and tv_hint
   * fill slots 1 and 2 but are not passed to the superclass.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_hint, 2);
    sViewsWithIds.put(R.id.tv_notice, 3);
    sViewsWithIds.put(R.id.tv_cancle, 4);
    sViewsWithIds.put(R.id.iv_close, 5);
  }

  public DialogAddFavBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Size 6 is five mapped IDs plus the root slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private DialogAddFavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // The root's tag is cleared first, and this binding is then attached to the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag because there are no variables. requestRebind asks the base class
        // to run executeBindings later.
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
    // No variable exists, so the ID is ignored and true is returned every time.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Resetting to 0 ends the pending state; nothing else needs updating.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set here, then the constructor's invalidateAll lowers the value to 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
