/*
 * Concrete binding for the recharge list layout. A static id-to-slot table lets
 * ViewDataBinding.mapBindings gather nine views, the root plus eight named ones, in one pass. The
 * private constructor casts five of them into the base class fields, and the rest are only cast to
 * check their type. With no variables or watched fields, the rebind cycle reduces to one dirty
 * flag that invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.htdj.R;

public class ActivityVipRechargeListBindingImpl extends ActivityVipRechargeListBinding {


    /**
     * Slot numbers decide which view each base field receives. For example, R.id.refresh goes to
     * slot 7 and becomes refresh, and R.id.rvRecharge goes to slot 8 and becomes rvRecharge.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cl_empty, 1);
        viewIdMap.put(R.id.iv_no_data, 2);
        viewIdMap.put(R.id.tv_no_data, 3);
        viewIdMap.put(R.id.ll_toolbar, 4);
        viewIdMap.put(R.id.toolbarBack, 5);
        viewIdMap.put(R.id.toolbarTitle, 6);
        viewIdMap.put(R.id.refresh, 7);
        viewIdMap.put(R.id.rvRecharge, 8);
    }

    public ActivityVipRechargeListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 9 must be one more than the highest slot in viewIdMap (8), since slot 0 holds the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                null, viewIdMap));
    }

    private ActivityVipRechargeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (PageRefreshLayout) bindings[7]
                , (RecyclerView) bindings[8]
                , (AppCompatImageView) bindings[5]
        );
        // views without a field of their own are still type-checked
        ImageView ivNoData = (ImageView) bindings[2];
        AppCompatTextView toolbarTitle = (AppCompatTextView) bindings[6];
        TextView tvNoData = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value from the field initializer with 1 and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locks on this binding, as invalidateAll and executeBindings do, so a flag set on one
        // thread is seen by this check on another.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no outside change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
