/*
 * Concrete binding for dialog_privacy. It maps six slots (a FrameLayout root at 0 and ids 1 to 5)
 * and passes four TextViews to the superclass. The dirty flag is a single bit, set by
 * invalidateAll and cleared by executeBindings, which writes nothing because no expressions or
 * variables exist.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jz.htdj.R;

public class DialogPrivacyBindingImpl extends DialogPrivacyBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.dialog_privacy_one_tv, 2);
        sViewsWithIds.put(R.id.dialog_privacy_two_tv, 3);
        sViewsWithIds.put(R.id.tv_disagree, 4);
        sViewsWithIds.put(R.id.btn_agree, 5);
    }

    /**
     * -1 keeps the binding pending until invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public DialogPrivacyBindingImpl(
            @NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        // 6 covers the root plus the five ids numbered 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 2, 3 and 4 become btnAgree, privacyOneTv, privacyTwoTv and disagreeTv, matching
        // the superclass parameter order. Slot 1 (tv_title) is not passed on.
        super(bindingComponent, root
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so that it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, because there are no variables to
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
