/*
 * Concrete binding for the base web layout. mapBindings puts the root LinearLayout in slot 0 and
 * the base_web_view WebView in slot 1, and slot 1 becomes baseWebView. With no variables or
 * observed fields, invalidateAll and executeBindings only set and clear mDirtyFlags.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public class ActivityBaseWebBindingImpl extends ActivityBaseWebBinding {

    // region 初始化
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    public ActivityBaseWebBindingImpl(@NonNull View root, @Nullable DataBindingComponent _bindingComponent) {
        // Size 2 covers the root plus one mapped id.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityBaseWebBindingImpl(Object bindingComponent, View root, Object[] indices) {
        super(bindingComponent, root,
                ((WebView) indices[1]));
        ((LinearLayout) indices[0]).setTag(null);
        // Attaches this binding to the root after the root's tag was cleared.
        setRootTag(root);
        // Moves mDirtyFlags from its initial -1 to 1 and requests a rebind.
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
            // A non-zero flag means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, though none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so this only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // endregion

    // region 静态变量
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_web_view, 1);
    }
    // endregion
}
