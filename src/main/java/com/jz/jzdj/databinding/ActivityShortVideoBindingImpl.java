/*
 * Binds the short-video screen's layout to a ShortVideoViewModel, pushing three LiveData values
 * (speed text, theater title, free-notice flag) into two TextViews and the pay-options layout.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and re-reads only the values whose bits are
 * set. Bits 0 to 2 track the three LiveData fields, bit 3 a new view model and bit 4 a full
 * invalidation, so bits 3 and 4 force every value to be re-read.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.htdj.R;
import com.jz.jzdj.ui.view.SeekBarTouchDelegateConstraintLayout;

import bindingadapter.SelectedBindingAdapter;

public class ActivityShortVideoBindingImpl extends ActivityShortVideoBinding {

    /**
     * Maps layout ids to slots 4 to 13 of the array built by mapBindings; slots 0 to 3 hold the
     * root and the three views updated by expressions, which are found by their tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 4);
        sViewsWithIds.put(R.id.short_video_RV, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_speed, 7);
        sViewsWithIds.put(R.id.iv_fuli, 8);
        sViewsWithIds.put(R.id.fl_bottom, 9);
        sViewsWithIds.put(R.id.fl_ad_bottom, 10);
        sViewsWithIds.put(R.id.iv_close_ad_bottom, 11);
        sViewsWithIds.put(R.id.cl_hint_open_vip, 12);
        sViewsWithIds.put(R.id.iv_hint_open_vip, 13);
    }
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ActivityShortVideoBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes 14 slots: the highest index in sViewsWithIds (13) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityShortVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the superclass constructor's parameter list; slot 1
        // is the view later used as layoutPayOptions.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.layoutPayOptions.setTag(null);
        ((SeekBarTouchDelegateConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so that later bind calls on the same view can return it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-invalidation bit and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 4 alone already makes every mask in
                // executeBindings match.
                mDirtyFlags = 0x10L;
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
        // Only variable id 4 is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (4 == variableId) {
            setViewModel((com.jz.jzdj.ui.viewmodel.ShortVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.ShortVideoViewModel ViewModel) {
        // The model is stored before bit 3 is marked, so the next pass reads the new model; a null
        // model makes all three values read as null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 4 that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration in
        // executeBindings: 0 for speed text, 1 for theater title, 2 for the free-notice flag.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpeedText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTheaterTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFreeNoticeShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpeedText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSpeedText, int fieldId) {
        // Only fieldId 0 marks the binding dirty; returning true reports the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTheaterTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTheaterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreeNoticeShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFreeNoticeShown, int fieldId) {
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
            // Reads and clears under the lock, so a change that arrives during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelSpeedText
        androidx.lifecycle.LiveData<java.lang.String> viewModelSpeedText = null;
        // viewModelSpeedText.getValue()
        java.lang.String viewModelSpeedTextGetValue = null;
        // viewModelTheaterTitle.getValue()
        java.lang.String viewModelTheaterTitleGetValue = null;
        // viewModel
        com.jz.jzdj.ui.viewmodel.ShortVideoViewModel viewModel = mViewModel;
        // !safeUnbox(viewModelFreeNoticeShown.getValue())
        boolean viewModelFreeNoticeShownGetValueBoolean = false;
        // viewModelTheaterTitle
        androidx.lifecycle.LiveData<java.lang.String> viewModelTheaterTitle = null;
        // viewModelFreeNoticeShown
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFreeNoticeShown = null;

        // 0x1f is all five bits; when none are set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is bits 0, 3 and 4. For example, a theater-title change sets only 0x2, which
            // fails this test and 0x1c but passes 0x1a, so only the title is re-read and only
            // mboundView2's text is set.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.speedText
                    viewModelSpeedText = viewModel.getSpeedText();
                }
                // Re-registers under local id 0 whenever the model may have changed, so the
                // observer follows the current LiveData; onFieldChange relies on this id.
                updateLiveDataRegistration(0, viewModelSpeedText);

                if (viewModelSpeedText != null) {
                    // read viewModel.speedText.getValue()
                    viewModelSpeedTextGetValue = viewModelSpeedText.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.theaterTitle
                    viewModelTheaterTitle = viewModel.getTheaterTitle();
                }
                updateLiveDataRegistration(1, viewModelTheaterTitle);

                if (viewModelTheaterTitle != null) {
                    // read viewModel.theaterTitle.getValue()
                    viewModelTheaterTitleGetValue = viewModelTheaterTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.freeNoticeShown
                    viewModelFreeNoticeShown = viewModel.getFreeNoticeShown();
                }
                updateLiveDataRegistration(2, viewModelFreeNoticeShown);

                // read !(viewModel.freeNoticeShown.getValue())
                viewModelFreeNoticeShownGetValueBoolean = !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelFreeNoticeShown != null ? viewModelFreeNoticeShown.getValue() : null));
            }
        }

        // Uses the same mask as the read above, so these adapters run only with a freshly computed
        // value.
        if ((dirtyFlags & 0x1cL) != 0) {
            SelectedBindingAdapter.bindShown(this.layoutPayOptions, viewModelFreeNoticeShownGetValueBoolean);
            // mboundView2 gets both this visibility flag and, below, the theater title text.
            SelectedBindingAdapter.bindVisible(this.mboundView2, viewModelFreeNoticeShownGetValueBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTheaterTitleGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSpeedTextGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.speedText
        flag 1 (0x2L): viewModel.theaterTitle
        flag 2 (0x4L): viewModel.freeNoticeShown
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
