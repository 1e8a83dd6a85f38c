/*
 * Binds fragment_theater_sub_list, whose root is a SmartRefreshLayout that contains a
 * DirectionPreferenceRecyclerView. It accepts a TheaterSubListViewModel through setVariable or
 * setVm and only stores it. No view reads it, so executeBindings just clears the dirty flags.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTheaterSubListBindingImpl extends FragmentTheaterSubListBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by id. The refresh layout is slot 0, the root.
        sViewsWithIds.put(com.jz.htdj.R.id.rv, 1);
    }

    public FragmentTheaterSubListBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentTheaterSubListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is cast to SmartRefreshLayout, so the layout's root element must be
        // that class.
        super(bindingComponent, root
            , (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears the root's tag, which the mapping pass used to find it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Bit 0x1 for viewModel is never set, because
                // no view is bound to the view model.
                mDirtyFlags = 0x2L;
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
        if (4 == variableId) {
            // The view model is kept but not bound to any view.
            setVm((com.jz.jzdj.ui.viewmodel.TheaterSubListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(@Nullable com.jz.jzdj.ui.viewmodel.TheaterSubListViewModel vm) {
        // No dirty bit is set, no change is notified and no rebind is requested, so nothing on
        // screen follows this call.
        this.mVm = vm;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change leads here with work to do.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
