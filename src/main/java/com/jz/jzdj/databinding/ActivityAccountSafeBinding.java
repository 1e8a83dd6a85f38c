/*
 * Abstract data-binding class for the account-safety activity layout, holding a toolbar, two
 * SettingItem rows and logoffText. Its static bind and inflate methods go through
 * ViewDataBinding's helpers with the default component and cast the result, while
 * ActivityAccountSafeBindingImpl supplies the views.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.lib.base_module.widget.CustomToolBar2;
import com.jz.jzdj.ui.view.SettingItem;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {

    // --- 变量
    @NonNull
    public final CustomToolBar2 customToolbar;
    @NonNull
    public final SettingItem siId;
    @NonNull
    public final SettingItem siMobile;
    @NonNull
    public final TextView logoffText;

    /**
     * The subclass passes array slots in this parameter order, so reordering parameters here
     * breaks it.
     */
    public ActivityAccountSafeBinding(
        Object _bindingComponent,
        View _root,
        CustomToolBar2 customToolbar,
        SettingItem siId,
        SettingItem siMobile,
        TextView logoffText) {
        // Registers 0 observable local fields.
        super(_bindingComponent, _root, 0);

        this.customToolbar = customToolbar;
        this.siId = siId;
        this.siMobile = siMobile;
        this.logoffText = logoffText;
    }

    public static ActivityAccountSafeBinding bind(@NonNull View root) {
        // Binds an existing view from activity_account_safe and casts the result.
        return (ActivityAccountSafeBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.activity_account_safe);
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return (ActivityAccountSafeBinding)inflateInternal(inflater, R.layout.activity_account_safe, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityAccountSafeBinding)inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
