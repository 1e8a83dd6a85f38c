/*
 * Locates the settings screen's toolbar, setting rows, switches and logout text by id and feeds
 * the ones ActivitySettingBinding declares to its constructor. The binding carries no variables:
 * setVariable keeps nothing, and onFieldChange ignores changes. executeBindings only clears the
 * dirty flag that invalidateAll raised and hasPendingBindings reports.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jz.htdj.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Eighteen ids take slots 1 to 18, leaving slot 0 for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.customToolbar, 1);
        sViewsWithIds.put(R.id.si_user, 2);
        sViewsWithIds.put(R.id.sl_cache, 3);
        sViewsWithIds.put(R.id.sl_custom, 4);
        sViewsWithIds.put(R.id.sl_feed_back, 5);
        sViewsWithIds.put(R.id.sl_about, 6);
        sViewsWithIds.put(R.id.sl_update, 7);
        sViewsWithIds.put(R.id.cl_notice_cache, 8);
        sViewsWithIds.put(R.id.tv_notice, 9);
        sViewsWithIds.put(R.id.slb_notice, 10);
        sViewsWithIds.put(R.id.cl_user, 11);
        sViewsWithIds.put(R.id.si_teenager, 12);
        sViewsWithIds.put(R.id.cl_personalize, 13);
        sViewsWithIds.put(R.id.tv_personalize_ad, 14);
        sViewsWithIds.put(R.id.slb_personalize_ad, 15);
        sViewsWithIds.put(R.id.tv_personalize_content, 16);
        sViewsWithIds.put(R.id.slb_personalize_content, 17);
        sViewsWithIds.put(R.id.tv_logout, 18);
    }

    public ActivitySettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 19 slots hold index 0 for the root plus indices up to 18, which is tv_logout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, si_teenager sits at index 12 and siTeenager is the superclass's second
        // parameter, so bindings[12] is passed second, right after the toolbar at bindings[1].
        super(bindingComponent, root
            , (com.lib.base_module.widget.CustomToolBar2) bindings[1]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[12]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[2]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[6]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[3]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[4]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[5]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[7]
            , (com.jz.jzdj.ui.view.SlideButton) bindings[10]
            , (com.jz.jzdj.ui.view.SlideButton) bindings[15]
            , (com.jz.jzdj.ui.view.SlideButton) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a rebind as pending, and any non-zero value reads as pending
                // in hasPendingBindings.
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any id reports success while nothing is stored, so no call here changes what
        // executeBindings does.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change needs a rebind.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag without touching views, which completes the rebind started by
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag, non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
