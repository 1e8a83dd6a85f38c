/*
 * Keeps a dialog's collect control in step with a FollowInfoSyncVM's isSelected LiveData. The
 * constructor maps 18 view slots, passes them to the superclass and calls invalidateAll to
 * schedule the first bind. Changes arrive in two ways: setFollowVM swaps the model, and
 * onFieldChange reports a new LiveData value. Each one sets bits in mDirtyFlags under the object
 * lock and asks for a rebind. executeBindings then takes and clears those bits, reads isSelected
 * again and writes the selected state, icon visibility and label text to three views.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jz.htdj.R;
import com.jz.jzdj.data.response.FollowInfoSyncVM;

public class DialogNewTheaterDetailBindingImpl extends DialogNewTheaterDetailBinding {

    /**
     * Maps the layout ids of views that carry no binding expression to their slot in the bindings
     * array. Slots 1 to 3 are not listed here because those views hold expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_info, 5);
        sViewsWithIds.put(R.id.iv_arrow_info, 6);
        sViewsWithIds.put(R.id.iv_star, 7);
        sViewsWithIds.put(R.id.tv_score, 8);
        sViewsWithIds.put(R.id.rv_tags, 9);
        sViewsWithIds.put(R.id.tv_num, 10);
        sViewsWithIds.put(R.id.tv_chapter_count, 11);
        sViewsWithIds.put(R.id.tv_update_title, 12);
        sViewsWithIds.put(R.id.tv_update_title1, 13);
        sViewsWithIds.put(R.id.tv_notice_p_open, 14);
        sViewsWithIds.put(R.id.rv_num, 15);
        sViewsWithIds.put(R.id.rv_theater, 16);
        sViewsWithIds.put(R.id.view_divider, 17);
    }

    /**
     * Bit 1 means the isSelected value changed, bit 2 means the view model was replaced and bit 4
     * means a full refresh. The starting value of -1 sets every bit, so the binding counts as
     * pending until the constructor's invalidateAll replaces it with 4. Read and written only
     * inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public DialogNewTheaterDetailBindingImpl(
            @NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        // There are 18 slots: the root at 0, the expression views at 1 to 3, and the id-only views
        // at 4 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private DialogNewTheaterDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the order and types of the superclass constructor's parameters. A
        // wrong slot index or view type throws ClassCastException, or wires a view to the wrong
        // field.
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (View) bindings[17]
        );
        // Clears the tags on the three expression views, and on the root at slot 0, once mapping
        // is done.
        this.collectLayout.setTag(null);
        this.collectIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.collectText.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this object.
        setRootTag(root);
        // Dirties every bit so that the first executeBindings writes all three views even if
        // setFollowVM is never called. With no model, isSelected reads as false.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit. It lies inside the 0x7 mask that executeBindings tests,
            // so the whole recompute runs.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setFollowVM((FollowInfoSyncVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFollowVM(@Nullable FollowInfoSyncVM FollowInfoSyncVM) {
        this.mFollowInfoSyncVM = FollowInfoSyncVM;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFollowInfoSyncVMIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 1 only for fieldId 0 and returns true so that a rebind follows.
     */
    private boolean onChangeFollowInfoSyncVMIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FollowInfoSyncVMIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that lands while the views are
        // being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxFollowInfoSyncVMIsSelectedGetValue = false;
        java.lang.String followInfoIsSelectedJava0510 = null;
        boolean javaLangStringFollowInfoIsSelectedToolsBool = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> followInfoIsSelected = null;
        com.jz.jzdj.data.response.FollowInfoSyncVM followInfoSyncVM = mFollowInfoSyncVM;
        java.lang.Boolean followInfoSyncVMIsSelectedGetValue = null;

        // Bits 1, 2 and 4 all lead into this same recompute.
        if ((dirtyFlags & 0x7L) != 0) {

            if (followInfoSyncVM != null) {
                // read followInfoSyncVM.isSelected
                followInfoIsSelected = followInfoSyncVM.isSelected();
            }
            // Moves the slot-0 observer to the current LiveData, or drops it when the model is
            // null, so that only the live model's changes reach onFieldChange.
            updateLiveDataRegistration(0, followInfoIsSelected);


            // getValue can be null before any value is set. safeUnbox below turns that null into
            // false.
            if (followInfoIsSelected != null) {
                // read followInfoSyncVM.isSelected.getValue()
                followInfoSyncVMIsSelectedGetValue = followInfoIsSelected.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(followInfoSyncVM.isSelected.getValue())
            androidxDatabindingViewDataBindingSafeUnboxFollowInfoSyncVMIsSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(followInfoSyncVMIsSelectedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFollowInfoSyncVMIsSelectedGetValue) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read !androidx.databinding.ViewDataBinding.safeUnbox(followInfoSyncVM.isSelected.getValue())
            javaLangStringFollowInfoIsSelectedToolsBool = !androidxDatabindingViewDataBindingSafeUnboxFollowInfoSyncVMIsSelectedGetValue;
            // read androidx.databinding.ViewDataBinding.safeUnbox(followInfoSyncVM.isSelected.getValue()) ? "已收藏" : "收藏"
            followInfoIsSelectedJava0510 = ((androidxDatabindingViewDataBindingSafeUnboxFollowInfoSyncVMIsSelectedGetValue) ? ("已收藏") : ("收藏"));
        }
        // Example: isSelected holds true, so collectLayout gets true, the icon gets false and the
        // text gets the first literal. With a null model, the layout gets a null Boolean, the icon
        // gets true and the text gets the second literal.
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the boxed value, which may be null. The other two adapters use the unboxed
            // result.
            bindingadapter.SelectedBindingAdapter.bindSelected(this.collectLayout, followInfoSyncVMIsSelectedGetValue);
            bindingadapter.SelectedBindingAdapter.bindVisible(this.collectIcon, javaLangStringFollowInfoIsSelectedToolsBool);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectText, followInfoIsSelectedJava0510);
        }
    }

}
