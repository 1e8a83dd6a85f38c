/*
 * Concrete binding for the delete dialog: mapBindings fills a seven-slot array from the view tree.
 * The constructor casts four of those slots into the parent's cancel, delete, hint and title
 * fields, while the two RelativeLayout wrappers are cast only into locals. Binding state is a
 * single dirty flag: construction sets it and requests a rebind, and executeBindings only clears
 * it because the layout has no variables.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jz.htdj.R;
import com.lib.common.widget.alpha.UITextView;

public class DialogDeleteBindingImpl extends DialogDeleteBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 6; slot 0 holds the root, which is why the constructor casts
        // bindings[0] to ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.ll_cancel, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
        sViewsWithIds.put(R.id.ll_delete, 6);
    }

    public DialogDeleteBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 7 must exceed the highest slot in sViewsWithIds, which is 6 for ll_delete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: tv_cancel (4),
        // tv_delete (5), tv_hint (2), tv_title (1).
        super(bindingComponent, root
            , (UITextView) bindings[4]
            , (UITextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        RelativeLayout cancelLayout = (RelativeLayout) bindings[3];
        RelativeLayout deleteLayout = (RelativeLayout) bindings[6];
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
