/*
 * Connects the dialog_wx_sure layout to its binding. The id table assigns slots, mapBindings fills
 * a 7-slot array with the root in slot 0, and the private constructor casts slots into the four
 * superclass fields before requesting a first rebind. After construction only mDirtyFlags changes:
 * it is 1 after invalidateAll and 0 after executeBindings.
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

public class DialogWxSureBindingImpl extends DialogWxSureBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Put order decides the slots: tv_name is 2, tv_cancle 4, tv_commit 5 and iv_close 6, while
    // the LinearLayout root sits at slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_hint, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_hint_gray, 3);
    sViewsWithIds.put(R.id.tv_cancle, 4);
    sViewsWithIds.put(R.id.tv_commit, 5);
    sViewsWithIds.put(R.id.iv_close, 6);
  }

  /**
   * It starts at -1 with all bits set, so hasPendingBindings reports a pending rebind even before
   * invalidateAll resets it to 1.
   */
  public long mDirtyFlags = -1;

  public DialogWxSureBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DialogWxSureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    // views bound by id but without a field, only type-checked
    TextView hintText = (TextView) bindings[1];
    TextView hintGrayText = (TextView) bindings[3];
    ((LinearLayout) bindings[0]).setTag(null);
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
