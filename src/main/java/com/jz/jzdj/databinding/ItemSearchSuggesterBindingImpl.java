/*
 * Concrete binding for the search suggestion row. It maps the root layout and the title view but
 * writes nothing into them. setVariable accepts id 2 without storing the value, and
 * executeBindings only clears mDirtyFlags. The flags therefore matter only for hasPendingBindings,
 * which reports true between invalidateAll and the next executeBindings.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jz.htdj.R;

import model.SearchSuggestBean;

public class ItemSearchSuggesterBindingImpl extends ItemSearchSuggesterBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only tvTitle is found by id. The root in slot 0 is found through its binding tag.
    sViewsWithIds.put(R.id.tv_title, 1);
  }
  // bit 1 (0x2L): rebind everything
  public long mDirtyFlags = -1L;
  public ItemSearchSuggesterBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Two slots are used: the root in slot 0 and the title in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ItemSearchSuggesterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // Only the root's tag is cleared, because tvTitle was located by id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The only bit this binding ever sets. It exists so hasPendingBindings reports a pending
      // pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      // the variable is accepted but nothing in the layout is bound to it
      SearchSuggestBean suggest = (SearchSuggestBean) variable;
    }
    else {
      // Any id other than 2 returns false, so the caller knows the layout does not declare it.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No view is written. Resetting the flags makes hasPendingBindings return false afterward.
      mDirtyFlags = 0;
    }
  }
}
