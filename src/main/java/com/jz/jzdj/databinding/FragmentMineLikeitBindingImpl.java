/*
 * This is the concrete binding for the liked-items layout. It maps three view ids to array slots,
 * passes the filled slots to the base constructor, and then only tracks a dirty flag, because the
 * layout has no variables or expressions. The constructor sets the flag and requests a rebind.
 * executeBindings just zeroes the flag.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.htdj.R;
import com.jz.jzdj.ui.view.statusview.StatusView;

public class FragmentMineLikeitBindingImpl extends FragmentMineLikeitBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // statusview takes slot 1, refresh takes slot 2 and rv_video_likeit takes slot 3. With
        // slot 0 for the root, that makes the four slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusview, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rv_video_likeit, 3);
    }

    public FragmentMineLikeitBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentMineLikeitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: refreshLayout gets slot 2, likeitList gets slot 3 and statusView gets slot 1. The
        // root RelativeLayout in slot 0 has its tag cleared before setRootTag attaches this
        // binding to the root.
        super(bindingComponent, root, ((PageRefreshLayout) bindings[2])
                , ((RecyclerView) bindings[3])
                , ((StatusView) bindings[1])
                );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings stays true until the scheduled rebind
        // runs.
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
        // No observables are registered, so no field change ever asks for a rebind.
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
