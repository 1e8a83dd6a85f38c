/*
 * Builds the concrete data binding for a layout holding a pager, a tab layout and a back image. A
 * static table gives each named view id a slot, the public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a five-slot array, and the private
 * constructor passes the typed views to the base class. The binding keeps one dirty flag:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * writing anything to the views.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jz.htdj.R;

public class ActivityTheaterHotTopBindingImpl extends ActivityTheaterHotTopBinding {


    /**
     * Maps a view id to its slot in the array built by mapBindings. Slot 0 is kept for the root,
     * so the four named views take slots 1 to 4 and the array size is 5.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.pager, 1);
        viewIdMap.put(R.id.ll_tab, 2);
        viewIdMap.put(R.id.toolbarBack, 3);
        viewIdMap.put(R.id.tab_layout, 4);
    }

    public ActivityTheaterHotTopBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, viewIdMap));
    }

    private ActivityTheaterHotTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ViewPager2) bindings[1]
                , (TabLayout) bindings[4]
                , (AppCompatImageView) bindings[3]
        );
        // views without a field of their own are still type-checked
        RelativeLayout llTab = (RelativeLayout) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 1 and a first rebind is requested at once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass that ends in executeBindings, which clears the flag
        // again.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
