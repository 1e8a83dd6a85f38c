/*
 * Concrete binding for the hot linear item layout: it locates the views once, passes them to the
 * parent's fields and tracks whether a rebind is pending. mapBindings fills a nine-slot array,
 * with slot 0 holding the root and slots 1 to 8 holding the views listed in sViewsWithIds. The
 * private constructor reads the slots by those indices. A single dirty flag is set by
 * invalidateAll, cleared by executeBindings and reported by hasPendingBindings.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jz.htdj.R;
import com.lib.common.widget.alpha.UIImageView;

public class LayoutHotLinearItemBindingImpl extends LayoutHotLinearItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each value is the array slot mapBindings fills for that id, so slot numbers must match the
    // indices read in the private constructor; for example, tv_state at 8 becomes the state field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover, 1);
    sViewsWithIds.put(R.id.tv_num, 2);
    sViewsWithIds.put(R.id.cl_play, 3);
    sViewsWithIds.put(R.id.iv_play, 4);
    sViewsWithIds.put(R.id.tv_play, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.tv_introduction, 7);
    sViewsWithIds.put(R.id.tv_state, 8);
  }

  public LayoutHotLinearItemBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Nine is the slot count: the root at index 0 plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private LayoutHotLinearItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (UIImageView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        );
    // this.root here is the ConstraintLayout field taken from slot 0, not the View parameter. Its
    // layout tag is cleared once it has been located.
    this.root.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // Runs after the field initializer, so the flag goes from all ones to 1 and a first bind is
    // requested.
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
    // Reports every variable id as handled without storing the value.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only clears the flag; afterwards hasPendingBindings returns false until invalidateAll runs
    // again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
