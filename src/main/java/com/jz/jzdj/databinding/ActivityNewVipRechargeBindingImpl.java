/*
 * Finds the VIP recharge screen's header, user card, rights and goods lists, and pay-method rows
 * by id and gives them to ActivityNewVipRechargeBinding. Views are collected once in the
 * constructor, and after that the binding only tracks a dirty flag, since setVariable stores
 * nothing and no field is observed. invalidateAll raises the flag, requestRebind leads to
 * executeBindings, and executeBindings drops it back to zero.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jz.htdj.R;

public class ActivityNewVipRechargeBindingImpl extends ActivityNewVipRechargeBinding {

    /**
     * Each of the 26 view ids gets its own slot from 1 to 26; slot 0 is left for the root so it
     * can be cast on its own below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_top_bg, 1);
        sViewsWithIds.put(R.id.cl_toolbar, 2);
        sViewsWithIds.put(R.id.toolbarBack, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.toolbarRight, 5);
        sViewsWithIds.put(R.id.cl_user, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.tv_vip_time, 9);
        sViewsWithIds.put(R.id.iv_vip_tag, 10);
        sViewsWithIds.put(R.id.cl_vip_rights, 11);
        sViewsWithIds.put(R.id.tv_rights_title_left, 12);
        sViewsWithIds.put(R.id.tv_rights_title, 13);
        sViewsWithIds.put(R.id.tv_rights_title_right, 14);
        sViewsWithIds.put(R.id.rv_rights, 15);
        sViewsWithIds.put(R.id.rv_vip_goods, 16);
        sViewsWithIds.put(R.id.tv_pay, 17);
        sViewsWithIds.put(R.id.ll_pay_select, 18);
        sViewsWithIds.put(R.id.cl_weixin_select, 19);
        sViewsWithIds.put(R.id.iv_wx, 20);
        sViewsWithIds.put(R.id.tv_wx, 21);
        sViewsWithIds.put(R.id.cl_zfb_select, 22);
        sViewsWithIds.put(R.id.iv_zfb, 23);
        sViewsWithIds.put(R.id.tv_zfb, 24);
        sViewsWithIds.put(R.id.cl_pay, 25);
        sViewsWithIds.put(R.id.agreement_txt, 26);
    }

    public ActivityNewVipRechargeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are 27 slots: the root at 0 plus indices up to 26, which is agreement_txt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ActivityNewVipRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is bindings[26], agreement_txt, and the second is bindings[25],
        // cl_pay, so the order follows the superclass constructor and not the id table.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1 under the lock so hasPendingBindings sees pending work before
                // the rebind request goes out.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reading the long under the same lock that writes it avoids a torn read of the 64-bit
        // value from another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and keeps no value, so setting a variable never triggers a
        // rebind here.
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
            // Clearing the flag is the only work done; no view is written, so the views keep
            // whatever the layout or caller set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag, non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
