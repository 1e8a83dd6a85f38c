/*
 * Backs the dialog_video_lock_with_vip binding. The static table places fifteen view ids in slots
 * 1 through 15 of the mapBindings array. The constructor passes the superclass only the root and
 * clears the tag on slot 0, the root LinearLayoutCompat. Without variables or observed fields, the
 * dirty flag is the only state. It is set at construction and by invalidateAll, which then
 * schedules a rebind, and executeBindings clears it.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public class DialogVideoLockWithVipBindingImpl extends DialogVideoLockWithVipBinding {
    /**
     * Slot per view id; for example, rv_remind is registered at 15, the highest slot, which is why
     * the array has 16 entries.
     */
    @Nullable public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.tv_remind_info, 2);
        viewsWithIds.put(R.id.qbtn_remind, 3);
        viewsWithIds.put(R.id.tv_ad_desc, 4);
        viewsWithIds.put(R.id.ll_look_ad, 5);
        viewsWithIds.put(R.id.imageView3, 6);
        viewsWithIds.put(R.id.imageView2, 7);
        viewsWithIds.put(R.id.tv_ad_unlock, 8);
        viewsWithIds.put(R.id.ll_open_vip_pay, 9);
        viewsWithIds.put(R.id.imageView33, 10);
        viewsWithIds.put(R.id.imageView22, 11);
        viewsWithIds.put(R.id.tv_vip_unlock, 12);
        viewsWithIds.put(R.id.textView4, 13);
        viewsWithIds.put(R.id.tv_reload, 14);
        viewsWithIds.put(R.id.rv_remind, 15);
    }

    /**
     * All bits set at start, so a pending rebind is reported until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public DialogVideoLockWithVipBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 16 slots: index 0 for the root and 1 through 15 for the mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewsWithIds));
    }

    private DialogVideoLockWithVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is written under the lock, but requestRebind is called after the lock is
            // released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognized, yet every call returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The only effect of a binding pass is marking the binding clean.
            this.dirtyFlags = 0;
        }
    }
}
