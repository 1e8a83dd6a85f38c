/*
 * Binds the theater fragment's views to a TheaterViewModel and to an included last-play bottom
 * bar, using a bit set in mDirtyFlags to decide which parts of executeBindings run. Setting the
 * view model, a change of either observed LiveData, or a full invalidation each set a bit, and
 * requestRebind schedules executeBindings. That pass reads the view model's LiveData, moves the
 * LiveData registrations to them, and passes their values to the bottom bar and to
 * SelectedBindingAdapter. It attaches the two tab layouts to their pagers only on a full
 * invalidation. Lifecycle owner, invalidation and pending checks are forwarded to the included
 * binding so both stay in step.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.jz.jzdj.ui.binding.TabLayoutPageCallback;

import bindingadapter.SelectedBindingAdapter;

import app.playback.LastPlayInfo;

public class FragmentTheaterBindingImpl extends FragmentTheaterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes last_play_bottom_layout, and its binding is stored in slot 4
        // of the 19-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"last_play_bottom_layout"},
            new int[] {4},
            new int[] {com.jz.htdj.R.layout.last_play_bottom_layout});
        // Slots 5 to 18 are found by view id. Slots 1 to 3 are absent here, so the mapping pass
        // finds those views by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jz.htdj.R.id.status_bar, 5);
        sViewsWithIds.put(com.jz.htdj.R.id.container_header, 6);
        sViewsWithIds.put(com.jz.htdj.R.id.some_id, 7);
        sViewsWithIds.put(com.jz.htdj.R.id.search_bar, 8);
        sViewsWithIds.put(com.jz.htdj.R.id.ts_hot_keyword, 9);
        sViewsWithIds.put(com.jz.htdj.R.id.tv_search_hint, 10);
        sViewsWithIds.put(com.jz.htdj.R.id.srl, 11);
        sViewsWithIds.put(com.jz.htdj.R.id.appbar, 12);
        sViewsWithIds.put(com.jz.htdj.R.id.banner, 13);
        sViewsWithIds.put(com.jz.htdj.R.id.tv_hot_more, 14);
        sViewsWithIds.put(com.jz.htdj.R.id.view_pager_recommend, 15);
        sViewsWithIds.put(com.jz.htdj.R.id.view_pager, 16);
        sViewsWithIds.put(com.jz.htdj.R.id.loading, 17);
        sViewsWithIds.put(com.jz.htdj.R.id.iv_loading_bone, 18);
    }

    public FragmentTheaterBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns an array of 19 entries, indexed by
        // the slot numbers from the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view in that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.zhpan.bannerview.BannerViewPager) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (com.jz.jzdj.databinding.LastPlayBottomLayoutBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.jz.jzdj.ui.view.TheaterTabLayout) bindings[2]
            , (com.jz.jzdj.ui.view.TheaterTabLayout) bindings[1]
            , (com.gongwen.marqueen.MarqueeView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // Marks the included bottom bar binding as contained in this one.
        setContainedBinding(this.lastPlayBottomLayout);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tabLayout.setTag(null);
        this.subTabLayout.setTag(null);
        this.uiContainerLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is assigned rather than OR-ed, so older bits are dropped. That loses
                // nothing, because 0x10 is inside every mask that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its own views are rebound in the same
        // cycle.
        lastPlayBottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if either this binding's flags or the included binding's flags
        // are set.
        if (lastPlayBottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled. Any other id returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((com.jz.jzdj.ui.viewmodel.TheaterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.TheaterViewModel ViewModel) {
        // The field is written outside the lock, and only the dirty bit is set under it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in both 0x1a and 0x1c, so the next pass reads both LiveData fields of
            // the new model again. It misses 0x10, so the tabs are not attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner, so that LiveData it observes follows the same
        // lifecycle.
        lastPlayBottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 1 for showBackToTopBtn, 2
        // for lastPlayInfo, and 0 for the included layout. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLastPlayBottomLayout((com.jz.jzdj.databinding.LastPlayBottomLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowBackToTopBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLastPlayInfo((androidx.lifecycle.MutableLiveData<LastPlayInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLastPlayBottomLayout(com.jz.jzdj.databinding.LastPlayBottomLayoutBinding LastPlayBottomLayout, int fieldId) {
        // Only field id 0, meaning the whole object, marks this binding dirty. Other ids return
        // false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks in executeBindings, and the child still
                    // rebinds through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new value in showBackToTopBtn arrives here through registration slot 1.
     */
    private boolean onChangeViewModelShowBackToTopBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowBackToTopBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new value in lastPlayInfo arrives here through registration slot 2.
     */
    private boolean onChangeViewModelLastPlayInfo(androidx.lifecycle.MutableLiveData<LastPlayInfo> ViewModelLastPlayInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits and starts another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once for the whole pass. If it is null, both LiveData stay null, their
        // registrations are cleared, and null values are bound.
        com.jz.jzdj.ui.viewmodel.TheaterViewModel viewModel = mViewModel;
        LastPlayInfo viewModelLastPlayInfoGetValue1 = null;
        LiveData<java.lang.Boolean> viewModelShowBackToTopBtn = null;
        java.lang.Boolean viewModelShowBackToTopBtnGetValue1 = null;
        LiveData<LastPlayInfo> viewModelLastPlayInfo = null;
        com.jz.jzdj.ui.view.TheaterTabLayout tabLayoutView = null;
        androidx.viewpager2.widget.ViewPager2 pagerView = null;
        com.jz.jzdj.ui.view.TheaterTabLayout subTabLayoutView = null;
        androidx.viewpager2.widget.ViewPager2 subPagerView = null;

        // 0x1e is 0x2, 0x4, 0x8 and 0x10 together, which are the bits that need a LiveData read.
        if ((dirtyFlags & 0x1eL) != 0) {
            // For example, a change to showBackToTopBtn alone sets 0x2. 0x2 & 0x1a is nonzero and
            // 0x2 & 0x1c is zero, so only this branch and bindSelected run.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelShowBackToTopBtn = viewModel.showBackToTopBtn;
                    }
                    // Registers in slot 1 whatever LiveData is current. Passing null removes the
                    // earlier observer for that slot.
                    updateLiveDataRegistration(1, viewModelShowBackToTopBtn);


                    if (viewModelShowBackToTopBtn != null) {
                        viewModelShowBackToTopBtnGetValue1 = viewModelShowBackToTopBtn.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelLastPlayInfo = viewModel.lastPlayInfo;
                    }
                    // This is the same step as for slot 1, but it uses slot 2, which onFieldChange
                    // routes to onChangeViewModelLastPlayInfo.
                    updateLiveDataRegistration(2, viewModelLastPlayInfo);


                    if (viewModelLastPlayInfo != null) {
                        viewModelLastPlayInfoGetValue1 = viewModelLastPlayInfo.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The bottom bar receives null when the view model, its LiveData or that LiveData's
            // value is null.
            this.lastPlayBottomLayout.setItem(viewModelLastPlayInfoGetValue1);
        }
        // This branch runs only when bit 0x10 is set, which only invalidateAll does. A new view
        // model or a LiveData change does not attach the tabs again.
        if ((dirtyFlags & 0x10L) != 0) {
            // Attach each tab layout to its pager and follow its page changes.
            tabLayoutView = this.tabLayout;
            pagerView = this.viewPager;
            // These calls throw NullPointerException if the tab layout or the pager is null. The
            // strings are only labels for the message.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabLayoutView, "<this>");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pagerView, "viewPager2");
            // tabLayout and subTabLayout are the TheaterTabLayouts, and viewPager and subPager
            // are the ViewPager2s they follow.
            tabLayoutView.setViewPager(pagerView);
            pagerView.registerOnPageChangeCallback(new TabLayoutPageCallback(tabLayoutView));

            subTabLayoutView = this.subTabLayout;
            subPagerView = this.subPager;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subTabLayoutView, "<this>");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subPagerView, "viewPager2");
            subTabLayoutView.setViewPager(subPagerView);
            subPagerView.registerOnPageChangeCallback(new TabLayoutPageCallback(subTabLayoutView));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The Boolean can be null when there is no view model or no value yet.
            SelectedBindingAdapter.bindSelected(this.uiContainerLayout, viewModelShowBackToTopBtnGetValue1);
        }
        // Runs the included binding's pending work in this same pass, after setItem has given it
        // its new item.
        executeBindingsOn(lastPlayBottomLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lastPlayBottomLayout
        flag 1 (0x2L): viewModel.showBackToTopBtn
        flag 2 (0x4L): viewModel.lastPlayInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
