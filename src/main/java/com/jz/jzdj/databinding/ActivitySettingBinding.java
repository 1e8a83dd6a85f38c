/*
 * Holds typed references to twelve views of the activity_setting layout: a custom toolbar, seven
 * setting items, three slide buttons and a logout text. Construction goes through the static
 * inflate and bind helpers, which resolve the layout with DataBindingUtil's default component.
 * Subclasses pass the views in the exact order of the constructor parameters. The fields are final
 * and set once, so a view swapped into the tree later is not reflected here.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.lib.base_module.widget.CustomToolBar2;
import com.jz.jzdj.ui.view.SettingItem;
import com.jz.jzdj.ui.view.SlideButton;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CustomToolBar2 customToolbar;

    @androidx.annotation.NonNull
    public final SettingItem siTeenager;

    @androidx.annotation.NonNull
    public final SettingItem siUser;

    @androidx.annotation.NonNull
    public final SettingItem slAbout;

    @androidx.annotation.NonNull
    public final SettingItem slCache;

    @androidx.annotation.NonNull
    public final SettingItem slCustom;

    @androidx.annotation.NonNull
    public final SettingItem slFeedBack;

    @androidx.annotation.NonNull
    public final SettingItem slUpdate;

    @androidx.annotation.NonNull
    public final SlideButton slbNotice;

    @androidx.annotation.NonNull
    public final SlideButton slbPersonalizeAd;

    @androidx.annotation.NonNull
    public final SlideButton slbPersonalizeContent;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvLogout;

    public ActivitySettingBinding(Object _bindingComponent, View _root
        , CustomToolBar2 customToolbar
        , SettingItem siTeenager
        , SettingItem siUser
        , SettingItem slAbout
        , SettingItem slCache
        , SettingItem slCustom
        , SettingItem slFeedBack
        , SettingItem slUpdate
        , SlideButton slbNotice
        , SlideButton slbPersonalizeAd
        , SlideButton slbPersonalizeContent
        , android.widget.TextView tvLogout
    ) {
        // Zero observed local fields are reserved, so the base class watches nothing on this
        // binding's behalf.
        super(_bindingComponent, _root, 0);
        this.customToolbar = customToolbar;
        this.siTeenager = siTeenager;
        this.siUser = siUser;
        this.slAbout = slAbout;
        this.slCache = slCache;
        this.slCustom = slCustom;
        this.slFeedBack = slFeedBack;
        this.slUpdate = slUpdate;
        this.slbNotice = slbNotice;
        this.slbPersonalizeAd = slbPersonalizeAd;
        this.slbPersonalizeContent = slbPersonalizeContent;
        this.tvLogout = tvLogout;
    }

    @NonNull
    public static ActivitySettingBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout parameters; with true, the
        // inflated tree is added to it.
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate (@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is created without parent layout parameters and is left
        // unattached.
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind (@NonNull View view) {
        // The layout id tells DataBindingUtil which binding to build, so the view must be the root
        // of an inflated activity_setting layout.
        return (ActivitySettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
    }
}
