/*
 * Binds the video fragment layout to its views. It holds no data variables, so its only run-time
 * work is passing binding passes on to whatever layout the view stub inflates. The public
 * constructor has mapBindings walk the inflated tree into a five-slot array: slot 0 is the root
 * and slots 1 to 4 come from the id table. The private constructor casts those slots into the base
 * fields and wraps the stub in a ViewStubProxy. The dirty flag field starts with every bit set, so
 * a pending pass is reported until the first executeBindings clears it.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.drake.brv.PageRefreshLayout;
import com.jz.htdj.R;
import com.jz.jzdj.ui.srl.HomeFeedRefreshHeader;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;

public class FragmentVideoBindingImpl extends FragmentVideoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 1);
        sViewsWithIds.put(R.id.srl_header, 2);
        sViewsWithIds.put(R.id.short_video_RV, 3);
        sViewsWithIds.put(R.id.swipe_left_guide, 4);
    }

    public FragmentVideoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (DirectionPreferenceRecyclerView) bindings[3]
            , (PageRefreshLayout) bindings[1]
            , (HomeFeedRefreshHeader) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[4])
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering this binding as the stub's parent lets the stub attach its own binding when
        // it inflates, which executeBindings then reaches through getBinding.
        this.viewStub.setContainingBinding(this);

        setRootTag(root);
        // Sets the single invalidate bit and requests a rebind, so one pass runs even though no
        // variable is ever set.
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
        // Before the stub inflates, getBinding returns null and the pass only clears the flags;
        // afterwards the nested binding is executed in the same pass.
        if ((viewStub.getBinding()) != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
