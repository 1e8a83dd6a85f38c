/*
 * Concrete binding for activity_simple that only locates views. It has no variables and no
 * observed LiveData, so its dirty-flag cycle exists only to satisfy the base class. The
 * constructor fills a 14-slot array from the id table, hands six of those views to the superclass
 * and schedules one pass of executeBindings, which just clears the flag.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.htdj.R;

public class ActivitySimpleBindingImpl extends ActivitySimpleBinding {

    /**
     * Slot 0 is the root, and layout ids fill slots 1 to 13, so mapBindings is given 13 plus one
     * slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_logo, 1);
        sViewsWithIds.put(R.id.cl_top, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.ll_play_video, 6);
        sViewsWithIds.put(R.id.rv_simple_theater, 7);
        sViewsWithIds.put(R.id.cl_rv_bottom, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.iv_bottom_logo, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.cl_bottom, 12);
        sViewsWithIds.put(R.id.tv_jump, 13);
    }

    public ActivitySimpleBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivitySimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must follow the superclass constructor's parameter order: 12 bottom container, 2
        // top container, 3 cover, 7 recycler, 5 description, 4 title.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[2]
            , (com.lib.common.widget.alpha.UIImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit covers everything, since there are no values to track separately.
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
        // Returns true for any id without storing anything, because this binding has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are ever registered, so nothing is reported as changed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag; with no expressions there is nothing to push into views, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
