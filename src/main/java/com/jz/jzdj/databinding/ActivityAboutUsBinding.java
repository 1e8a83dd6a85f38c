/*
 * Abstract data-binding class for the about-us activity layout. It holds final references to four
 * SettingItem views, a logo image and a version text. Its static bind and inflate methods obtain
 * an instance through ViewDataBinding's helpers with the default binding component, and
 * ActivityAboutUsBindingImpl locates the views and passes them to the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.jz.jzdj.ui.view.SettingItem;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    // --- 变量
    @NonNull
    public final SettingItem aboutUs2;
    @NonNull
    public final SettingItem aboutUs3;
    @NonNull
    public final SettingItem aboutUsItem;

    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final SettingItem privacyItem;
    @NonNull
    public final TextView versionText;

    /**
     * Arguments arrive in a different order from the field declarations (logoImage comes third),
     * so a subclass must pass them by this parameter order.
     */
    public ActivityAboutUsBinding(
        Object _bindingComponent,
        View _root,
        SettingItem aboutUs2,
        SettingItem aboutUs3,
        ImageView logoImage,
        SettingItem privacyItem,
        SettingItem aboutUsItem,
        TextView versionText) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(_bindingComponent, _root, 0);

        this.aboutUs2 = aboutUs2;
        this.aboutUs3 = aboutUs3;
        this.logoImage = logoImage;
        this.privacyItem = privacyItem;
        this.aboutUsItem = aboutUsItem;
        this.versionText = versionText;
    }

    public static ActivityAboutUsBinding bind(@NonNull View root) {
        // Binds an already inflated view and casts the result to this type.
        return (ActivityAboutUsBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.activity_about_us);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return (ActivityAboutUsBinding)inflateInternal(inflater, R.layout.activity_about_us, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return (ActivityAboutUsBinding)inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
