/*
 * Copies title, description, number label and image URL from the bound LikeItem into the name,
 * description, date and cover views. It also marks the name view selected when the title is
 * non-empty. All five view slots are found through the layout's binding tags, so there is no id
 * table. Setters and invalidateAll flag mDirtyFlags under the lock and request a rebind, and
 * executeBindings consumes the flags and writes the views only when a bit in the 0x3 mask was set.
 */
package com.jz.jzdj.databinding;

import app.theater.item.LikeItem;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.SelectedBindingAdapter;

import com.lib.common.widget.alpha.UIImageView;

public class ItemMineLikeitBindingImpl extends ItemMineLikeitBinding {

  // bit 0 (0x1L): likeIt changed, bit 1 (0x2L): rebind everything
  public long mDirtyFlags = -1L;
  public ItemMineLikeitBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Five slots are used, and null is passed for the id table because every view is found by tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }
  private ItemMineLikeitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot mapping is: ivCover is 1, tvName is 4, tvDesc is 2 and tvDate is 3. Slot 0 is the
    // ConstraintLayout root, which has no field.
    super(bindingComponent, root
        , (UIImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.ivCover.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvName.setTag(null);
    this.tvDesc.setTag(null);
    this.tvDate.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first bind writes every view even with no item set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 2 (likeIt) is accepted here. Any other id returns false.
    if (2 == variableId) {
      setLikeIt((LikeItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLikeIt(@Nullable LikeItem LikeIt) {
    this.mLikeIt = LikeIt;
    synchronized(this) {
      // The bit is OR-ed so a pending 0x2 is not dropped.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under one lock keeps a concurrent setter's bit for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LikeItem likeIt = mLikeIt;
    // hasName stays false unless the change block runs. The selected state is written only inside
    // that same block, so the default is never shown on its own.
    boolean hasName = false;
    long changed = dirtyFlags & 0x3L;
    String likeItName;
    String likeItDesc;
    String likeItDate;
    String likeItCover;
    if (changed != 0) {
      if (likeIt != null) {
        likeItName = likeIt.getTitle();
        likeItDesc = likeIt.getDescrip();
        // The date view shows the item's number label, not a separate date field.
        likeItDate = likeIt.getNumLabel();
        likeItCover = likeIt.getImgUrl();
      } else {
        likeItName = null;
        likeItDesc = null;
        likeItDate = null;
        likeItCover = null;
      }
      // A null or empty title gives hasName false. A null item does the same, because the name is
      // then null.
      hasName = !TextUtils.isEmpty(likeItName);
    } else {
      likeItName = null;
      likeItDesc = null;
      likeItDate = null;
      likeItCover = null;
    }
    if (changed != 0) {
      ImageBindingAdapter.loadImage(this.ivCover, likeItCover, null, null, null);
      TextViewBindingAdapter.setText(this.tvName, likeItName);
      // The name's selected state follows hasName, so it is cleared whenever the name is empty.
      SelectedBindingAdapter.setSelected(this.tvName, hasName);
      TextViewBindingAdapter.setText(this.tvDesc, likeItDesc);
      TextViewBindingAdapter.setText(this.tvDate, likeItDate);
    }
  }
}
