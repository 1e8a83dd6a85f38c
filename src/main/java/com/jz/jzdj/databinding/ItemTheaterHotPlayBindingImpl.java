/*
 * Fills the hot play list item from a TheaterHotItem. The cover loads from imgUrl, descrip goes
 * into tvTag, numLabel into tvTitle and title into tvSubtitle. tvTag is shown only when descrip is
 * non-empty. setItem sets dirty bit 0x1 and invalidateAll sets 0x2, and executeBindings clears
 * both under the lock before reading the item and writing through the binding adapters.
 */
package com.jz.jzdj.databinding;

import app.theater.item.TheaterHotItem;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.htdj.R;
import com.jz.jzdj.ui.view.androidtagview.TagContainerLayout;
import com.lib.common.widget.alpha.UIImageView;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.SelectedBindingAdapter;

public class ItemTheaterHotPlayBindingImpl extends ItemTheaterHotPlayBinding {

    /**
     * Views found by ID: tv_num at slot 5, layout_tag at 6 and tag_view at 7. Slots 1 to 4 come
     * from binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.layout_tag, 6);
        sViewsWithIds.put(R.id.tag_view, 7);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemTheaterHotPlayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 8 slots: the root at 0, four tagged views and three views mapped by ID.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemTheaterHotPlayBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot mapping: 1 is ivCover, 7 (tag_view) is tagContainer, 4 is tvTag, 3 is tvTitle, 5
        // (tv_num) is tvNumber and 2 is tvSubtitle.
        super(bindingComponent, root, (UIImageView) bindings[1], (TagContainerLayout) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
        // view without a field is still type-checked
        LinearLayout layoutTag = (LinearLayout) bindings[6];
        // Only the tagged views are untagged. tagContainer and tvNumber were found by ID and keep
        // their state.
        this.ivCover.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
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
            // 0x2 is the full-refresh bit, separate from the 0x1 that setItem sets.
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
        String numLabel = null;
        // Stays false when no bit is set, but in that case none of the views are written either.
        boolean descripVisible = false;
        String descrip = null;
        TheaterHotItem item = mItem;
        String title = null;
        String imgUrl = null;

        // Example: a fresh binding that then gets setItem holds 0x3, so the item is read. A null
        // item, or a descrip of null or "", makes descripVisible false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.descrip
                descrip = item.getDescrip();
                // read item.numLabel
                numLabel = item.getNumLabel();
                // read item.title
                title = item.getTitle();
                // read item.imgUrl
                imgUrl = item.getImgUrl();
            }

            // read !TextUtils.isEmpty(item.descrip)
            descripVisible = !TextUtils.isEmpty(descrip);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each bound view is rewritten on every pass, so a recycled row never keeps an earlier
            // item's values.
            ImageBindingAdapter.loadImage(this.ivCover, imgUrl, null, null, null);
            TextViewBindingAdapter.setText(this.tvTag, descrip);
            // The text is set even when the tag is hidden, so tvTag always holds the current
            // descrip.
            SelectedBindingAdapter.setVisible(this.tvTag, descripVisible);
            TextViewBindingAdapter.setText(this.tvTitle, numLabel);
            TextViewBindingAdapter.setText(this.tvSubtitle, title);
        }
    }

    @Override
    public final void setItem(@Nullable TheaterHotItem Item) {
        // Assigned before the dirty bit is set, so the rebind that follows reads this item.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the id of the item variable
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is handled, and other ids return false. A wrong value type throws
        // ClassCastException.
        if (2 == variableId) {
            setItem((TheaterHotItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
