/*
 * Concrete binding for the about-us layout. The constructor has ViewDataBinding.mapBindings
 * collect the root and every view whose id appears in sViewsWithIds into array slots, then hands
 * selected slots to the parent constructor. No variables or observable fields are declared, so the
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears mDirtyFlags and
 * updates no view.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.jz.jzdj.ui.view.SettingItem;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    // region 初始化
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    public ActivityAboutUsBindingImpl(@NonNull View root, @Nullable DataBindingComponent _bindingComponent) {
        // The array size 9 covers slot 0 for the root plus slots 1 to 8 from sViewsWithIds.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityAboutUsBindingImpl(Object bindingComponent, View root, Object[] indices) {
        // Slot numbers must match the static table: slot 7 is about_us_2, 8 is about_us_3, 2 the
        // logo image, 6 the privacy row, 5 about_us_tv and 3 the version text.
        super(bindingComponent, root,
                ((SettingItem) indices[7]),
                ((SettingItem) indices[8]),
                ((ImageView) indices[2]),
                ((SettingItem) indices[6]),
                ((SettingItem) indices[5]),
                ((TextView) indices[3]));
        ((RelativeLayout) indices[0]).setTag(null);
        // Stores this binding on the root view, whose own tag was cleared just above.
        setRootTag(root);
        // Field initializers run before this body, so mDirtyFlags is -1 here; invalidateAll then
        // sets it to 1 and schedules a rebind.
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
            // Any non-zero flag, including the initial -1, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so nothing is stored and the result is true for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag, because there are no binding expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }
    // endregion

    // region 静态变量
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the mapBindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.about_us_logo_cd, 1);
        sViewsWithIds.put(R.id.about_us_logo_img, 2);
        sViewsWithIds.put(R.id.about_us_version_tv, 3);
        sViewsWithIds.put(R.id.about_us_service_tv, 4);
        sViewsWithIds.put(R.id.about_us_tv, 5);
        sViewsWithIds.put(R.id.about_us_privacy_tv, 6);
        sViewsWithIds.put(R.id.about_us_2, 7);
        sViewsWithIds.put(R.id.about_us_3, 8);
    }
    // endregion
}
