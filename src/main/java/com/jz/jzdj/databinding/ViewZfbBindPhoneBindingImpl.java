/*
 * Concrete binding for view_zfb_bind_phone, holding views but no variables or expressions. The
 * public constructor has mapBindings collect the root and each id-bearing view into an array
 * indexed through sViewsWithIds. The private constructor then casts the slots into the parent's
 * fields, tags the root and marks everything dirty. The methods share only mDirtyFlags, read and
 * written under synchronized(this): invalidateAll sets it and asks for a rebind, executeBindings
 * resets it, and hasPendingBindings tests it for nonzero.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public class ViewZfbBindPhoneBindingImpl extends ViewZfbBindPhoneBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each resource id maps to an array slot. Slot 0 belongs to the root, which leaves slots 1
        // to 8 for these eight ids.
        sViewsWithIds.put(R.id.tv_name_hint, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.cl_phone, 3);
        sViewsWithIds.put(R.id.tv_get_yzm, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.tv_phone_hint, 6);
        sViewsWithIds.put(R.id.tv_yzm_hint, 7);
        sViewsWithIds.put(R.id.et_yzm, 8);
    }

    public ViewZfbBindPhoneBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 9 slots equals the largest slot, 8, plus one. null stands for no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ViewZfbBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etName, etPhone, etYzm and tvGetYzm come from slots 2, 5, 8 and 4, the slots given to
        // their ids above.
        super(bindingComponent, root
            , (EditText) bindings[2]
            , (EditText) bindings[5]
            , (EditText) bindings[8]
            , (TextView) bindings[4]
            );
        ConstraintLayout clPhone = (ConstraintLayout) bindings[3];
        TextView tvNameHint = (TextView) bindings[1];
        TextView tvPhoneHint = (TextView) bindings[6];
        TextView tvYzmHint = (TextView) bindings[7];
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Records this binding on the root view so that binding the same view again can reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The one dirty bit used here. Any nonzero value counts as pending.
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
            // No variables exist in this layout, so the id is ignored and true comes back without
            // anything being stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, execution just clears the flags, so hasPendingBindings
            // afterwards returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
