/*
 * Supplies the concrete teenager-model dialog binding. It finds six id-tagged views in one
 * mapBindings pass, casts four of them into the parent's fields and tags the root. It then keeps a
 * one-bit dirty state through invalidateAll, hasPendingBindings and executeBindings. No data flows
 * into the views, because the layout defines no variables.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.lib.common.widget.alpha.UITextView;

public class DialogTeenagerModelBindingImpl extends DialogTeenagerModelBinding {

    /**
     * Six ids take slots 1 to 6 after the root at slot 0, which gives the 7 entries passed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_model, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_open_model, 4);
        sViewsWithIds.put(R.id.iv_arrow_open, 5);
        sViewsWithIds.put(R.id.tv_know, 6);
    }

    public DialogTeenagerModelBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * For example, slot 5 (iv_arrow_open) becomes ivArrowOpen, slot 1 ivClose, slot 6 the
     * UITextView tvKnow and slot 4 tvOpenModel. Slots 2 and 3 are left unassigned.
     */
    private DialogTeenagerModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (UITextView) bindings[6]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After the root's original tag is nulled, the binding itself becomes the tag, which lets
        // the binding be retrieved from the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lock guards the flag because hasPendingBindings and executeBindings read or
                // write it under the same monitor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; only bit 0 is ever set after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind, so hasPendingBindings becomes false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
