/*
 * Keeps the ad holder's hint text in step with the ad label LiveData of a ShortVideoViewModel.
 * Three dirty bits drive it: 0x1 when the observed label changes, 0x2 when a new view model is
 * set, and 0x4 from invalidateAll. setViewModel and onFieldChange set bits and request a rebind.
 * executeBindings takes and clears the flags under the lock, re-reads the label and writes it to
 * the text view.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jz.htdj.R;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;

public class HolderPlayVideoAdBindingImpl extends HolderPlayVideoAdBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.cl_ad_bottom, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
    }

    public HolderPlayVideoAdBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private HolderPlayVideoAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[3]
            , (FrameLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // The root and hint views were tagged so mapBindings could place them in slots 0 and 1;
        // the tags are cleared once mapped.
        this.root.setTag(null);
        this.tvHint.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Id 4 is the id this binding treats as viewModel, the same one setViewModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (4 == variableId) {
            setViewModel((ShortVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ShortVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdLabel((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdLabel(MutableLiveData<String> viewModelAdLabel, int fieldId) {
        // field id 0 means the whole value changed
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShortVideoViewModel viewModel = mViewModel;
        String viewModelAdLabel = null;
        LiveData<String> viewModelAdLabelJavaLangObjectNullableLiveDataUiViewModelProxyLiveData = null;

        // 0x7 covers all three bits, so a label change (0x1) or a new model (0x2) each cause a
        // full re-read. For example, flags 0x2 with a null model leave the label null, and the
        // hint is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adLabel
                    viewModelAdLabelJavaLangObjectNullableLiveDataUiViewModelProxyLiveData = viewModel.getAdLabel();
                }
                // Re-registering on each pass moves the observer to the current model's LiveData
                // and drops the old one; with a null model the slot is cleared.
                updateLiveDataRegistration(0, viewModelAdLabelJavaLangObjectNullableLiveDataUiViewModelProxyLiveData);


                if (viewModelAdLabelJavaLangObjectNullableLiveDataUiViewModelProxyLiveData != null) {
                    // read viewModel.adLabel.getValue()
                    viewModelAdLabel = viewModelAdLabelJavaLangObjectNullableLiveDataUiViewModelProxyLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvHint, viewModelAdLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
