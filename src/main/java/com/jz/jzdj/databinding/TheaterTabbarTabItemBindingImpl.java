/*
 * Concrete binding for the tab bar item: all eight children are located through an id-to-slot
 * table, and the root is a RelativeLayout at slot 0. No variables are stored and no fields are
 * observed. executeBindings only clears the dirty flags, so a rebind writes nothing to the views.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public class TheaterTabbarTabItemBindingImpl extends TheaterTabbarTabItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 index the bindings array that the constructor reads; if a slot's index or
        // the view's type in the layout changes, the matching cast below fails with a
        // ClassCastException.
        sViewsWithIds.put(R.id.fl_type, 1);
        sViewsWithIds.put(R.id.tv_tab_label, 2);
        sViewsWithIds.put(R.id.iv_tab_img, 3);
        sViewsWithIds.put(R.id.ll_type01, 4);
        sViewsWithIds.put(R.id.iv_tab_img01, 5);
        sViewsWithIds.put(R.id.tv_tab_label01, 6);
        sViewsWithIds.put(R.id.ll_type02, 7);
        sViewsWithIds.put(R.id.tv_tab_label02, 8);
    }

    public TheaterTabbarTabItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 9 slots: the root plus the eight children in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private TheaterTabbarTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: ivTabImg is the second argument but is read from slot 3, the slot for
        // R.id.iv_tab_img.
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the lone flag and has no variable behind it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observed fields, every change report returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags here is what makes hasPendingBindings return false after a rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
