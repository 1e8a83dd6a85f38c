/*
 * Binds one speed-menu entry to a single text view: the entry's rate title becomes the text, its
 * click listener is attached to the view, and its selected LiveData sets the view's selected
 * state. Three things set bits in dirtyFlags and ask for a rebind: setting the item through
 * setVariable, a change in the observed selected LiveData, and invalidateAll. executeBindings
 * takes and clears those bits under the lock, then pushes only the values those bits cover. The
 * selected LiveData is registered as observed field 0, so its value changes come back through
 * onFieldChange.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jz.jzdj.app.player.speed.data.SpeedRate;

import player.speed.menu.SpeedMenuItem;

public class SpeedMenuItemLayoutBindingImpl extends SpeedMenuItemLayoutBinding {

    @NonNull
    public final AppCompatTextView textView;

    public SpeedMenuItemLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects one bound view into slot 0, the text view that the private
        // constructor casts and keeps.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private SpeedMenuItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.textView = (AppCompatTextView) bindings[0];
        // Clears the binding tag that the layout used to locate this view during mapping.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the flag with no variable behind it, and both masks in
                // executeBindings (0x7 and 0x6) include it, so a full invalidation rewrites the
                // text, the listener and the selected state.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is waiting.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false so the caller knows the value
        // was not applied.
        if (5 == variableId) {
            this.mItem = (SpeedMenuItem) variable;
            synchronized(this) {
                // Example: after only the item is set, dirtyFlags is 0x2, which passes both the
                // 0x6 and 0x7 masks, so the title, the listener and the selection all refresh.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // checked cast, value unused
                MutableLiveData itemSelected = (MutableLiveData) object;
                // fieldId 0 reports that the LiveData's value changed; returning true tells the
                // caller that a rebind is needed.
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a change that arrives during binding
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpeedMenuItem item = mItem;
        String itemRateTitle = null;
        Boolean itemSelectedGetValue = null;
        LiveData<Boolean> itemSelected = null;
        boolean boxItemSelectedGetValue = false;
        View.OnClickListener itemOnClick = null;
        SpeedRate itemRate = null;

        // Example: if only the selected LiveData changed, the flags are 0x1, so this block runs to
        // read the new value, but the 0x6 checks fail and the title and listener stay as they
        // were.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                    // read item.onClick
                    itemOnClick = item.getOnClick();
                    // read item.rate
                    itemRate = item.getRate();
                }
                // Registration runs even when the item is null, so null is passed and any LiveData
                // observed earlier in slot 0 is dropped.
                updateLiveDataRegistration(0, itemSelected);


                // A null item or a LiveData with no value leaves the boxed value null, and
                // safeUnbox turns null into false, so the view shows as not selected.
                if (itemSelected != null) {
                    // read item.selected.getValue()
                    itemSelectedGetValue = itemSelected.getValue();
                }


                // read safeUnbox(item.selected.getValue())
                boxItemSelectedGetValue = ViewDataBinding.safeUnbox(itemSelectedGetValue);
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemRate != null) {
                        // read item.rate.title
                        itemRateTitle = itemRate.getTitle();
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null item both title and listener are null, so the text is cleared and the
            // click listener removed.
            TextViewBindingAdapter.setText(this.textView, itemRateTitle);
            this.textView.setOnClickListener(itemOnClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.textView.setSelected(boxItemSelectedGetValue);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
