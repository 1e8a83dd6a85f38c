/*
 * Fills a hot theater list item from a TheaterHotItem. The cover loads from imgUrl, numLabel goes
 * into tvName and title goes into tvNumber. setItem stores the item, sets dirty bit 0x1, notifies
 * listeners and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock, reads the item only when either bit is set, then writes through
 * the binding adapters.
 */
package com.jz.jzdj.databinding;

import app.theater.item.TheaterHotItem;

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

public class ItemTheaterHotBindingImpl extends ItemTheaterHotBinding {

    /**
     * Views without binding expressions are found by ID: tv_num at slot 4, layout_tag at 5 and
     * tag_view at 6. Slots 1 to 3 come from binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.layout_tag, 5);
        sViewsWithIds.put(R.id.tag_view, 6);
    }

    /**
     * Every bit is set until the constructor's invalidateAll reduces the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemTheaterHotBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 7 slots: the root at 0, three tagged views and three views mapped by ID.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemTheaterHotBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent order is ivCover, tvName, tvHot, tvNumber. So slot 4 (tv_num) becomes tvHot
        // and slot 2 becomes tvNumber.
        super(bindingComponent, root, (UIImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        // views without a field are still type-checked
        LinearLayout layoutTag = (LinearLayout) bindings[5];
        TagContainerLayout tagView = (TagContainerLayout) bindings[6];
        // Only the views that carried binding tags are untagged here. tvHot was located by ID.
        this.ivCover.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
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
            // 0x2 is the refresh-all bit, and 0x1 is left for setItem.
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
        TheaterHotItem item = mItem;
        String title = null;
        String imgUrl = null;

        // Example: calling setItem on an already bound row sets 0x1, and 0x1 & 0x3 = 1, so all
        // three fields are read again. With a null item the three strings stay null and the views
        // receive nulls.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.numLabel
                numLabel = item.getNumLabel();
                // read item.title
                title = item.getTitle();
                // read item.imgUrl
                imgUrl = item.getImgUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every rebind, so a recycled row always gets the current item's image
            // request.
            ImageBindingAdapter.loadImage(this.ivCover, imgUrl, null, null, null);
            TextViewBindingAdapter.setText(this.tvName, numLabel);
            TextViewBindingAdapter.setText(this.tvNumber, title);
        }
    }

    @Override
    public final void setItem(@Nullable TheaterHotItem Item) {
        // Stored before the dirty bit, so the rebind that follows sees this item.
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
        // Only id 2 maps to the item, and other ids return false. A value of another type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setItem((TheaterHotItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
