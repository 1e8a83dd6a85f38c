/*
 * Binds the theater detail layout to a FollowInfoSyncVM and drives the collect button from its
 * isSelected LiveData: an icon's visibility, the container's selected state and the button label.
 * setFollowVM and the LiveData callback set bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the bits, clears them, re-reads isSelected and updates all
 * three views together. Bit 0 is the LiveData, bit 1 a new model and bit 2 a full invalidation,
 * and any of them triggers the same full update.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.htdj.R;

import bindingadapter.SelectedBindingAdapter;

public class ActivityTheaterDetailBindingImpl extends ActivityTheaterDetailBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 hold the root and the bound views, so ids start at 4. The array size 31 is
        // slot 30 plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 4);
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.ci_top_bg, 6);
        sViewsWithIds.put(R.id.cl_title, 7);
        sViewsWithIds.put(R.id.toolbarBack, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.nsv, 10);
        sViewsWithIds.put(R.id.iv_cover, 11);
        sViewsWithIds.put(R.id.tv_tag_updating, 12);
        sViewsWithIds.put(R.id.tv_tag_new, 13);
        sViewsWithIds.put(R.id.tv_playlet_title, 14);
        sViewsWithIds.put(R.id.rv_tags, 15);
        sViewsWithIds.put(R.id.tv_score, 16);
        sViewsWithIds.put(R.id.tv_watch, 17);
        sViewsWithIds.put(R.id.qbtn_play, 18);
        sViewsWithIds.put(R.id.cl_book, 19);
        sViewsWithIds.put(R.id.tv_book_time, 20);
        sViewsWithIds.put(R.id.tv_booked_num, 21);
        sViewsWithIds.put(R.id.tv_book, 22);
        sViewsWithIds.put(R.id.tv_intro, 23);
        sViewsWithIds.put(R.id.tv_chapter_count, 24);
        sViewsWithIds.put(R.id.rv_section, 25);
        sViewsWithIds.put(R.id.rv_chapter, 26);
        sViewsWithIds.put(R.id.tv_update_msg, 27);
        sViewsWithIds.put(R.id.mRecyclerView, 28);
        sViewsWithIds.put(R.id.update_time_layout, 29);
        sViewsWithIds.put(R.id.update_time_tv, 30);
    }

    public ActivityTheaterDetailBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private ActivityTheaterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the superclass constructor's parameter list
        // exactly.
        super(bindingComponent, root
            , (android.view.View) bindings[5]
            , (com.jz.jzdj.ui.activity.ClipImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.lib.common.widget.alpha.UIImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.jz.jzdj.ui.view.QButton) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the tags that were used to find the four views touched by this constructor.
        this.ivCollect.setTag(null);
        this.clCollect.setTag(null);
        this.statusView.setTag(null);
        this.tvCollect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-invalidation bit; it is assigned rather than ORed, since it alone satisfies
                // the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted and stored through setFollowVM; other ids return false.
        if (1 == variableId) {
            setFollowVM((com.jz.jzdj.data.response.FollowInfoSyncVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFollowVM(@Nullable com.jz.jzdj.data.response.FollowInfoSyncVM FollowInfoSyncVm) {
        // The model is stored before bit 1 is marked, so the next pass reads it;
        // notifyPropertyChanged uses the same id 1.
        this.mFollowInfoSyncVm = FollowInfoSyncVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the one passed to updateLiveDataRegistration for isSelected; there
                // is no other local id, so anything else returns false.
                return onChangeFvvmIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFvvmIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FvvmIsSelected, int fieldId) {
        // Only fieldId 0 marks the LiveData bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so a change during the pass starts another pass
            // rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fvvm.isSelected.getValue()
        java.lang.Boolean fvvmIsSelectedGetValue = null;
        // fvvm.isSelected.getValue() ? "已收藏" : "收藏"
        java.lang.String fvvmIsSelectedGetValueCollect = null;
        // safeUnbox(fvvm.isSelected.getValue())
        boolean fvvmIsSelectedGetValue1 = false;
        // fvvm.isSelected
        androidx.lifecycle.LiveData<java.lang.Boolean> fvvmIsSelected = null;
        // fvvm
        com.jz.jzdj.data.response.FollowInfoSyncVM fvvm = mFollowInfoSyncVm;
        // !safeUnbox(fvvm.isSelected.getValue())
        boolean notFvvmIsSelectedGetValue = false;

        // 0x7 covers bits 0 to 2, so any change re-reads isSelected; there is no partial update.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (fvvm != null) {
                        // read fvvm.isSelected
                        fvvmIsSelected = fvvm.isSelected();
                    }
                    // Re-registers on each pass so the observer always follows the model's current
                    // LiveData.
                    updateLiveDataRegistration(0, fvvmIsSelected);

                    if (fvvmIsSelected != null) {
                        // read fvvm.isSelected.getValue()
                        fvvmIsSelectedGetValue = fvvmIsSelected.getValue();
                    }
                    // safeUnbox maps null to false; with no model, no LiveData or no value, the
                    // label is the second literal and the negated flag is true.
                    fvvmIsSelectedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(fvvmIsSelectedGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(fvvmIsSelectedGetValue1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // Example: isSelected holding true gives the first label and passes false as
                    // the icon's visibility flag; false or null gives the second label and true.
                    fvvmIsSelectedGetValueCollect = ((fvvmIsSelectedGetValue1) ? ("已收藏") : ("收藏"));
                    notFvvmIsSelectedGetValue = !fvvmIsSelectedGetValue1;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            SelectedBindingAdapter.bindVisible(this.ivCollect, notFvvmIsSelectedGetValue);
            // Receives the raw Boolean, which may be null, rather than the unboxed flag used for
            // the other two views.
            SelectedBindingAdapter.bindSelected(this.clCollect, fvvmIsSelectedGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollect, fvvmIsSelectedGetValueCollect);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fvvm.isSelected
        flag 1 (0x2L): fvvm
        flag 2 (0x4L): null
        flag 3 (0x8L): fvvm.isSelected.getValue() is false
        flag 4 (0x10L): fvvm.isSelected.getValue() is true
    flag mapping end*/
}
