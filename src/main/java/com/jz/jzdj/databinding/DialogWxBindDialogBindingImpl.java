/*
 * Builds the binding for dialog_wx_bind_dialog. mapBindings fills a 7-slot array from the root,
 * slots 2 and 6 go to the superclass, and then a full rebind is flagged. The only mutable state is
 * mDirtyFlags under this object's lock. requestRebind later drives executeBindings, which here
 * only clears the flag.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public class DialogWxBindDialogBindingImpl extends DialogWxBindDialogBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The six ids take slots 1 through 6 in put order while slot 0 stays for the root, so et_name
    // is bindings[2] and tv_with_drawal is bindings[6].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.et_name, 2);
    sViewsWithIds.put(R.id.tv_name_hint, 3);
    sViewsWithIds.put(R.id.tv_hint, 4);
    sViewsWithIds.put(R.id.tv_hint_name, 5);
    sViewsWithIds.put(R.id.tv_with_drawal, 6);
  }

  public long mDirtyFlags = -1;

  public DialogWxBindDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The 7 must match the table: the root plus six ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DialogWxBindDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (EditText) bindings[2]
        , (TextView) bindings[6]
        );
    // views bound by id but without a field, only type-checked
    TextView hintText = (TextView) bindings[4];
    TextView hintNameText = (TextView) bindings[5];
    TextView nameHintText = (TextView) bindings[3];
    TextView titleText = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // This is called last so that every field is set before the first rebind is requested.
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
