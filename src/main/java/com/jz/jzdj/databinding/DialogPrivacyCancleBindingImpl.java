/*
 * Concrete binding for dialog_privacy_cancle. It maps five slots, a FrameLayout root at 0 and four
 * ids at 1 to 4, but the superclass takes only the root, so none of those views is kept as a
 * field. One dirty bit is set by invalidateAll and cleared by executeBindings, which writes no
 * views.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jz.htdj.R;

public class DialogPrivacyCancleBindingImpl extends DialogPrivacyCancleBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.tv_disagree, 3);
        sViewsWithIds.put(R.id.btn_agree, 4);
    }

    /**
     * -1 keeps the binding pending until invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public DialogPrivacyCancleBindingImpl(
            @NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        // 5 covers the root plus the ids numbered 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogPrivacyCancleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array is used only to clear the root tag below.
        super(bindingComponent, root);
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
        // Returns true for any id, though nothing is stored.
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
