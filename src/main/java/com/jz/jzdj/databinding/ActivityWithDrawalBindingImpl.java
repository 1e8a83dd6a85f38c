/*
 * Concrete binding for a layout of 20 views. A static table gives each of 19 ids a slot, and
 * mapBindings fills a 20-slot array in one pass with the root at slot 0. The private constructor
 * hands 17 of these views, cast to their types, to the base class in the order its constructor
 * declares, and casts two more only to check their type. The rebind cycle keeps one dirty flag:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * writing to any view.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.htdj.R;

public class ActivityWithDrawalBindingImpl extends ActivityWithDrawalBinding {


    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Built inside the static block rather than at the declaration; either way it is filled
        // before any constructor runs.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_toolbar, 1);
        viewIdMap.put(R.id.toolbarBack, 2);
        viewIdMap.put(R.id.toolbarTitle, 3);
        viewIdMap.put(R.id.toolbarRight, 4);
        viewIdMap.put(R.id.tv_money_hint, 5);
        viewIdMap.put(R.id.tv_money_num, 6);
        viewIdMap.put(R.id.tv_get_more, 7);
        viewIdMap.put(R.id.iv_wx, 8);
        viewIdMap.put(R.id.tv_wx, 9);
        viewIdMap.put(R.id.rv_wx, 10);
        viewIdMap.put(R.id.iv_zfb, 11);
        viewIdMap.put(R.id.tv_zfb, 12);
        viewIdMap.put(R.id.ic_arrow_right, 13);
        viewIdMap.put(R.id.tv_change, 14);
        viewIdMap.put(R.id.tv_account_info, 15);
        viewIdMap.put(R.id.rv_zfb, 16);
        viewIdMap.put(R.id.tv_rules_title, 17);
        viewIdMap.put(R.id.rv_rules, 18);
        viewIdMap.put(R.id.tv_with_drawal, 19);
    }

    public ActivityWithDrawalBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 20 covers slot 0 for the root plus slots 1 to 19 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20,
                null, viewIdMap));
    }

    private ActivityWithDrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base class constructor, not slot order. For example, slot 13
        // (R.id.ic_arrow_right) is the first view passed and slot 19 (R.id.tv_with_drawal) the
        // fifteenth. Swapping two arguments of the same type would still compile but bind the
        // wrong views.
        super(bindingComponent, root
                , (ImageView) bindings[13]
                , (ImageView) bindings[8]
                , (ImageView) bindings[11]
                , (ConstraintLayout) bindings[1]
                , (RecyclerView) bindings[18]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[16]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
        );
        // views without a field of their own are still type-checked
        AppCompatTextView toolbarTitle = (AppCompatTextView) bindings[3];
        TextView tvMoneyHint = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 over the all-ones start value and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
