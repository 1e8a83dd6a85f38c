/*
 * Builds the concrete binding for dialog_with_drawal_rules. The id table maps view ids to array
 * slots, the public constructor has mapBindings fill a 4-slot array from the root, and the private
 * one hands slots 1 and 2 to the superclass. The only state is mDirtyFlags, guarded by this
 * object's lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jz.htdj.R;

public class DialogWithDrawalRulesBindingImpl extends DialogWithDrawalRulesBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and each id here gets the slot after it, so rv_rules lands in bindings[1]
    // and becomes rulesList.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_rules, 1);
    sViewsWithIds.put(R.id.tv_ok, 2);
    sViewsWithIds.put(R.id.iv_title, 3);
  }

  public long mDirtyFlags = -1;

  public DialogWithDrawalRulesBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The 4 passed here is one more than the highest slot in sViewsWithIds (3), so adding an id
    // means raising both.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogWithDrawalRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1], (TextView) bindings[2]);
    // views bound by id but without a field, only type-checked
    ImageView titleImage = (ImageView) bindings[3];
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
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
