/*
 * Concrete binding for the logout dialog: mapBindings fills six slots, with the root
 * ConstraintLayout in slot 0 and slots 1 to 5 filled by id. The constructor gives tv_cancel and
 * tv_sure to the parent, while the title and the two hint views are cast only into locals. With no
 * variables, the binding state is one dirty flag that the constructor sets and executeBindings
 * clears.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jz.htdj.R;

public class DialogLogoutBindingImpl extends DialogLogoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_hint1, 2);
        sViewsWithIds.put(R.id.tv_hint2, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
    }

    public DialogLogoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 6 is one more than the highest slot, which is 5 for tv_cancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (tv_cancel) fills cancelView and slot 4 (tv_sure) fills sureView, matching the
        // parent constructor's parameter order.
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        TextView firstHintView = (TextView) bindings[2];
        TextView secondHintView = (TextView) bindings[3];
        TextView titleView = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // There is nothing to copy from data into views, so clearing the flag completes the pass
        // and hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
