/*
 * Connects fragment_theater_hot_play to FragmentTheaterHotPlayBinding by finding its views by id
 * and handing 15 of them to the superclass. No variables or observed data are bound, so
 * invalidation just sets one flag and executeBindings clears it.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTheaterHotPlayBindingImpl extends FragmentTheaterHotPlayBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, and ids fill slots 1 to 19. Slots 3, 7, 12 and 17 are
        // mapped but never handed to the constructor, so no field holds those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jz.htdj.R.id.statusview, 1);
        sViewsWithIds.put(com.jz.htdj.R.id.refresh, 2);
        sViewsWithIds.put(com.jz.htdj.R.id.iv_top_123, 3);
        sViewsWithIds.put(com.jz.htdj.R.id.rl_top_01, 4);
        sViewsWithIds.put(com.jz.htdj.R.id.tv_title01, 5);
        sViewsWithIds.put(com.jz.htdj.R.id.iv_top_img_01, 6);
        sViewsWithIds.put(com.jz.htdj.R.id.iv_top_01, 7);
        sViewsWithIds.put(com.jz.htdj.R.id.tv_num_01, 8);
        sViewsWithIds.put(com.jz.htdj.R.id.rl_top_02, 9);
        sViewsWithIds.put(com.jz.htdj.R.id.tv_title02, 10);
        sViewsWithIds.put(com.jz.htdj.R.id.iv_top_img_02, 11);
        sViewsWithIds.put(com.jz.htdj.R.id.iv_top_02, 12);
        sViewsWithIds.put(com.jz.htdj.R.id.tv_num_02, 13);
        sViewsWithIds.put(com.jz.htdj.R.id.rl_top_03, 14);
        sViewsWithIds.put(com.jz.htdj.R.id.tv_title03, 15);
        sViewsWithIds.put(com.jz.htdj.R.id.iv_top_img_03, 16);
        sViewsWithIds.put(com.jz.htdj.R.id.iv_top_03, 17);
        sViewsWithIds.put(com.jz.htdj.R.id.tv_num_03, 18);
        sViewsWithIds.put(com.jz.htdj.R.id.rv_video_likeit, 19);
    }

    public FragmentTheaterHotPlayBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // There are 20 slots because the ids reach slot 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentTheaterHotPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass constructor parameters. For example, the first row
        // uses rlTop01 from slot 4, tvTitle01 from 5, ivTopImg01 from 6 and tvNum01 from 8.
        super(bindingComponent, root
            , (com.lib.common.widget.alpha.UIImageView) bindings[6]
            , (com.lib.common.widget.alpha.UIImageView) bindings[11]
            , (com.lib.common.widget.alpha.UIImageView) bindings[16]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the one pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and it is set here and by the all-ones start value.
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
        // This returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag so hasPendingBindings reports false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
