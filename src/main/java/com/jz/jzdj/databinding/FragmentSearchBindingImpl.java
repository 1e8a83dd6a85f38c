/*
 * This is the concrete binding for the search layout. A table gives seven view ids their array
 * slots, and mapBindings fills an eight-slot array with slot 0 as the root. The private
 * constructor passes six of those slots to the base class in its parameter order. Beyond that, the
 * class only keeps a dirty flag: construction sets it and requests a rebind, and executeBindings
 * clears it, since the layout binds no variables.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.htdj.R;
import com.jz.jzdj.ui.view.androidtagview.TagContainerLayout;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven ids fill slots 1 to 7, and with slot 0 for the root that gives the eight slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_history, 1);
        sViewsWithIds.put(R.id.iv_clear_history, 2);
        sViewsWithIds.put(R.id.tag_view, 3);
        sViewsWithIds.put(R.id.iv_hot, 4);
        sViewsWithIds.put(R.id.rv_hot_linear, 5);
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.iv_loading_bone, 7);
    }

    public FragmentSearchBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: ivClearHistory gets slot 2, loadingBoneIcon slot 7, loadingLayout slot 6,
        // rvHotLinear slot 5, tagView slot 3 and historyText slot 1. Keep these indexes in step
        // with the table whenever ids change.
        super(bindingComponent, root, ((ImageView) bindings[2])
                , ((ImageView) bindings[7])
                , ((ConstraintLayout) bindings[6])
                , ((RecyclerView) bindings[5])
                , ((TagContainerLayout) bindings[3])
                , ((TextView) bindings[1])
                );
        // the hot icon is cast but not kept in a field
        ImageView hotIcon = (ImageView) bindings[4];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so a new binding reports pending work until
        // executeBindings runs.
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, because there are no variables to
        // hold.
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
            // No expressions exist, so resetting the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
