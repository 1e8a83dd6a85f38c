/*
 * Concrete binding for view_zfb_bind_email, which has views with ids but no variables or
 * expressions. The public constructor lets mapBindings walk the root and store each view at the
 * array slot that sViewsWithIds gives, with slot 0 for the root. The private constructor casts
 * those slots into the parent's fields, tags the root and calls invalidateAll. mDirtyFlags,
 * guarded by synchronized(this), is the only state. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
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

public class ViewZfbBindEmailBindingImpl extends ViewZfbBindEmailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view resource ids and values are array slots. Slot 0 is kept for the root, so
        // these eight ids take slots 1 to 8.
        sViewsWithIds.put(R.id.tv_name_hint, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.cl_phone, 3);
        sViewsWithIds.put(R.id.tv_get_yzm, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.tv_phone_hint, 6);
        sViewsWithIds.put(R.id.tv_yzm_hint, 7);
        sViewsWithIds.put(R.id.et_yzm, 8);
    }

    public ViewZfbBindEmailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 9 must be the highest slot plus one. The null argument means no included
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ViewZfbBindEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 5, 8 and 4 are etName, etPhone, etYzm and tvGetYzm, matching the ids registered
        // above.
        super(bindingComponent, root
            , (EditText) bindings[2]
            , (EditText) bindings[5]
            , (EditText) bindings[8]
            , (TextView) bindings[4]
            );
        ConstraintLayout clPhone = (ConstraintLayout) bindings[3];
        TextView tvNameHint = (TextView) bindings[1];
        TextView tvPhoneHint = (TextView) bindings[6];
        TextView tvYzmHint = (TextView) bindings[7];
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so a later bind on the same view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the single dirty bit used here; any nonzero value makes hasPendingBindings
                // return true.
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
            // The layout declares no variables, so every id is answered with true and nothing is
            // stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing needs to be written to the views, so executing only clears the flags, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
