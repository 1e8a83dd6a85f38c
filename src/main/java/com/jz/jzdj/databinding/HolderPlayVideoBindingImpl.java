/*
 * Concrete binding for the video player holder layout, with no variables and no binding
 * expressions. Construction maps the inflated tree into seventeen slots, with the root
 * RelativeLayout at slot 0 and slots 1 to 16 from the id table. It then attaches this binding to
 * the root and schedules one pass, which only clears the dirty flags. Because the flag field
 * starts with every bit set, hasPendingBindings stays true from construction until that first
 * pass.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jz.htdj.R;

public class HolderPlayVideoBindingImpl extends HolderPlayVideoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a distinct slot from 1 to 16, matching the seventeen-slot array that
        // mapBindings fills; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 1);
        sViewsWithIds.put(R.id.cover_IV, 2);
        sViewsWithIds.put(R.id.cl_auto_ad, 3);
        sViewsWithIds.put(R.id.iv_auto_ad, 4);
        sViewsWithIds.put(R.id.tv_auto_hint_start, 5);
        sViewsWithIds.put(R.id.tv_auto_hint_time, 6);
        sViewsWithIds.put(R.id.tv_auto_hint_end, 7);
        sViewsWithIds.put(R.id.cl_introduction, 8);
        sViewsWithIds.put(R.id.tv_next, 9);
        sViewsWithIds.put(R.id.play_img, 10);
        sViewsWithIds.put(R.id.tv_type, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_introduction, 13);
        sViewsWithIds.put(R.id.tv_watch, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
        sViewsWithIds.put(R.id.tv_hint, 16);
    }

    public HolderPlayVideoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private HolderPlayVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, so it stands for a full refresh.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
