/*
 * Declares the typed view handles of R.layout.activity_vip_recharge_list (two ConstraintLayouts, a
 * PageRefreshLayout, a RecyclerView and a back image) and the static entry points that create a
 * binding for it. Both inflate overloads and bind go through the library's default
 * DataBindingComponent. The library maps the layout id to its concrete subclass, and the cast to
 * this type relies on that mapping.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.htdj.R;

public abstract class ActivityVipRechargeListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clEmpty;
    @NonNull
    public final ConstraintLayout llToolbar;
    @NonNull
    public final PageRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvRecharge;
    @NonNull
    public final AppCompatImageView toolbarBack;

    public ActivityVipRechargeListBinding(Object _bindingComponent, View _root
            , ConstraintLayout clEmpty
            , ConstraintLayout llToolbar
            , PageRefreshLayout refresh
            , RecyclerView rvRecharge
            , AppCompatImageView toolbarBack
            ) {
        // The 0 is the number of observable fields this binding watches, matching an onFieldChange
        // that never reacts.
        super(_bindingComponent, _root, 0);
        this.clEmpty = clEmpty;
        this.llToolbar = llToolbar;
        this.refresh = refresh;
        this.rvRecharge = rvRecharge;
        this.toolbarBack = toolbarBack;
    }

    @NonNull
    public static ActivityVipRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout params.
        return (ActivityVipRechargeListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_vip_recharge_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVipRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the root gets no layout params from a container and is not attached
        // anywhere.
        return (ActivityVipRechargeListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_vip_recharge_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVipRechargeListBinding bind(@NonNull View view) {
        // Works on an already inflated view, which must come from this layout because the lookup
        // is keyed by R.layout.activity_vip_recharge_list.
        return (ActivityVipRechargeListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_vip_recharge_list);
    }
}
