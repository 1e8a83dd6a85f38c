/*
 * Concrete binding for the score dialog layout. It maps 31 slots (the root and ids 1 to 30) and
 * passes 22 of those views to the superclass constructor. Slots 1, 3, 8, 9, 10, 12, 21 and 25 stay
 * only in the local array. The binding has no variables or observed fields, so the only state is
 * one dirty bit, set by invalidateAll and cleared by executeBindings, which writes no views.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jz.htdj.R;

public class DialogScoreBindingImpl extends DialogScoreBinding {

    /**
     * Ids are put in slot order from 1 to 30, and each id has a distinct slot. A duplicate slot
     * number would leave one view out of the array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.tv_score_number, 2);
        sViewsWithIds.put(R.id.tv_unit, 3);
        sViewsWithIds.put(R.id.rb_cur_average, 4);
        sViewsWithIds.put(R.id.tv_comment_persion_num, 5);
        sViewsWithIds.put(R.id.score_group, 6);
        sViewsWithIds.put(R.id.ll_no_score, 7);
        sViewsWithIds.put(R.id.iv_star, 8);
        sViewsWithIds.put(R.id.tv_score, 9);
        sViewsWithIds.put(R.id.cardView, 10);
        sViewsWithIds.put(R.id.cl_status_comment_content, 11);
        sViewsWithIds.put(R.id.tv_score_number5, 12);
        sViewsWithIds.put(R.id.is_status, 13);
        sViewsWithIds.put(R.id.rb_average, 14);
        sViewsWithIds.put(R.id.tv_comment_score, 15);
        sViewsWithIds.put(R.id.tv_score_number_unit, 16);
        sViewsWithIds.put(R.id.tv_comment_tip, 17);
        sViewsWithIds.put(R.id.tv_comment, 18);
        sViewsWithIds.put(R.id.tv_confirm, 19);
        sViewsWithIds.put(R.id.cl_status_comment_condition, 20);
        sViewsWithIds.put(R.id.text, 21);
        sViewsWithIds.put(R.id.pb_watch, 22);
        sViewsWithIds.put(R.id.tv_progress_des, 23);
        sViewsWithIds.put(R.id.tv_simple_condition, 24);
        sViewsWithIds.put(R.id.tv_tip, 25);
        sViewsWithIds.put(R.id.tv_condition, 26);
        sViewsWithIds.put(R.id.tv_expanded, 27);
        sViewsWithIds.put(R.id.iv_close, 28);
        sViewsWithIds.put(R.id.tv_content, 29);
        sViewsWithIds.put(R.id.tv_toggle, 30);
    }

    /**
     * -1 keeps the binding pending until invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public DialogScoreBindingImpl(
            @NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        // The count of 31 covers the root plus ids 1 to 30. Adding an id above 30 needs a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private DialogScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type that the superclass expects for that parameter. For
        // example, slot 13 is an ImageSwitcher, slot 22 is a QProgress, slots 14 and 4 are
        // RatingBars and slot 6 is a Group. If a view's type changes in the layout, this line
        // throws ClassCastException.
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageSwitcher) bindings[13]
                , (android.widget.ImageView) bindings[28]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (com.lib.base_module.widget.QProgress) bindings[22]
                , (com.jz.jzdj.ui.view.rating.RatingBar) bindings[14]
                , (com.jz.jzdj.ui.view.rating.RatingBar) bindings[4]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[30]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so that it can be found from that view later.
        setRootTag(root);
        // Sets the dirty bit so that the binding counts as pending until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag, and it means a full refresh.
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
        // Returns true for every id without storing anything, because no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag so that hasPendingBindings turns false. No view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
