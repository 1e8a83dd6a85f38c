/*
 * Concrete binding for the new recommend-video dialog: mapBindings fills nine slots from the view
 * tree, with the root ConstraintLayout in slot 0 and eight views with ids in slots 1 to 8. The
 * constructor reorders six of those views into the parent's fields, while the top background and
 * the UIConstraintLayout content container are cast only into locals. The layout has no variables,
 * so binding reduces to one dirty flag that is set at construction and cleared by executeBindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jz.htdj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UITextView;

public class DialogNewRecommendVideoBindingImpl extends DialogNewRecommendVideoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // rv_recommend is slot 5, which the constructor casts to RecyclerView for recommendList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 1);
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.tv_gold, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rv_recommend, 5);
        sViewsWithIds.put(R.id.tv_look_more, 6);
        sViewsWithIds.put(R.id.tv_login, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
    }

    public DialogNewRecommendVideoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 9 must exceed the highest slot, which is 8 for iv_close.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DialogNewRecommendVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: iv_close (8), rv_recommend (5), tv_gold (3),
        // tv_login (7), tv_look_more (6), tv_title (4).
        super(bindingComponent, root
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[5]
            , (UITextView) bindings[3]
            , (UITextView) bindings[7]
            , (UITextView) bindings[6]
            , (TextView) bindings[4]
            );
        ImageView topBackground = (ImageView) bindings[1];
        UIConstraintLayout contentLayout = (UIConstraintLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the 1 set during construction, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
