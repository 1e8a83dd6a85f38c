/*
 * Fills the dialog_with_drawal_bind_verify binding. The static table assigns eight view ids to
 * slots 1 through 8, mapBindings collects them from the root, and the private constructor passes
 * five of them to the superclass. tv_title, cl_yzm and tv_yzm_hint are mapped but not exposed.
 * Slot 0, the root ConstraintLayout, has its tag cleared. A dirty flag, the only state, records
 * whether a rebind is pending.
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

public class DialogWithDrawalBindVerifyBindingImpl extends DialogWithDrawalBindVerifyBinding {
    /**
     * Slot per view id; for example, et_yzm is registered at 6, so bindings[6] is cast to the
     * EditText field.
     */
    @Nullable public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.tv_account, 2);
        viewsWithIds.put(R.id.tv_account_hint, 3);
        viewsWithIds.put(R.id.cl_yzm, 4);
        viewsWithIds.put(R.id.tv_get_yzm, 5);
        viewsWithIds.put(R.id.et_yzm, 6);
        viewsWithIds.put(R.id.tv_yzm_hint, 7);
        viewsWithIds.put(R.id.tv_sure_change, 8);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first binding pass.
     */
    public long dirtyFlags = -1L;

    public DialogWithDrawalBindVerifyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // An array size of 9 holds the root plus eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    private DialogWithDrawalBindVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: etYzm from slot 6, tvAccount from
        // 2, tvAccountHint from 3, tvGetYzm from 5 and tvSureChange from 8.
        super(bindingComponent, root, (EditText) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root so it can later be retrieved from that view.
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
            // 0x1 is the only dirty bit used; it is written under the lock before the rebind
            // request.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire pass; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
