/*
 * Concrete binding that fills the last-played bar from a LastPlayInfo. setItem stores the item,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock. It then copies the item's episode number, title,
 * cover URL and two click listeners into the views. Item-driven views refresh when either bit is
 * set, but the thumbnail corner radius is applied only when 0x2 is set.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.htdj.R;
import com.lib.common.widget.alpha.UILinearLayout;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.SelectedBindingAdapter;
import app.playback.LastPlayInfo;

public class LastPlayBottomLayoutBindingImpl extends LastPlayBottomLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These two ids get slots 7 and 8 of the nine-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play_btn, 7);
        sViewsWithIds.put(R.id.some_id, 8);
    }
    /**
     * The view in slot 1; it receives the primary click listener, the same one as container.
     */
    @NonNull
    public final View mboundView1;

    public LastPlayBottomLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 9 slots: the root at 0, the tagged views at 1 to 6, and the two ids above at 7 and 8.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LastPlayBottomLayoutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order must match the layout. For example, bindings[6] becomes icon and bindings[5]
        // becomes container; a mismatch would cast the wrong view.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (UILinearLayout) bindings[5]
            );
        // Each bound view has the tag that mapBindings matched cleared once it has been found.
        this.icon.setTag(null);
        this.thumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.lastWatchText.setTag(null);
        this.episodeText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x2, so the first executeBindings also applies the corner radius.
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending item bit with 0x2. The item is still rebound, because the
                // item mask 0x3 includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the same id that setItem notifies with. Any other id returns false and stores
        // nothing.
        if (5 == variableId) {
            setItem((LastPlayInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable LastPlayInfo Item) {
        // The field is written outside the lock; only the dirty bit is updated under it.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a setItem right after creation still
            // gets the corner radius applied.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding with the same id 5 that setVariable
        // accepts.
        notifyPropertyChanged(5);
        // Only schedules executeBindings, and the views change on the next pass. Several setItem
        // calls in a row are therefore applied once, with the latest item.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one synchronized step means a setItem during the
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one item even if setItem runs meanwhile.
        LastPlayInfo item = mItem;
        java.lang.String string1 = null;
        int theaterSeriesNumber = 0;
        java.lang.String dramaTitle = null;
        android.view.View.OnClickListener secondaryClickListener = null;
        java.lang.String thumbnailUrl = null;
        android.view.View.OnClickListener primaryClickListener = null;
        java.lang.StringBuilder javaLangStringStringBuilder0 = null;
        java.lang.StringBuilder javaLangStringStringBuilder1 = null;

        // 0x3 covers both a new item (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: listeners and URL stay null and
                // the number stays 0, so the text becomes 上次观看至第0集. An item with theaterNum 12
                // gives 上次观看至第12集 instead.
                if (item != null) {
                    // read item.theaterNum
                    theaterSeriesNumber = item.getTheaterNum();
                    // read item.secondaryClickListener
                    secondaryClickListener = item.getSecondaryClickListener();
                    // read item.dramaTitle
                    dramaTitle = item.getDramaTitle();
                    // read item.cover
                    thumbnailUrl = item.getCover();
                    // read item.primaryClickListener
                    primaryClickListener = item.getPrimaryClickListener();
                }


                // read ("上次观看至第" + item.theaterNum)
                javaLangStringStringBuilder0 = new java.lang.StringBuilder("上次观看至第" + theaterSeriesNumber);


                // read ("上次观看至第" + item.theaterNum + "集")
                javaLangStringStringBuilder1 = javaLangStringStringBuilder0.append("集");


                // read ("上次观看至第" + item.theaterNum + "集").toString()
                string1 = javaLangStringStringBuilder1.toString();
        }
        // Same mask as the computation above, so views are written only when fresh values were
        // just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here removes any handler set by an earlier item.
            this.icon.setOnClickListener(secondaryClickListener);
            // Loads the cover URL into the thumbnail through the image binding adapter, passing
            // null for its other three arguments.
            ImageBindingAdapter.loadImage(this.thumbnail, thumbnailUrl, null, null, null);
            this.mboundView1.setOnClickListener(primaryClickListener);
            TextViewBindingAdapter.setText(this.lastWatchText, string1);
            TextViewBindingAdapter.setText(this.episodeText, dramaTitle);
            // container and mboundView1 share the primary listener, so either area triggers the
            // same action.
            this.container.setOnClickListener(primaryClickListener);
        }
        // Bit 0x2 is set only by invalidateAll, including the call in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            // The radius is the constant 6.0f and does not depend on the item, so it is applied
            // only on a full invalidation.
            SelectedBindingAdapter.setCornerRadius(this.thumbnail, 6.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
