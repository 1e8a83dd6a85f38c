/*
 * Connects the dialog_video_lock3 layout to data binding. The static table gives seven view ids
 * slots in the array that ViewDataBinding.mapBindings fills from the root. The private constructor
 * passes six of those views to the superclass; slot 0 holds the root ConstraintLayout. No variable
 * is stored and no view is written here, so the dirty flag only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.lib.common.widget.alpha.UILinearLayout;

public class DialogVideoLock3BindingImpl extends DialogVideoLock3Binding {
    /**
     * mapBindings puts the view with each id at its slot; for example, tv_price is registered at 4
     * and so becomes bindings[4], which is passed on as the price TextView.
     */
    @Nullable public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.status_bar, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.iv_fuli, 3);
        viewsWithIds.put(R.id.tv_price, 4);
        viewsWithIds.put(R.id.ll_ad_unlock, 5);
        viewsWithIds.put(R.id.tv_ad_unlock, 6);
        viewsWithIds.put(R.id.tv_ad_unlock_time, 7);
    }

    /**
     * -1 has every bit set, so a new instance reports pending bindings until executeBindings sets
     * the flag to 0.
     */
    public long dirtyFlags = -1L;

    public DialogVideoLock3BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // An array size of 8 covers slot 0 for the root plus the seven mapped ids in slots 1
        // through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private DialogVideoLock3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        , (ImageView) bindings[3]
        , (UILinearLayout) bindings[5]
        , (Toolbar) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first binding pass runs after
        // construction has finished.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit any method here sets; any nonzero value is enough for
            // hasPendingBindings to return true.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is checked, so every call reports the variable as accepted and nothing is
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the same lock as the readers is the whole binding pass.
            this.dirtyFlags = 0;
        }
    }
}
