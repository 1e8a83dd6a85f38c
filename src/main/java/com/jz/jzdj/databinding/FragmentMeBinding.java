package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.jz.jzdj.ui.view.NewMeItem;
import com.lib.common.widget.alpha.UIConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

/**
 * Binding for layout fragment_me (the "Me" tab). It holds the id'd views that FragmentMeBindingImpl
 * passes up, in the same order; the layout's other ids are reached through the view tree.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {

    @NonNull
    public final NewMeItem clCollect;
    @NonNull
    public final ConstraintLayout clLogin;
    @NonNull
    public final LinearLayoutCompat clNoVip;
    @NonNull
    public final ConstraintLayout clNoVipPrice;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final UIConstraintLayout clWelfare;
    @NonNull
    public final TextView ivCollectRight;
    @NonNull
    public final NewMeItem ivSetting;
    @NonNull
    public final ImageView ivVipIcon;
    @NonNull
    public final LinearLayout llCollectEmpty;
    @NonNull
    public final NewMeItem nmiAbout;
    @NonNull
    public final NewMeItem nmiFav;
    @NonNull
    public final UIConstraintLayout nmiHistory;
    @NonNull
    public final RecyclerView rvCollect;
    @NonNull
    public final TextView tvGoldNum;
    @NonNull
    public final TextView tvMoneyNum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceHint;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final TextView tvVipOpen;
    @NonNull
    public final TextView tvVipTime;
    @NonNull
    public final UIConstraintLayout vipLayout;

    public FragmentMeBinding(
        Object _bindingComponent,
        View _root,
        NewMeItem clCollect,
        ConstraintLayout clLogin,
        LinearLayoutCompat clNoVip,
        ConstraintLayout clNoVipPrice,
        ConstraintLayout clTitle,
        UIConstraintLayout clWelfare,
        TextView ivCollectRight,
        NewMeItem ivSetting,
        ImageView ivVipIcon,
        LinearLayout llCollectEmpty,
        NewMeItem nmiAbout,
        NewMeItem nmiFav,
        UIConstraintLayout nmiHistory,
        RecyclerView rvCollect,
        TextView tvGoldNum,
        TextView tvMoneyNum,
        TextView tvName,
        TextView tvPrice,
        TextView tvPriceHint,
        TextView tvUserId,
        TextView tvVipOpen,
        TextView tvVipTime,
        UIConstraintLayout vipLayout) {
        super(_bindingComponent, _root, 0);

        this.clCollect = clCollect;
        this.clLogin = clLogin;
        this.clNoVip = clNoVip;
        this.clNoVipPrice = clNoVipPrice;
        this.clTitle = clTitle;
        this.clWelfare = clWelfare;
        this.ivCollectRight = ivCollectRight;
        this.ivSetting = ivSetting;
        this.ivVipIcon = ivVipIcon;
        this.llCollectEmpty = llCollectEmpty;
        this.nmiAbout = nmiAbout;
        this.nmiFav = nmiFav;
        this.nmiHistory = nmiHistory;
        this.rvCollect = rvCollect;
        this.tvGoldNum = tvGoldNum;
        this.tvMoneyNum = tvMoneyNum;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPriceHint = tvPriceHint;
        this.tvUserId = tvUserId;
        this.tvVipOpen = tvVipOpen;
        this.tvVipTime = tvVipTime;
        this.vipLayout = vipLayout;
    }

    public static FragmentMeBinding bind(@NonNull View root) {
        return (FragmentMeBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.fragment_me);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentMeBinding)inflateInternal(inflater, R.layout.fragment_me, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentMeBinding)inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
