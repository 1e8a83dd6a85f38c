/*
 * Shows a recently watched theater: the cover from image, the title text, and a progress label
 * built by wrapping the episode count num in a fixed prefix and suffix. setItem sets dirty bit 0x1
 * and invalidateAll sets 0x2. executeBindings clears the bits under the lock, rebuilds the label
 * and writes through the binding adapters.
 */
package com.jz.jzdj.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.jzdj.data.response.SimpleTheaterBean;
import com.lib.common.widget.alpha.UIImageView;

import bindingadapter.ImageBindingAdapter;

public class ItemTheaterRecentlyWatchBindingImpl extends ItemTheaterRecentlyWatchBinding {

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemTheaterRecentlyWatchBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 4 slots, all found by binding tag. No view is mapped by ID.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemTheaterRecentlyWatchBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, which also serves as layoutRoot. Slot 1 is ivCover,
        // 2 is tvNumber and 3 is tvTitle.
        super(root, (TextView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[0], (UIImageView) bindings[1], bindingComponent);
        this.ivCover.setTag(null);
        // layoutRoot is the root view itself, so its tag is cleared through the field.
        this.layoutRoot.setTag(null);
        this.tvNumber.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object o, int bit) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String watchedText = null;
        // Stays 0 for a null item, so the label is still built around 0 rather than left blank.
        int num = 0;
        SimpleTheaterBean item = mItem;
        String title = null;
        String image = null;

        // Example: with bits 0x1 or 0x2 set and num 12, the label is the prefix, then "12", then
        // the suffix.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.image
                image = item.getImage();
                // read item.title
                title = item.getTitle();
                // read item.num
                num = item.getNum();
            }

            // "\u89c2\u770b\u81f3" + num + "\u96c6"
            watchedText = "\u89c2\u770b\u81f3" + num + "\u96c6";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Called on every rebind, so a recycled row requests its current image.
            ImageBindingAdapter.loadImage(this.ivCover, image, null, null, null);
            TextViewBindingAdapter.setText(this.tvNumber, watchedText);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @Override
    public final void setItem(@Nullable SimpleTheaterBean Item) {
        // Stored before the dirty bit is set, so the rebind that follows sees this bean.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 5 is the id of the item variable
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5 maps to the item, and other ids return false. A value that is not a
        // SimpleTheaterBean throws ClassCastException.
        if (5 == variableId) {
            setItem((SimpleTheaterBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
