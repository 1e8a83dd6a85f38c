/*
 * Concrete binding for the account-safety layout. mapBindings fills an 8-slot array with the root
 * and the views listed in sViewsWithIds, and the constructor passes four of those slots to the
 * parent. Because the layout declares no variables or observed fields, the binding cycle only
 * toggles mDirtyFlags.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.lib.base_module.widget.CustomToolBar2;
import com.jz.jzdj.ui.view.SettingItem;

public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding {

    // region 初始化
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    public ActivityAccountSafeBindingImpl(@NonNull View root, @Nullable DataBindingComponent _bindingComponent) {
        // 8 is slot 0 for the root plus the seven ids mapped to slots 1 through 7.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAccountSafeBindingImpl(Object bindingComponent, View root, Object[] indices) {
        // Per the static table, slot 1 is customToolbar, 6 is si_id, 5 is si_mobile and 7 is
        // tv_logoff.
        super(bindingComponent, root,
                ((CustomToolBar2) indices[1]),
                ((SettingItem) indices[6]),
                ((SettingItem) indices[5]),
                ((TextView) indices[7]));
        ((ConstraintLayout) indices[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // mDirtyFlags is -1 from its initializer; this sets it to 1 and requests a rebind.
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
        // Schedules executeBindings, which resets the flag to 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has run after the latest invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes are never handled.
        return false;
    }
    // endregion

    // region 静态变量
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Keys are view ids and values are slots in the mapBindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customToolbar, 1);
        sViewsWithIds.put(R.id.tv_avatar_title, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.line_bottom, 4);
        sViewsWithIds.put(R.id.si_mobile, 5);
        sViewsWithIds.put(R.id.si_id, 6);
        sViewsWithIds.put(R.id.tv_logoff, 7);
    }
    // endregion
}
