/*
 * Wires the dialog_with_drawal_successed layout into its binding. mapBindings fills a 5-slot array
 * using the id table, the private constructor casts slots 0, 4 and 3 into the superclass fields,
 * and then everything is marked dirty. mDirtyFlags, read and written under this object's lock in
 * these methods, is the one piece of state: invalidateAll raises it and schedules a rebind, and
 * executeBindings lowers it.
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

public class DialogWithDrawalSuccessedBindingImpl extends DialogWithDrawalSuccessedBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // iv_close maps to 4 and tv_know to 3, which is why the constructor reads those slots for
    // closeIcon and knowText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_hint, 2);
    sViewsWithIds.put(R.id.tv_know, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
  }

  public long mDirtyFlags = -1;

  public DialogWithDrawalSuccessedBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogWithDrawalSuccessedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        );
    // views bound by id but without a field, only type-checked
    TextView hintText = (TextView) bindings[2];
    TextView titleText = (TextView) bindings[1];
    // rootLayout has already been assigned by super at this point, so its plain tag is cleared
    // only after the whole tree has been mapped.
    rootLayout.setTag(null);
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
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
