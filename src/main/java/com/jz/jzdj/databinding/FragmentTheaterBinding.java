/*
 * Holds thirteen views of R.layout.fragment_theater, another binding object for a nested part of
 * that layout, and a TheaterViewModel variable. Instances come either from inflating the layout or
 * from attaching to a view already inflated from it, using DataBindingUtil's default component and
 * a cast of the result. Unlike the view-only bindings beside it, this one reserves three
 * observable slots in its constructor. The model is assigned through an abstract setter, and the
 * getter here only reads the stored field.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.jz.htdj.R;
import com.jz.jzdj.ui.view.TheaterTabLayout;
import com.jz.jzdj.ui.viewmodel.TheaterViewModel;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentTheaterBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final BannerViewPager bannerViewPager;
    @NonNull
    public final ImageView headerImage;
    /**
     * This field is typed as another binding class rather than as a View.
     */
    @NonNull
    public final LastPlayBottomLayoutBinding lastPlayBottomLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TheaterTabLayout tabLayout;
    @NonNull
    public final TheaterTabLayout subTabLayout;
    @NonNull
    public final MarqueeView marqueeView;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final UIConstraintLayout uiContainerLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final ViewPager2 subPager;
    @Bindable
    public TheaterViewModel mViewModel;

    /**
     * tabLayout and subTabLayout share a type, as do viewPager and subPager. Swapped arguments would
     * still compile.
     */
    public FragmentTheaterBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout,
                                  BannerViewPager bannerViewPager, ImageView headerImage,
                                  LastPlayBottomLayoutBinding lastPlayBottomLayout,
                                  ConstraintLayout rootLayout, LinearLayout contentLayout,
                                  SmartRefreshLayout smartRefreshLayout, TheaterTabLayout tabLayout,
                                  TheaterTabLayout subTabLayout, MarqueeView marqueeView, TextView noticeText,
                                  UIConstraintLayout uiContainerLayout, ViewPager2 viewPager, ViewPager2 subPager) {
        // Reserves three local field slots for observables, where the other bindings here pass
        // zero. Which values fill them is left to the concrete class.
        super(_bindingComponent, _root, 3);
        this.appBarLayout = appBarLayout;
        this.bannerViewPager = bannerViewPager;
        this.headerImage = headerImage;
        this.lastPlayBottomLayout = lastPlayBottomLayout;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tabLayout = tabLayout;
        this.subTabLayout = subTabLayout;
        this.marqueeView = marqueeView;
        this.noticeText = noticeText;
        this.uiContainerLayout = uiContainerLayout;
        this.viewPager = viewPager;
        this.subPager = subPager;
    }

    /**
     * This is abstract, so storing the model and any rebind that follows are up to the concrete
     * class. Writing mViewModel directly skips that step.
     */
    public abstract void setViewModel(@Nullable TheaterViewModel viewModel);

    /**
     * Returns null if no model has been set yet.
     */
    @Nullable
    public TheaterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The cast only holds if the library creates this class for fragment_theater, so the view must
     * come from that layout.
     */
    public static FragmentTheaterBinding bind(@NonNull View view) {
        return ((FragmentTheaterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_theater));
    }

    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return ((FragmentTheaterBinding)inflateInternal(inflater, R.layout.fragment_theater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent()));
    }

    /**
     * Inflates without a parent or attachment, so the caller must add the returned root to a
     * container.
     */
    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
        return ((FragmentTheaterBinding)inflateInternal(inflater, R.layout.fragment_theater, null, false,
                DataBindingUtil.getDefaultComponent()));
    }
}
