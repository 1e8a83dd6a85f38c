/*
 * Locates the detail item's views and binds nothing. executeBindings only clears the dirty flags,
 * and setVariable stores nothing. The four child views are found by ID through sViewsWithIds, and
 * the root ConstraintLayout sits at index 0.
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

public class ItemTheaterDetailBindingImpl extends ItemTheaterDetailBinding {

    /**
     * Maps each view ID to its slot in the bindings array. Slots 1 to 4 are filled by ID, and slot
     * 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.iv_look, 3);
        sViewsWithIds.put(R.id.iv_tag, 4);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets the single 0x1 bit.
     */
    public long mDirtyFlags = -1L;

    public ItemTheaterDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // An array size of 5 covers the root plus the four ID-mapped views.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemTheaterDetailBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: slot 3 is ivLook, 1
        // is rlItem, 2 is tvNum and 4 is ivTag.
        super(bindingComponent, root, (ImageView) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[2], (ImageView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // Only one bit is used, because no variable change has to be told apart from a full
            // refresh.
            mDirtyFlags = 0x1L;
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
        // nothing is bound, only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, whatever the value. There is no variable field here to store
        // it in.
        boolean variableSet = true;
        return variableSet;
    }

}
