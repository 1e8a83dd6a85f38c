/*
 * This is the concrete binding for the search-result layout. Six view ids map to slots 1 to 6, the
 * root FrameLayout takes slot 0, and the private constructor hands six slots to the base class.
 * Apart from that, only a dirty flag is kept: the constructor sets it and requests a rebind, and
 * executeBindings clears it. hasPendingBindings is therefore true only between those two points.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.htdj.R;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six ids plus the root in slot 0 account for the seven slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSearchResultRV, 1);
        sViewsWithIds.put(R.id.nsv_remind, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.mRemindResultRV, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.iv_loading_bone, 6);
    }

    public FragmentSearchResultBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: loadingBoneIcon comes from slot 6, loadingLayout from 5, remindResultList from 4
        // (mRemindResultRV), searchResultList from 1 (mSearchResultRV), remindScrollView from 2
        // and hintText from 3.
        super(bindingComponent, root, ((ImageView) bindings[6])
                , ((ConstraintLayout) bindings[5])
                , ((RecyclerView) bindings[4])
                , ((RecyclerView) bindings[1])
                , ((NestedScrollView) bindings[2])
                , ((TextView) bindings[3])
                );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings, so hasPendingBindings is true right
        // after construction.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
