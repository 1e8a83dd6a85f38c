/*
 * Builds the recommend item binding by mapping the inflated tree into six slots and passing them
 * to the parent constructor in its own parameter order. It holds one dirty flag: construction
 * invalidates it and requests a rebind, and executeBindings just clears it, since the layout has
 * no variables or expressions.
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

public class LayoutNewRecommendItemBindingImpl extends LayoutNewRecommendItemBinding {

    /**
     * Slot numbers for each id. Slot 0 is reserved for the root, which is why mapBindings below
     * asks for six slots for five ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_img, 1);
        sViewsWithIds.put(R.id.tv_tag_updating, 2);
        sViewsWithIds.put(R.id.tv_tag_new, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
    }

    public LayoutNewRecommendItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutNewRecommendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map by id, not by position: slot 5 (tv_num) becomes tvNum, slot 3 (tv_tag_new)
        // becomes tvTagNew and slot 2 (tv_tag_updating) becomes tvTagUpdating.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (UIImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // The root's tag is cleared after mapping, and setRootTag ties this binding to the root
        // view.
        this.rootLayout.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
