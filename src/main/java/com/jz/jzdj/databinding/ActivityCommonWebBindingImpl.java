/*
 * Concrete binding for the common web layout, in which the DWebView is itself the root view.
 * mapBindings is asked for a single slot with no id table, so slot 0 holds the root and becomes
 * commonWebView. The binding cycle only toggles mDirtyFlags.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;

public class ActivityCommonWebBindingImpl extends ActivityCommonWebBinding {

    // region 初始化
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view beyond the root needs to be located by id.
     */
    @Nullable
    private static final SparseIntArray viewIdIndex = null;

    public ActivityCommonWebBindingImpl(@NonNull View root, @Nullable DataBindingComponent _bindingComponent) {
        // Size 1 covers only the root slot.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 1, sIncludes, viewIdIndex));
    }

    private ActivityCommonWebBindingImpl(Object bindingComponent, View root, Object[] indices) {
        super(bindingComponent, root,
                ((DWebView) indices[0]));
        // commonWebView is the root here, so this clears the root's own tag before the binding is
        // stored on it.
        this.commonWebView.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from -1 to 1 and requests a rebind.
        invalidateAll();
    }
    // endregion

    // region 变量
    public long mDirtyFlags = -1;
    // endregion

    // region 绑定逻辑
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id; no variable is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Marks the binding clean; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // endregion
}
