/*
 * Concrete binding for welfare_circle, which has no variables to evaluate. mapBindings fills an
 * 11-slot array from the root, using the slot numbers held in sViewsWithIds. The private
 * constructor passes ten of those slots to the parent's constructor in the order it declares. It
 * then records this binding on the root and marks it dirty. mDirtyFlags, accessed under
 * synchronized(this), links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.jz.jzdj.ui.view.CircleControlView;

public class WelfareCircleBindingImpl extends WelfareCircleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ten ids fill slots 1 to 10 and slot 0 is the root, which is why mapBindings is asked for
        // 11 entries.
        sViewsWithIds.put(R.id.i_am_here, 1);
        sViewsWithIds.put(R.id.toast_layout, 2);
        sViewsWithIds.put(R.id.toast_tip_fix, 3);
        sViewsWithIds.put(R.id.toast_tip, 4);
        sViewsWithIds.put(R.id.circle_layout, 5);
        sViewsWithIds.put(R.id.iv_red_pack_shape, 6);
        sViewsWithIds.put(R.id.loading, 7);
        sViewsWithIds.put(R.id.iv_red_pack, 8);
        sViewsWithIds.put(R.id.tv_text, 9);
        sViewsWithIds.put(R.id.iv_reword, 10);
    }

    public WelfareCircleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 11 must stay one more than the highest slot; the null argument means no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private WelfareCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: slot 1 (i_am_here), 8 ivRedPack, 6
        // ivRedPackShape, 10 ivReword, and 7 loadingView from the loading id. After those come 0
        // rootLayout, 2 toastLayout, 4 toastTip, 3 toastTipFix and 9 tvText.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (CircleControlView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        ConstraintLayout circleLayout = (ConstraintLayout) bindings[5];
        // rootLayout is slot 0, the root itself, so its tag is cleared before setRootTag records
        // this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // welfare_circle has no variables, so any id gets true without a value being kept.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
