/*
 * Drives the detail video holder's follow button and free-notice panels from two variables, a
 * FollowInfoSyncVM and a ShortVideoViewModel. Six dirty bits track changes: 0x1, 0x2 and 0x4 for
 * the observed isSelected, freeNoticeShown and labelText LiveData; 0x8 and 0x10 for setting
 * followInfo and viewModel; and 0x20 for invalidateAll. The setters and onFieldChange OR in bits
 * and request a rebind. executeBindings swaps the flags out under the lock and, mask by mask,
 * re-reads only the LiveData behind the changed bits before pushing values to the views. Each
 * LiveData has its own registration slot, 0 to 2, matching the cases in onFieldChange.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jz.htdj.R;
import com.jz.jzdj.data.response.FollowInfoSyncVM;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;

import bindingadapter.SelectedBindingAdapter;

public class HolderPlayVideoDetailBindingImpl extends HolderPlayVideoDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 5);
        sViewsWithIds.put(R.id.cl_container, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.tv_select_drama_ad, 9);
        sViewsWithIds.put(R.id.uv_icon, 10);
        sViewsWithIds.put(R.id.iv_like, 11);
        sViewsWithIds.put(R.id.tv_like_count, 12);
        sViewsWithIds.put(R.id.iv_share, 13);
        sViewsWithIds.put(R.id.tv_share_count, 14);
        sViewsWithIds.put(R.id.cl_auto_ad, 15);
        sViewsWithIds.put(R.id.iv_auto_ad, 16);
        sViewsWithIds.put(R.id.tv_auto_hint_start, 17);
        sViewsWithIds.put(R.id.tv_auto_hint_time, 18);
        sViewsWithIds.put(R.id.tv_auto_hint_end, 19);
    }

    public HolderPlayVideoDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Twenty slots: 0 to 4 hold views with expressions, found by their binding tags, and 5 to
        // 19 hold the id table entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private HolderPlayVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[15]
            , (FrameLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            );
        // These five views were tagged so mapBindings could find them; the tags are cleared once
        // their slots are filled.
        this.root.setTag(null);
        this.ivFollow.setTag(null);
        this.clNormal.setTag(null);
        this.clFreeNotice.setTag(null);
        this.tvFollow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Id 1 selects followInfo and id 4 selects viewModel, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (1 == variableId) {
            setFollowInfo((FollowInfoSyncVM) variable);
        }
        else if (4 == variableId) {
            setViewModel((ShortVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFollowInfo(@Nullable FollowInfoSyncVM FollowInfo) {
        this.mFollowInfo = FollowInfo;
        synchronized(this) {
            // Only the followInfo bit is added, and 0x8 & 0x32 is 0, so the freeNoticeShown block
            // is skipped unless other bits are pending.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable ShortVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFollowInfoIsSelected((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFreeNoticeShown((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeFollowInfoLabelText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole value changed
    private boolean onChangeFollowInfoIsSelected(MutableLiveData<Boolean> followInfoIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the freeNoticeShown block (mask 0x32) tests.
     */
    private boolean onChangeViewModelFreeNoticeShown(MutableLiveData<Boolean> viewModelFreeNoticeShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which reaches the label block (mask 0x2c) but not the isSelected block (mask
     * 0x29).
     */
    private boolean onChangeFollowInfoLabelText(MutableLiveData<String> followInfoLabelText, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowInfoSyncVM followInfo = mFollowInfo;
        String followInfoLabelText = null;
        LiveData<Boolean> followInfoIsSelectedJavaLangObjectNullableLiveDataBoolean = null;
        LiveData<Boolean> viewModelFreeNoticeShownJavaLangObjectNullableLiveDataBoolean = null;
        boolean viewModelFreeNoticeShownJavaLangObjectNullableGetValue = false;
        ShortVideoViewModel viewModel = mViewModel;
        boolean viewModelFreeNoticeShownJavaLangObjectNullableGetValue2 = false;
        LiveData<String> followInfoLabelTextJavaLangObjectNullableLiveDataString = null;
        Boolean followInfoIsSelectedGetValue = null;
        Boolean viewModelFreeNoticeShownGetValue = null;

        // 0x2d joins every bit that involves followInfo: 0x20, 0x8, 0x4 and 0x1. Example: a
        // labelText change gives flags 0x4. Since 0x4 & 0x29 is 0, isSelected is not re-read;
        // since 0x4 & 0x2c is nonzero, only the label is read again and tvFollow rewritten.
        if ((dirtyFlags & 0x2dL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (followInfo != null) {
                        // read followInfo.isSelected()
                        followInfoIsSelectedJavaLangObjectNullableLiveDataBoolean = followInfo.isSelected();
                    }
                    // Registering in slot 0 moves the observer onto the current followInfo's
                    // isSelected LiveData; a null followInfo clears the slot and leaves the value
                    // null.
                    updateLiveDataRegistration(0, followInfoIsSelectedJavaLangObjectNullableLiveDataBoolean);


                    if (followInfoIsSelectedJavaLangObjectNullableLiveDataBoolean != null) {
                        // read followInfo.isSelected().getValue()
                        followInfoIsSelectedGetValue = followInfoIsSelectedJavaLangObjectNullableLiveDataBoolean.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (followInfo != null) {
                        // read followInfo.labelText
                        followInfoLabelTextJavaLangObjectNullableLiveDataString = followInfo.getLabelText();
                    }
                    updateLiveDataRegistration(2, followInfoLabelTextJavaLangObjectNullableLiveDataString);


                    if (followInfoLabelTextJavaLangObjectNullableLiveDataString != null) {
                        // read followInfo.labelText.getValue()
                        followInfoLabelText = followInfoLabelTextJavaLangObjectNullableLiveDataString.getValue();
                    }
            }
        }
        // 0x32 joins 0x20, 0x10 and 0x2, so only invalidation, a new viewModel or a
        // freeNoticeShown change reach this block.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.freeNoticeShown
                    viewModelFreeNoticeShownJavaLangObjectNullableLiveDataBoolean = viewModel.getFreeNoticeShown();
                }
                updateLiveDataRegistration(1, viewModelFreeNoticeShownJavaLangObjectNullableLiveDataBoolean);


                if (viewModelFreeNoticeShownJavaLangObjectNullableLiveDataBoolean != null) {
                    // read viewModel.freeNoticeShown.getValue()
                    viewModelFreeNoticeShownGetValue = viewModelFreeNoticeShownJavaLangObjectNullableLiveDataBoolean.getValue();
                }


                // read viewModel.freeNoticeShown.getValue()
                viewModelFreeNoticeShownJavaLangObjectNullableGetValue2 = ViewDataBinding.safeUnbox(viewModelFreeNoticeShownGetValue);
                // read !viewModel.freeNoticeShown.getValue()
                viewModelFreeNoticeShownJavaLangObjectNullableGetValue = !viewModelFreeNoticeShownJavaLangObjectNullableGetValue2;
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Passes the boxed value as read, which is null when followInfo or its LiveData is
            // null.
            SelectedBindingAdapter.setIsSelected(this.ivFollow, followInfoIsSelectedGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Both adapters receive the negated flag: false when freeNoticeShown is true, and true
            // when it is false or null.
            SelectedBindingAdapter.setUiVisible(this.clNormal, viewModelFreeNoticeShownJavaLangObjectNullableGetValue);
            SelectedBindingAdapter.setUiGone(this.clFreeNotice, viewModelFreeNoticeShownJavaLangObjectNullableGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.tvFollow, followInfoLabelText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
