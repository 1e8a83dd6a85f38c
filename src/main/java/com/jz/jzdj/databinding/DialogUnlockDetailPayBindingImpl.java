/*
 * Supplies the concrete unlock-pay binding. It collects eight id-tagged views into slots, keeps
 * the two payment rows as fields and tags the root. It then manages a single dirty bit with no
 * data to apply. This layout's root is a LinearLayoutCompat, unlike the ConstraintLayout roots of
 * the other bindings here.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public class DialogUnlockDetailPayBindingImpl extends DialogUnlockDetailPayBinding {

    /**
     * Slots 1 to 8 cover the pay label, the selection container and each row's icon and text; with
     * the root at slot 0 the array needs 9 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pay, 1);
        sViewsWithIds.put(R.id.ll_pay_select, 2);
        sViewsWithIds.put(R.id.cl_weixin_select, 3);
        sViewsWithIds.put(R.id.iv_wx, 4);
        sViewsWithIds.put(R.id.tv_wx, 5);
        sViewsWithIds.put(R.id.cl_zfb_select, 6);
        sViewsWithIds.put(R.id.iv_zfb, 7);
        sViewsWithIds.put(R.id.tv_zfb, 8);
    }

    public DialogUnlockDetailPayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Slot 3 (cl_weixin_select) and slot 6 (cl_zfb_select) must be ConstraintLayouts. Slot 0, the
     * root, must be a LinearLayoutCompat, or the cast below throws.
     */
    private DialogUnlockDetailPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[6]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // With its inflation tag cleared, the root now carries this binding as its tag for later
        // retrieval.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks one pending pass; requestRebind defers the actual executeBindings call.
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
        // No variable is kept, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag; the rows receive no values from this binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
