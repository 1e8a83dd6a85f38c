/*
 * Binds a TheaterBannerItem to a banner card. The cover image loads from the item's image URL. The
 * title text and a separate overlay view are shown only when the title is non-empty. Setting the
 * banner sets bit 0x1 in mDirtyFlags, invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings takes and clears those bits under the lock, then pushes the values to the views
 * through binding adapters.
 */
package com.jz.jzdj.databinding;

import app.theater.item.TheaterBannerItem;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.SelectedBindingAdapter;

public class ItemTheaterBannerBindingImpl extends ItemTheaterBannerBinding {

    /**
     * The overlay view at binding slot 2. Its visibility follows the title, so it is hidden
     * whenever the title is null or empty.
     */
    @NonNull
    public final View bannerView;

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemTheaterBannerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects the layout's 4 tagged views into an array indexed by binding
        // number, with the CardView root at index 0. No views are mapped by ID alone.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemTheaterBannerBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3]);
        // Clears the binding tags once the views are found, so the tags are not matched again.
        this.ivCover.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.bannerView = (View) bindings[2];
        this.bannerView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Guarantees the first executeBindings fills every view even if setBanner is never called.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object o, int bit) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = null;
        TheaterBannerItem banner = mBanner;
        String imgUrl = null;
        boolean titleNotEmpty = false;

        // Example: a fresh binding that is then given a banner holds 0x2 | 0x1 = 3, and 3 & 0x3 is
        // non-zero, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null banner leaves title and imgUrl null. The image adapter then receives null,
            // and TextUtils.isEmpty(null) is true, so the overlay and the title are both hidden.
            if (banner != null) {
                // read banner.title
                title = banner.getTitle();
                // read banner.imgUrl
                imgUrl = banner.getImgUrl();
            }

            // read !TextUtils.isEmpty(banner.title)
            titleNotEmpty = !TextUtils.isEmpty(title);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.ivCover, imgUrl, null, null, null);
            SelectedBindingAdapter.setVisible(this.bannerView, titleNotEmpty);
            TextViewBindingAdapter.setText(this.tvTitle, title);
            SelectedBindingAdapter.setVisible(this.tvTitle, titleNotEmpty);
        }
    }

    @Override
    public final void setBanner(@Nullable TheaterBannerItem Banner) {
        // The field is written before the dirty bit is set, so the executeBindings that follows
        // reads the new item.
        this.mBanner = Banner;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 5 is the id of the banner variable
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5 is accepted. Any other id returns false and changes nothing. A value that is
        // not a TheaterBannerItem throws ClassCastException at the cast.
        if (5 == variableId) {
            setBanner((TheaterBannerItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
