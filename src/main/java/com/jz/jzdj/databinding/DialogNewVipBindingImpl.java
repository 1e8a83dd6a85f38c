/*
 * Concrete binding for dialog_new_vip. mapBindings fills 18 slots, the root at 0 and ids 1 to 17,
 * and the private constructor hands ten of those views to the superclass fields. No variables or
 * observed fields exist, so the only state is dirty bit 1. invalidateAll sets that bit and
 * executeBindings clears it without writing to any view.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jz.htdj.R;

public class DialogNewVipBindingImpl extends DialogNewVipBinding {

    /**
     * Each of the 17 ids gets its own slot from 1 to 17. Slot 0 is the root, which is why the
     * constructor asks for 18 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_rights, 3);
        sViewsWithIds.put(R.id.rv_goods, 4);
        sViewsWithIds.put(R.id.tv_pay, 5);
        sViewsWithIds.put(R.id.ll_pay_select, 6);
        sViewsWithIds.put(R.id.cl_weixin_select, 7);
        sViewsWithIds.put(R.id.iv_wx, 8);
        sViewsWithIds.put(R.id.tv_wx, 9);
        sViewsWithIds.put(R.id.cl_zfb_select, 10);
        sViewsWithIds.put(R.id.iv_zfb, 11);
        sViewsWithIds.put(R.id.tv_zfb, 12);
        sViewsWithIds.put(R.id.cl_pay, 13);
        sViewsWithIds.put(R.id.price_txt, 14);
        sViewsWithIds.put(R.id.price, 15);
        sViewsWithIds.put(R.id.pay_hint, 16);
        sViewsWithIds.put(R.id.agreement_txt, 17);
    }

    /**
     * -1 keeps the binding pending until invalidateAll sets the single bit 1.
     */
    public long mDirtyFlags = -1L;

    public DialogNewVipBindingImpl(
            @NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private DialogNewVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers. For example,
        // agreementTxt comes from slot 17 and ivClose from slot 1. The root at slot 0 is cast to
        // UIConstraintLayout just below.
        super(bindingComponent, root
                , (android.widget.TextView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
        );
        ((com.lib.common.widget.alpha.UIConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so that it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and it marks a full refresh.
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
