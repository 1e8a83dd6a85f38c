/*
 * Writes a TabListTheme into the theme item layout. The background image goes to the cover image
 * view, the title goes to the title view and sets its visibility, and the description goes to the
 * more view. setTheme or invalidateAll sets a dirty bit and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and, if bit 0x1 or 0x2 is set, rewrites those
 * views. The recycler is mapped but is not written here.
 */
package com.jz.jzdj.databinding;

import app.theater.item.TabListTheme;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.htdj.R;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.lib.common.widget.alpha.UIImageView;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.SelectedBindingAdapter;

public class ItemTheaterTablistThemeBindingImpl extends ItemTheaterTablistThemeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler is located by id, in slot 4. Slots 0 to 3 (card root, cover image,
        // more, title) are found by their binding tags.
        sViewsWithIds.put(R.id.rv_theater, 4);
    }
    /**
     * The cover image view is kept here because the base class has no field for it.
     */
    @NonNull
    public final UIImageView mboundView1;

    public ItemTheaterTablistThemeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemTheaterTablistThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (DirectionPreferenceRecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView1 = (UIImageView) bindings[1];
        // The recycler is absent from these tag resets because it was found by id rather than by
        // tag.
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        this.tvMore.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Id 5 is the only variable accepted; any other id returns false.
        if (5 == variableId) {
            setTheme((TabListTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTheme(@Nullable TabListTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean coverImagePresent = false;
        TabListTheme theme = mTheme;
        // The title is read on every pass, even when no flag is set.
        String themeTitle = theme != null ? theme.getTitle() : null;

        // TextUtils.isEmpty treats null and a zero-length string alike, so either one yields false
        // here.
        if ((dirtyFlags & 0x3L) != 0) {
                // The title shows only when the theme has one.
                coverImagePresent = !(TextUtils.isEmpty(themeTitle));
        }
        // A null theme binds null values to every view.
        if ((dirtyFlags & 0x3L) != 0) {

            // The background image and the description are read from theme only inside this
            // branch. With both bits clear, no view is written.
            ImageBindingAdapter.coverSrc(this.mboundView1, theme != null ? theme.getBgImg() : null, null, null, null);
            TextViewBindingAdapter.setText(this.tvTitle, themeTitle);
            SelectedBindingAdapter.visible(this.tvTitle, coverImagePresent);
            TextViewBindingAdapter.setText(this.tvMore, theme != null ? theme.getDesc() : null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
