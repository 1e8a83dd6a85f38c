/*
 * Copies the image, title and introduction of the bound SimpleTheaterBean into the cover image and
 * two text views of a home content row. setTheater and invalidateAll set bits in mDirtyFlags under
 * the instance lock and then request a rebind. executeBindings later reads and clears those flags
 * in one step, and it writes the views only when a bit in the 0x3 mask was set. Views listed in
 * sViewsWithIds are found by id when the views are mapped, and the constructor clears the tags of
 * the views it binds.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapter.ImageBindingAdapter;

import com.jz.htdj.R;
import com.jz.jzdj.data.response.SimpleTheaterBean;
import com.jz.jzdj.ui.view.androidtagview.TagContainerLayout;
import com.lib.common.widget.alpha.UIImageView;

public class ItemHomeContentBindingImpl extends ItemHomeContentBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Id lookups fill slots 4 to 10 of the 11-slot bindings array. Slots 5 to 8 (cl_play, iv_play,
    // tv_play, layout_tag) are resolved but are not kept in any field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_num, 4);
    sViewsWithIds.put(R.id.cl_play, 5);
    sViewsWithIds.put(R.id.iv_play, 6);
    sViewsWithIds.put(R.id.tv_play, 7);
    sViewsWithIds.put(R.id.layout_tag, 8);
    sViewsWithIds.put(R.id.tag_view, 9);
    sViewsWithIds.put(R.id.tv_has_update, 10);
  }
  // bit 0 (0x1L): theater changed, bit 1 (0x2L): rebind everything
  public long mDirtyFlags = -1L;
  public ItemHomeContentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The 11 is the size of the bindings array, one more than the highest slot index, which is 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private ItemHomeContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of the array slots must match the superclass parameter order. For example, tvTitle
    // comes from slot 3 and tvNum from slot 4.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (UIImageView) bindings[1]
        , (TagContainerLayout) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.rootLayout.setTag(null);
    this.ivCover.setTag(null);
    this.tvIntroduction.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // This sets bit 0x2 so the first executeBindings passes its change check even if no theater
    // was ever set, and the views are then cleared to null.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This replaces the flags instead of OR-ing them in. That is harmless here because
      // executeBindings treats 0x1 and 0x2 the same under its 0x3 mask.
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
    // Only variable id 5 (theater) is accepted. Any other id returns false so the caller knows the
    // layout does not declare it.
    if (5 == variableId) {
      setTheater((SimpleTheaterBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setTheater(@Nullable SimpleTheaterBean Theater) {
    this.mTheater = Theater;
    synchronized(this) {
      // The bit is OR-ed in so that a pending rebind-all (0x2) set earlier is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset together under the lock. A setTheater on another thread during
    // binding then sets a fresh bit for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SimpleTheaterBean theater = mTheater;
    // For example, after only setTheater the flags are 0x1 and changed is 0x1, while after
    // invalidateAll they are 0x2 and changed is 0x2.
    long changed = dirtyFlags & 0x3L;
    String theaterImage;
    String theaterTitle;
    String theaterIntroduction;
    // A null theater leaves all three values null, so a reused row shows blank texts instead of
    // the previous item's.
    if (changed != 0 && theater != null) {
      theaterImage = theater.getImage();
      theaterTitle = theater.getTitle();
      theaterIntroduction = theater.getIntroduction();
    } else {
      theaterImage = null;
      theaterTitle = null;
      theaterIntroduction = null;
    }
    if (changed != 0) {
      // Runs whenever changed is non-zero, even with a null URL, so the cover is always updated
      // together with the texts.
      ImageBindingAdapter.loadImage(this.ivCover, theaterImage, null, null, null);
      TextViewBindingAdapter.setText(this.tvIntroduction, theaterIntroduction);
      TextViewBindingAdapter.setText(this.tvTitle, theaterTitle);
    }
  }
}
