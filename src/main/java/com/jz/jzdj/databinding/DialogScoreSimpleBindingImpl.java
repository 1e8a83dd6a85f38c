/*
 * Gives a score dialog layout a set of typed view references and no data variables. The public
 * constructor scans the inflated tree once through mapBindings, which turns the id-to-slot table
 * into an array. The private constructor casts those slots into the parent's fields, tags the root
 * and schedules a first rebind. After that, the dirty-flag methods only track whether that
 * scheduled pass has run, because executeBindings has nothing to copy into any view.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.jz.jzdj.ui.view.rating.RatingBar;

public class DialogScoreSimpleBindingImpl extends DialogScoreSimpleBinding {

    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills. Slot 0 is
     * the root, so nine ids need the 10 slots requested below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_score_number5, 1);
        sViewsWithIds.put(R.id.is_status, 2);
        sViewsWithIds.put(R.id.rb_average, 3);
        sViewsWithIds.put(R.id.tv_comment_score, 4);
        sViewsWithIds.put(R.id.tv_score_number_unit, 5);
        sViewsWithIds.put(R.id.tv_comment_tip, 6);
        sViewsWithIds.put(R.id.tv_comment, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
    }

    public DialogScoreSimpleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order. For example, slot
     * 2 (is_status) becomes the ImageSwitcher and slot 9 becomes the close ImageView. A view of
     * another type in a slot throws ClassCastException.
     */
    private DialogScoreSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageSwitcher) bindings[2]
            , (ImageView) bindings[9]
            , (RatingBar) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared first, then this binding is stored as the root's tag so
        // a lookup from the view finds this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used here. It stays set until executeBindings clears it,
                // and while it is set hasPendingBindings returns true.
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
        // No variable is stored for any id, and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flags, under the same lock
        // that invalidateAll takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
