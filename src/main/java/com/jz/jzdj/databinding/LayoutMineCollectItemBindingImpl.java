/*
 * Concrete binding for the collection item layout. mapBindings fills a six-slot array from the
 * root and the five ids in sViewsWithIds, and the private constructor forwards those slots to the
 * parent's fields. A single dirty flag records whether a bind is pending: it is 1 after
 * construction and drops to 0 once executeBindings runs.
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

import com.jz.htdj.R;
import com.lib.common.widget.alpha.UIImageView;

public class LayoutMineCollectItemBindingImpl extends LayoutMineCollectItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here must match the indices the private constructor reads; for example,
    // check_btn at 5 becomes checkBtn and tv_num at 4 becomes num.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.play_img, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_desc, 3);
    sViewsWithIds.put(R.id.tv_num, 4);
    sViewsWithIds.put(R.id.check_btn, 5);
  }

  public LayoutMineCollectItemBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Six slots: the root at 0 plus ids 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private LayoutMineCollectItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent constructor's order, not index order: 5, 0, 1, 3, 4, 2.
    super(bindingComponent, root
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (UIImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    // this.root is the ConstraintLayout field set from slot 0. Its layout tag is cleared, then the
    // binding is stored on the root view.
    this.root.setTag(null);
    setRootTag(root);
    // Sets the flag to 1, replacing the all-ones initial value, and requests the first bind.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as handled and the value is dropped.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag is all executeBindings does, so hasPendingBindings turns false after it.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
