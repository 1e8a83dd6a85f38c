/*
 * Concrete binding for the speed menu that maps three views: the root ConstraintLayout at slot 0,
 * the container at slot 1 and an arrow image at slot 2. Its only binding work is giving the
 * container a corner radius of 8.0f through SelectedBindingAdapter. Nothing is observed, and the
 * dirty bit that drives that work is set only by invalidateAll, so the radius is applied after
 * construction and after each full invalidation.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.jz.jzdj.app.player.speed.SpeedViewModel;

import bindingadapter.SelectedBindingAdapter;

public class SpeedMenuLayoutBindingImpl extends SpeedMenuLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The arrow is found by id through this table, at slot 2; the root and container, absent
        // from the table, are located through their binding tags.
        sViewsWithIds.put(R.id.iv_arrow, 2);
    }

    public SpeedMenuLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 3 is the size of the bindings array, one slot for each mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SpeedMenuLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayoutCompat) bindings[1]
            );
        // checked cast, value unused
        AppCompatImageView ivArrow = (AppCompatImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks.
                dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 5 returns true and any other id returns false.
        if (5 == variableId) {
            // the view model is accepted but not stored
            SpeedViewModel vm = (SpeedViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report returns false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The radius is a constant, so this runs only when bit 0x2 was set by invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            SelectedBindingAdapter.setCornerRadius(this.container, 8.0f);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
