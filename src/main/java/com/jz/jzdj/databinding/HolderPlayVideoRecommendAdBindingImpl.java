/*
 * Concrete binding for the ad holder layout: mapBindings looks up the cl_container id and stores
 * that view in slot 1, which becomes adContainer. Slot 0, the root, has its tag cleared before
 * setRootTag links the root back to this binding. With no variables, the dirty flag only tracks
 * whether invalidateAll has been followed by executeBindings.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jz.htdj.R;

public class HolderPlayVideoRecommendAdBindingImpl extends HolderPlayVideoRecommendAdBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_container, 1);
  }
  public long mDirtyFlags = -1L;

  public HolderPlayVideoRecommendAdBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The 2 sizes the array to hold the root plus the one id-mapped view, so every index in
    // sViewsWithIds must stay below 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private HolderPlayVideoRecommendAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock is the whole pass, since nothing in this layout is bound
      // to data.
      mDirtyFlags = 0;
    }
  }
}
