/*
 * Fills the normal theater item views from a TabListTheaterItem. setTheater sets bit 0x1 and
 * invalidateAll sets bit 0x2, and each then asks the base class for a rebind. executeBindings
 * takes and clears the flags under the lock, and if either bit is set it reads the item once and
 * writes the cover URL, count label, title and two visibility flags to the five views.
 */
package com.jz.jzdj.databinding;

import app.theater.item.TabListTheaterItem;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.common.widget.alpha.UIImageView;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.SelectedBindingAdapter;

public class ItemTheaterTablistNormalTheaterBindingImpl extends ItemTheaterTablistNormalTheaterBinding {

    public ItemTheaterTablistNormalTheaterBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots and no id map, so every view is found through its binding tag: 0 root, 1
        // cover, 2 count, 3 tag, 4 title, 5 name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemTheaterTablistNormalTheaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (UIImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.ivCover.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvName.setTag(null);
        this.tvTag.setTag(null);
        this.tvCount.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, so the all-ones start value is
                // replaced by 0x2 while the constructor runs.
                mDirtyFlags = 0x2L;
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
        // Only id 5 is known, and passing an object of the wrong type for it throws
        // ClassCastException. Any other id returns false and stores nothing.
        if (5 == variableId) {
            setTheater((TabListTheaterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTheater(@Nullable TabListTheaterItem Theater) {
        this.mTheater = Theater;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 are told about the change before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setTheater that races this pass
        // either has its bit seen here or leaves it set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabListTheaterItem theater = mTheater;
        String theaterTheaterName = null;
        boolean newFlag = false;
        boolean tagVisible = false;
        String theaterCoverSmall = null;
        String theaterChapterCount = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves every string null and both flags false. With isNew true, the
                // count is shown and the tag hidden. With isNew false and isUpdating false, the
                // tag is shown and the count hidden. With isNew false and isUpdating true, both
                // are hidden.
                if (theater != null) {
                    // read theater.title
                    theaterTheaterName = theater.getTitle();
                    // read theater.isNew
                    newFlag = theater.isNew();
                    // read theater.imgUrl
                    theaterCoverSmall = theater.getImgUrl();
                    // read theater.numLabel
                    theaterChapterCount = theater.getNumLabel();
                    // read !theater.isNew ? !theater.isUpdating : false
                    tagVisible = !newFlag && !theater.isUpdating();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.coverSrc(this.ivCover, theaterCoverSmall, null, null, null);
            // The name view receives the count label, and the title view receives the title.
            TextViewBindingAdapter.setText(this.tvName, theaterChapterCount);
            SelectedBindingAdapter.visible(this.tvTag, tagVisible);
            SelectedBindingAdapter.visible(this.tvCount, newFlag);
            TextViewBindingAdapter.setText(this.tvTitle, theaterTheaterName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
